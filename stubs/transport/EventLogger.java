// Stand-in for Google Data Transport's logger: plain, logs nothing.
package transport;

public final class EventLogger {
}
