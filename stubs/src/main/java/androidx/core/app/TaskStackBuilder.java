// Stand-in for AndroidX's TaskStackBuilder: starts its intents as a new task.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

public final class TaskStackBuilder {
    private final Context context;
    private final Intent[] intents;

    public TaskStackBuilder(Context context, Intent... intents) {
        this.context = context;
        this.intents = intents;
    }

    public void startActivities() {
        // With no intents this throws ArrayIndexOutOfBoundsException, unlike AndroidX, which
        // throws IllegalStateException.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}
