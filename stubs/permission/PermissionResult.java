// Stand-in for Airship's PermissionResult: keeps the status and whether the request was silently denied.
package permission;

public final class PermissionResult {
    public final PermissionStatus status;
    public final boolean silentlyDenied;

    public PermissionResult(PermissionStatus status, boolean silentlyDenied) {
        this.status = status;
        this.silentlyDenied = silentlyDenied;
    }
}
