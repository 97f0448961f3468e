// Stand-in for Retrofit's built-in converters, which are not public. Retrofit puts its own first, so this one converts nothing.
package eb;

import retrofit2.Converter;

public final class a_2 extends Converter.Factory {
}
