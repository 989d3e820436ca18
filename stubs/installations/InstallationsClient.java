// Stands in for Firebase's FirebaseInstallationsApi under its renamed name.
package installations;

public interface InstallationsClient {
}
