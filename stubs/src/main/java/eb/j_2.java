// Stand-in for Retrofit's default call adapter factory, which is not public. Retrofit adds its own, so this one adapts nothing.
package eb;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class j_2 extends CallAdapter.Factory {
    public final Executor executor;

    public j_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
