// Stands in for the video player SDK's companion ad type (HTML, IFRAME, STATIC).
package playback;

public enum PlayStateEvent {
    HTML, IFRAME, STATIC;

    public static PlayStateEvent fromName(String name) {
        return valueOf(name);
    }
}
