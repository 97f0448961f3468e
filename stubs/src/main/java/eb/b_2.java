// Stand-in for Retrofit's Call: execute() runs the request and gives the converted body; an HTTP error throws.
package eb;

import java.io.IOException;

public interface b_2<T> {
    T execute() throws IOException;
}
