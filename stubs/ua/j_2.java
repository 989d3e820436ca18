// Stands in for an obfuscated library class (ua.j_2) whose static pattern e callers read only to load the class;
// the library's own pattern is not known here, so e is left unset.
package ua;

import java.util.regex.Pattern;

public final class j_2 {
    public static Pattern e;
}
