// Stand-in for Retrofit's Gson converter: any other body, read by Gson as the declared type.
package fb;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

import t8.h_2;

public final class a_2 implements BiFunction<Type, String, Object> {
    public final h_2 gson;

    public a_2(h_2 gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Type type, String body) {
        return gson.gson.fromJson(body, type);
    }
}
