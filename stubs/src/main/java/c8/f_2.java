// Stand-in for Firebase's ValueEncoder: writes an object as one value to a context.
package c8;

import java.io.IOException;

public interface f_2<T> {
    void a(T obj, g_2 context) throws IOException;
}
