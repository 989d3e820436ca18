// Stand-in for Hilt's FragmentGetContextFix: the flag holder the singleton component answers for,
// and whether the fix (no fragment context before attach) is disabled: it is not, Hilt's default.
package flags;

import android.content.Context;

public final class FlagHolder {
    public interface EntryPoint {
    }

    /**
     * Fixed false here; Hilt reads the flag from the component.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
