// Stand-in for Play Core's update component: provides one update manager.
package component;

import java.util.function.Supplier;

import update.ContextModule;
import update.UpdateManager;

public final class UpdateComponent {
    public final Supplier<UpdateManager> managerProvider;

    public UpdateComponent(ContextModule contextModule) {
        UpdateManager manager = new UpdateManager(contextModule.context);
        managerProvider = () -> manager;
    }
}
