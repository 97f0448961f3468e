// Stand-in for Retrofit: create(Class) turns each call of a service interface into an HTTP request run by the OkHttp client.
package eb;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

import hb.f_2;
import hb.s_2;

import la.q_2;
import la.u_2;

import okhttp3.Request;
import okhttp3.Response;

public final class f0_2 {
    private final u_2 client;
    private final q_2 baseUrl;
    private final List<BiFunction<Type, String, Object>> converters;

    public f0_2(u_2 client, q_2 baseUrl, List<BiFunction<Type, String, Object>> converters,
                List<c_2.a_2> callAdapters, Executor callbackExecutor) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
    }

    public <T> T create(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> call(method, args)));
    }

    private b_2<Object> call(Method method, Object[] args) {
        f_2 get = method.getAnnotation(f_2.class);
        String path = get != null ? get.value() : method.getAnnotation(hb.b_2.class).value();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof s_2) {
                    path = path.replace("{" + ((s_2) annotation).value() + "}", String.valueOf(args[i]));
                }
            }
        }
        Request request = new Request.Builder().url(baseUrl.url.resolve(path)).method(get != null ? "GET" : "DELETE", null).build();
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return () -> {
            try (Response response = client.client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + request.url());
                }
                String body = response.body().string();
                for (BiFunction<Type, String, Object> converter : converters) {
                    Object value = converter.apply(type, body);
                    if (value != null) {
                        return value;
                    }
                }
                throw new IllegalStateException("No converter for " + type);
            }
        };
    }
}
