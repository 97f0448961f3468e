// Stand-in for AndroidX Navigation's NavDeepLinkBuilder: a task stack whose intent carries the deep-link ids and args.
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

public final class DeepLinkBuilder {
    public final ArrayList<Entry> destinations = new ArrayList<>();
    public final Graph graph;
    public final Intent intent;
    private final Activity activity;

    public DeepLinkBuilder(NavigationController controller) {
        activity = controller.activity;
        graph = controller.graph;
        intent = new Intent(activity, activity.getClass());
    }

    public final void verifyDestinations() {
        for (Entry entry : destinations) {
            if (NavigationController.findDestination(graph, entry.id) == null) {
                throw new IllegalArgumentException("Navigation destination " + entry.id + " cannot be found in the navigation graph " + graph.id);
            }
        }
    }

    public final TaskStackBuilder createTaskStackBuilder() {
        // An empty destination list gives an intent with no ids here; AndroidX throws
        // IllegalStateException instead.
        int[] ids = new int[destinations.size()];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = destinations.get(i).id;
            args.add(destinations.get(i).args);
        }
        intent.putExtra("android-support-nav:controller:deepLinkIds", ids);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        return new TaskStackBuilder(activity, intent);
    }

    public static final class Entry {
        public final int id;
        public final Bundle args;

        public Entry(int id, Bundle args) {
            this.id = id;
            this.args = args;
        }
    }
}
