// Stands in for the video player's analytics settings that PlayerWebContext carries; nothing reads a member.
package app.util;

public final class AnalyticsConfig {
}
