// Stand-in for AndroidX's bundleOf, for the parcelable values that its caller passes.
package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import pairs.Pair;

public final class BundleUtils {
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ? extends Parcelable>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ? extends Parcelable> pair : pairs) {
            bundle.putParcelable(pair.first, pair.second);
        }
        return bundle;
    }
}
