// Stand-in for the ads SDK's initialization listener.
package adsclient;

public interface InitListener {
    void onInitializationComplete(String status);
}
