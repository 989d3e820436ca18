// Stands in for Firebase Crashlytics' session reporting coordinator (obfuscated f9.o0_2), which sends the
// reports; the app only holds it.
package f9;

public final class o0_2 {
}
