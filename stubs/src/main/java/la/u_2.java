// Stand-in for OkHttpClient: its builder's Dns, timeouts (ms) and interceptors handed on to a real OkHttpClient.
package la;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class u_2 {
    public final OkHttpClient client;

    public u_2(a_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .dns(builder.k::a)
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.t, TimeUnit.MILLISECONDS);
        builder.c.forEach(real::addInterceptor);
        client = real.build();
    }

    public static final class a_2 {
        public l_2 k = Dns.SYSTEM::lookup;
        public int r = 10_000;
        public int s = 10_000;
        public int t = 10_000;
        public final List<Interceptor> c = new ArrayList<>();
    }
}
