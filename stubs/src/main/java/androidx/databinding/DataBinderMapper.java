// Stand-in for AndroidX data binding's DataBinderMapper: a module's mapper, by default with no dependencies.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
