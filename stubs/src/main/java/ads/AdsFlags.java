// Stand-in for the ads SDK's flags: each flag has its default value.
package ads;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlags asyncInitFlag = new AdsFlags(Boolean.FALSE);
    public static boolean initialized;
    public final Object defaultValue;

    public AdsFlags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
