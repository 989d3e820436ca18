/*
 * Returns the fallback only when value is null; an empty string is kept.
 */
package util;

/**
 * String helpers.
 */
public final class StringUtils {
    public static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
