// Stand-in for Retrofit's CompletableFuture call adapter factory, which is not public and which this host's platform does not offer.
package eb;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class e_2 extends CallAdapter.Factory {
    public static final CallAdapter.Factory a = new e_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
