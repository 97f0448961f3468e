// Stand-in for Retrofit's built-in converters: a body declared as la.z is kept whole.
package eb;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

import la.z;

public final class a_2 implements BiFunction<Type, String, Object> {
    @Override
    public Object apply(Type type, String body) {
        return type == z.class ? new z(body) : null;
    }
}
