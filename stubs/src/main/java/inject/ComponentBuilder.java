// Stand-in for Play Core's component builder.
package inject;

import update.ContextModule;

public final class ComponentBuilder {
    public ContextModule contextModule;
}
