// Stand-in for AndroidX Navigation's NavController: a back stack over the graph in the app's res/xml/nav_graph.xml.
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class NavigationController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String AUTO = "http://schemas.android.com/apk/res-auto";

    public final Activity activity;
    public final Graph graph;
    public boolean deepLinkHandled;
    private final ArrayList<Destination> backStack = new ArrayList<>();
    private final ArrayList<DestinationListener> listeners = new ArrayList<>();

    /** The back stack starts at the launch intent's deep link (ids, or a URI), else at the start destination. */
    public NavigationController(Activity activity) {
        this.activity = activity;
        Resources resources = activity.getResources();
        try (XmlResourceParser parser = resources.getXml(resources.getIdentifier("nav_graph", "xml", activity.getPackageName()))) {
            graph = inflate(parser);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        Intent intent = activity.getIntent();
        int[] ids = intent == null ? null : intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds");
        if (ids != null) {
            for (int id : ids) {
                // Unknown ids and graph ids are skipped and the rest kept; Navigation instead
                // ignores the whole deep link when an id is unknown.
                Destination destination = findDestination(graph, id);
                if (destination != null && !(destination instanceof Graph)) {
                    backStack.add(destination);
                }
            }
        } else if (intent != null && intent.getData() != null) {
            Destination.DeepLinkMatch match = graph.matchDeepLink(new DeepLinkRequest(intent));
            if (match != null) {
                backStack.add(match.destination);
            }
        }
        deepLinkHandled = !backStack.isEmpty();
        if (!deepLinkHandled) {
            backStack.add(Graph.Companion.findStartDestination(graph));
        }
    }

    private static Graph inflate(XmlResourceParser parser) throws Exception {
        Graph graph = null;
        Destination last = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG && parser.getName().equals("navigation") && graph.parent != null) {
                graph = graph.parent;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("deepLink")) {
                last.deepLink = Uri.parse(parser.getAttributeValue(AUTO, "uri"));
                continue;
            }
            // Every start tag but deepLink becomes a destination here, action and argument
            // included; Navigation's inflater reads those as parts of the enclosing destination.
            int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
            last = parser.getName().equals("navigation") ? new Graph(id) : new Destination(id);
            if (graph != null) {
                last.parent = graph;
                graph.children.add(last);
            }
            if (last instanceof Graph) {
                graph = (Graph) last;
                graph.startDestinationId = parser.getAttributeResourceValue(AUTO, "startDestination", 0);
            }
        }
        return graph;
    }

    public static Destination findDestination(Graph graph, int id) {
        if (graph.id == id) {
            return graph;
        }
        for (Destination child : graph.children) {
            Destination found = child instanceof Graph ? findDestination((Graph) child, id) : child.id == id ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public final Graph getGraph() {
        return graph;
    }

    public final Destination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public final int getDestinationCount() {
        return backStack.size();
    }

    /** Goes to a destination, or to the start of a graph; an id not in the graph is refused. */
    public final void navigate(int id) {
        // Action ids are not resolved here; Navigation's navigate also accepts an action of the
        // current destination.
        Destination destination = findDestination(graph, id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + id + " is unknown to this controller");
        }
        backStack.add(destination instanceof Graph ? Graph.Companion.findStartDestination((Graph) destination) : destination);
        notifyListeners();
    }

    /** Pops the current destination unless it is the last one. */
    public final boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        notifyListeners();
        return true;
    }

    /** A new listener hears of the current destination at once. */
    public final void addDestinationListener(DestinationListener listener) {
        listeners.add(listener);
        // Arguments are always null here, unlike Navigation, which passes the entry's arguments.
        listener.onDestinationChanged(this, getCurrentDestination(), null);
    }

    private void notifyListeners() {
        for (DestinationListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, getCurrentDestination(), null);
        }
    }

    public interface DestinationListener {
        void onDestinationChanged(NavigationController controller, Destination destination, Bundle arguments);
    }
}
