/*
 * Fallback encoder that always fails, naming the canonical class of the value it received.
 */
package app.json;

import c8.b_2;
import c8.d_2;
import c8.e_2;

public final class UnsupportedTypeEncoder implements d_2<Object> {
    @Override
    public final void a(Object obj, e_2 context) {
        throw new b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
