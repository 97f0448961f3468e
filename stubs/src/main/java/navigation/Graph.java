// Stand-in for AndroidX Navigation's NavGraph: destinations with a start destination.
package navigation;

import java.util.ArrayList;

public class Graph extends Destination {
    public final ArrayList<Destination> children = new ArrayList<>();
    public int startDestinationId;

    public Graph(int id) {
        super(id);
    }

    @Override
    public Destination.DeepLinkMatch matchDeepLink(DeepLinkRequest request) {
        // The first matching child wins and the graph's own deep link is skipped; Navigation picks
        // the best match instead.
        for (Destination child : children) {
            Destination.DeepLinkMatch match = child.matchDeepLink(request);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    public static final class Companion {
        /** Follows the start destinations down to the first one that is not a graph. */
        public static Destination findStartDestination(Graph graph) {
            Destination start = graph;
            while (start instanceof Graph) {
                start = NavigationController.findDestination((Graph) start, ((Graph) start).startDestinationId);
            }
            return start;
        }
    }
}
