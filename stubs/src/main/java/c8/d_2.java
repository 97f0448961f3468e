// Stand-in for Firebase's ObjectEncoder: writes an object's fields to a context.
package c8;

import java.io.IOException;

public interface d_2<T> {
    void a(T obj, e_2 context) throws IOException;
}
