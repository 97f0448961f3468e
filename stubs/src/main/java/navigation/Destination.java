// Stand-in for AndroidX Navigation's NavDestination: one screen of the graph, with an optional deep-link URI.
package navigation;

import android.net.Uri;
import android.os.Bundle;

public class Destination {
    public final int id;
    public Graph parent;
    public Uri deepLink;

    public Destination(int id) {
        this.id = id;
    }

    /** The graph declares no default arguments, so the merge is a copy of the given ones. */
    public final Bundle mergeDefaultArgs(Bundle arguments) {
        return arguments == null ? null : new Bundle(arguments);
    }

    /** Matches a request for the deep-link URI; its query parameters become the arguments. */
    public DeepLinkMatch matchDeepLink(DeepLinkRequest request) {
        Uri uri = request.uri;
        // Only an exact URI, with its query ignored, matches here; Navigation also matches
        // {argument} placeholders in the path.
        if (deepLink == null || uri == null || !deepLink.equals(uri.buildUpon().clearQuery().build())) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            arguments.putString(name, uri.getQueryParameter(name));
        }
        return new DeepLinkMatch(this, arguments);
    }

    public static final class DeepLinkMatch {
        public final Destination destination;
        public final Bundle arguments;

        public DeepLinkMatch(Destination destination, Bundle arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }
}
