// Stand-in for the video player SDK's log levels.
package logging;

public enum LogLevel {
    WARNING
}
