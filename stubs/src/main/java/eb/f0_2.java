// Stand-in for Retrofit's constructor, which is not public: the same parts handed on to a real Retrofit.
// The platform stand-in gives no callback executor, so calls complete on OkHttp's threads.
package eb;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class f0_2 {
    private final Retrofit retrofit;

    public f0_2(OkHttpClient client, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
                List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor) {
        // The callback executor argument is dropped here, unlike Retrofit's constructor, which
        // keeps it for delivering callbacks.
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        converterFactories.forEach(builder::addConverterFactory);
        callAdapterFactories.forEach(builder::addCallAdapterFactory);
        retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
