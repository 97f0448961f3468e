// Stand-in for the ads SDK's mediation adapter creator; no adapters exist here.
package ads;

public final class AdapterCreator {
}
