package net.ellazo;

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

import la.q_2;
import la.u_2;

import ma.j_2;

import t8.h_2;

import v9.g_2;

public final class RetrofitFactory
{
    public static f0_2 createRetrofit() {
        ya.b_2 dispatcher = new ya.b_2();
        dispatcher.c = 4;

        u_2.a_2 builder = new u_2.a_2();

        StaticDnsResolver dns = new StaticDnsResolver();
        g_2.a(dns, builder.k);
        builder.k = dns;

        TimeUnit unit = TimeUnit.SECONDS;
        g_2.f("unit", unit);
        builder.r = j_2.b(unit);
        builder.s = j_2.b(unit);
        builder.t = j_2.b(unit);

        builder.c.add(dispatcher);

        u_2 client = new u_2(builder);

        a0_2 platform = a0_2.c;
        q_2.a_2 urlBuilder = new q_2.a_2();
        // The base URL must end in "/"; this is checked below.
        urlBuilder.d(null, System.getProperty("mail.baseUrl", "https://service.mailhost.example/"));
        q_2 baseUrl = urlBuilder.a();
        List factories = new ArrayList<>();
        List callAdapters = new ArrayList<>();
        List<String> pathSegments = baseUrl.f;

        // For the URL above the segments are [""], so the last one is empty and the check passes.
        String lastSegment = pathSegments.get(pathSegments.size() - 1);
        String lastSegmentStr = "";

        if (!lastSegmentStr.equals(lastSegment)) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        factories.add(new d_2());

        h_2 gsonConverter = new h_2();

        fb.a_2 converter = new fb.a_2(gsonConverter);
        factories.add(converter);

        Executor executor = platform.a();
        List actualCallAdapters = new ArrayList<>(callAdapters);
        eb.j_2 executorCallAdapter = new eb.j_2(executor);
        // When platform.a is set, e_2.a is placed before the executor adapter.
        actualCallAdapters.addAll(platform.a ? Arrays.asList(new eb.c_2.a_2[]{e_2.a, executorCallAdapter}) : Collections.singletonList(executorCallAdapter));

        // The capacity matches the exact final count: eb.a_2, the added factories, and v_2.a when
        // platform.a is set.
        List factoriesList = new ArrayList<>(1 + factories.size() + (platform.a ? 1 : 0));
        // eb.a_2 always comes first, ahead of d_2 and the converter.
        factoriesList.add(new eb.a_2());
        factoriesList.addAll(factories);

        if (platform.a) {
            v_2 internalFactory = v_2.a;
            factoriesList.add(internalFactory);
        }

        // Both lists are wrapped as unmodifiable, so they cannot change after construction.
        f0_2 retrofit = new f0_2(client, baseUrl, Collections.unmodifiableList(factoriesList),
                Collections.unmodifiableList(actualCallAdapters), executor);

        return retrofit;
    }
}
