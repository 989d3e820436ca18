// Stands in for FirebaseApp under its renamed name (appcore.AppInstance).
package appcore;

public class AppInstance {
}
