// Stand-in for OkHttp's logging interceptor: level c is 1 none, 2 basic, 3 headers, 4 body; handed on to it.
package ya;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    public volatile int c = 1;
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        logging.level(HttpLoggingInterceptor.Level.values()[c - 1]);
        return logging.intercept(chain);
    }
}
