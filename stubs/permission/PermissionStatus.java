// Stand-in for Airship's PermissionStatus.
package permission;

/**
 * Only GRANTED here; Airship's enum also has DENIED and NOT_DETERMINED.
 */
public enum PermissionStatus {
    GRANTED
}
