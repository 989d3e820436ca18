// Stands in for Google Data Transport's log tag helper (obfuscated w4): the runtime's prefix before the name.
package w4;

public final class LogTags {
    public static String tagFor(String name) {
        return "TRuntime." + name;
    }
}
