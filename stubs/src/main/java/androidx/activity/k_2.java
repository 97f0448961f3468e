// Stand-in for AndroidX's ViewBindings.findChildViewById: looks for the id in the trees of the view's children.
package androidx.activity;

import android.view.View;
import android.view.ViewGroup;

public final class k_2 {
    public static View b(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
