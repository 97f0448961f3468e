// Stand-in for Retrofit's default call adapter factory, with its callback executor.
package eb;

import java.util.concurrent.Executor;

public final class j_2 extends c_2.a_2 {
    public final Executor executor;

    public j_2(Executor executor) {
        this.executor = executor;
    }
}
