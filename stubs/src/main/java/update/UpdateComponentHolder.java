// Stand-in for Play Core's holder of the shared update component.
package update;

import component.UpdateComponent;

public final class UpdateComponentHolder {
    public static UpdateComponent component;
}
