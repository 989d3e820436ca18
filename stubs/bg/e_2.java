// Stands in for Airship's PermissionStatus (obfuscated bg.e_2).
package bg;

public enum e_2 {
    NOT_DETERMINED,
    GRANTED
}
