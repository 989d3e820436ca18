// Stand-in for Firebase Crashlytics' report JSON encoder: plain.
package encoding;

public final class DataEncoder {
}
