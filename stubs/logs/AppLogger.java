// Stand-in for Firebase Performance's Android logger: plain, logs nothing.
package logs;

public final class AppLogger {
}
