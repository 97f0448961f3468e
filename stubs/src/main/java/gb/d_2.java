// Stand-in for Retrofit's scalars converter: a String body.
package gb;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

public final class d_2 implements BiFunction<Type, String, Object> {
    @Override
    public Object apply(Type type, String body) {
        return type == String.class ? body : null;
    }
}
