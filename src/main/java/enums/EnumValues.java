package enums;

/**
 * Values of an enumeration kept as int codes, which run from 1 to its size.
 */
public final class EnumValues {

    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            // Codes start at 1, so a size of 3 gives the values 1, 2 and 3.
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * Ordinal of a value kept as its int code.
     */
    public static int ordinal(int value) {
        // Code 1 gives ordinal 0.
        return value - 1;
    }
}
