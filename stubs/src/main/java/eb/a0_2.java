// Stand-in for Retrofit's Platform, which is not public: a plain JVM, with no callback executor and no Java 8 extras.
package eb;

import java.util.concurrent.Executor;

public final class a0_2 {
    public static final a0_2 c = new a0_2();
    public final boolean a = false;

    public Executor a() {
        return null;
    }
}
