// Stand-in for AndroidX's Openable: a layout that opens, such as a drawer.
package openable;

/**
 * Unlike AndroidX's Openable, there is no isOpen or close.
 */
public interface Openable {
    void open();
}
