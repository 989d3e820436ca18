// Stands in for Airship's PermissionRequestResult (obfuscated bg.d_2): the status and whether it was denied silently.
package bg;

public final class d_2 {
    public final e_2 status;
    public final boolean silentlyDenied;

    public d_2(e_2 status, boolean silentlyDenied) {
        this.status = status;
        this.silentlyDenied = silentlyDenied;
    }
}
