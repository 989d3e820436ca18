// Stands in for Airship's PermissionDelegate (obfuscated bg.c_2): what asks the user for one permission.
package bg;

public interface c_2 {
}
