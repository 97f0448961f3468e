// Stand-in for Kotlin's list helpers as the navigation code calls them.
package collections;

import java.util.List;

public final class ListUtils {
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
