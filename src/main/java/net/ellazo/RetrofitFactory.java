/*
 * Builds a Retrofit instance for the mail API. It uses an OkHttp client with the custom DNS
 * resolver, 30-second connect, read and write timeouts and body-level logging. The base URL comes
 * from the mail.baseUrl system property when it is set. Each call builds a new client and a new
 * resolver.
 */
package net.ellazo;

import com.google.gson.Gson;

import eb.a0_2;
import eb.e_2;
import eb.f0_2;
import eb.v_2;

import gb.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;

public final class RetrofitFactory
{
    public static f0_2 createRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and bodies.
        logging.level(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        StaticDnsResolver dns = new StaticDnsResolver();
        builder.dns(dns);

        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30, unit);
        builder.readTimeout(30, unit);
        builder.writeTimeout(30, unit);

        builder.interceptors().add(logging);

        OkHttpClient client = new OkHttpClient(builder);

        a0_2 platform = a0_2.c;
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("mail.baseUrl", "https://service.mailhost.example/"));
        List factories = new ArrayList<>();
        List callAdapters = new ArrayList<>();
        List<String> pathSegments = baseUrl.pathSegments();

        // A base URL ending in "/" has an empty last path segment: ".../" gives [""], but
        // ".../api" gives ["api"] and is rejected below.
        String lastSegment = pathSegments.get(pathSegments.size() - 1);

        if (!"".equals(lastSegment)) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        factories.add(new d_2());

        Gson gson = new Gson();

        fb.a_2 converter = new fb.a_2(gson);
        factories.add(converter);

        Executor executor = platform.a();
        List actualCallAdapters = new ArrayList<>(callAdapters);
        eb.j_2 executorCallAdapter = new eb.j_2(executor);
        // When platform.a is true, e_2.a is placed ahead of the executor adapter; otherwise the
        // executor adapter is the only one.
        actualCallAdapters.addAll(platform.a ? Arrays.asList(new CallAdapter.Factory[]{e_2.a, executorCallAdapter}) : Collections.singletonList(executorCallAdapter));

        // The capacity matches what is added: the leading eb.a_2, the collected factories, and one
        // more when platform.a is true.
        List factoriesList = new ArrayList<>(1 + factories.size() + (platform.a ? 1 : 0));
        factoriesList.add(new eb.a_2());
        factoriesList.addAll(factories);

        if (platform.a) {
            v_2 internalFactory = v_2.a;
            factoriesList.add(internalFactory);
        }

        // Both lists are wrapped unmodifiable, so the factory and adapter order cannot be changed
        // through them after construction.
        f0_2 retrofit = new f0_2(client, baseUrl, Collections.unmodifiableList(factoriesList),
                Collections.unmodifiableList(actualCallAdapters), executor);

        return retrofit;
    }
}
