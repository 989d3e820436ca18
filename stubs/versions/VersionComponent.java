// Stand-in for Firebase's library version component: its extractor reads a version from the context.
package versions;

import android.content.Context;

public final class VersionComponent {
    public interface Extractor {
        String b(Context context);
    }
}
