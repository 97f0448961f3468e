// Stand-in for AppCompat's SwitchCompat: the framework Switch, made by a menu as an action view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    public SwitchCompat(Context context) {
        super(context);
    }
}
