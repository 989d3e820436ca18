// Stand-in for Google Data Transport's PriorityMapping: the stored code of each priority is its ordinal.
package util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static Priority fromCode(int code) {
        // Unknown codes throw ArrayIndexOutOfBoundsException, not Data Transport's
        // IllegalArgumentException.
        return Priority.values()[code];
    }
}
