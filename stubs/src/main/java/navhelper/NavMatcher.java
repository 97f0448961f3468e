// Stand-in for AndroidX Navigation UI's matching of a destination, or a graph holding it, against ids.
package navhelper;

import navigation.Destination;

import java.util.Set;

public final class NavMatcher {
    public static boolean matchesDestinations(Destination destination, Set<Integer> ids) {
        for (Destination current = destination; current != null; current = current.parent) {
            if (ids.contains(current.id)) {
                return true;
            }
        }
        return false;
    }
}
