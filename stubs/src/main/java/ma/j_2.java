// Stand-in for OkHttp's duration check, with the app's timeout of 30 units; handed on to OkHttp.
package ma;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class j_2 {
    public static int b(TimeUnit unit) {
        return Util.checkDuration("timeout", 30, unit);
    }
}
