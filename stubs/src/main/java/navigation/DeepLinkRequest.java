// Stand-in for AndroidX Navigation's NavDeepLinkRequest: the URI of an intent.
package navigation;

import android.content.Intent;
import android.net.Uri;

public final class DeepLinkRequest {
    public final Uri uri;

    public DeepLinkRequest(Intent intent) {
        uri = intent.getData();
    }
}
