// Stand-in for AndroidX's DrawerLayout: children stacked, the start-gravity child being the drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import openable.Openable;

public class DrawerLayout extends FrameLayout implements Openable {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        d(false);
    }

    @Override
    public void open() {
        setDrawerVisibility(View.VISIBLE);
    }

    /** Closes the drawer; there is no animation here. */
    public void d(boolean animate) {
        setDrawerVisibility(View.GONE);
    }

    private void setDrawerVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only gravity exactly equal to Gravity.START counts as the drawer here; DrawerLayout
            // also takes end, left and right drawers.
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                child.setVisibility(visibility);
            }
        }
    }
}
