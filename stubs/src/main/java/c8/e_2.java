// Stand-in for Firebase's ObjectEncoderContext: named fields.
package c8;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 descriptor, Object obj) throws IOException;

    e_2 d(c_2 descriptor, boolean value) throws IOException;

    e_2 e(c_2 descriptor, long value) throws IOException;

    e_2 f(c_2 descriptor, int value) throws IOException;
}
