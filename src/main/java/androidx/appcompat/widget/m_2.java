package androidx.appcompat.widget;

import app.player.JsEventTrigger;

/**
 * Reports a native provider's playback to the page's player script: state, seek range, seeks and
 * quality levels, each as a trigger on the provider's id.
 */
public final class m_2 {
    /**
     * a must be a JsEventTrigger; every method casts it anew on each call.
     */
    public final Object a;
    public Object b;

    public m_2(Object a) {
        this.a = a;
    }

    /**
     * Names go quoted and numbers bare: seekRange for provider abc with 120 and 0 sends
     * 'seekRange', 'abc', 120, 0.
     */
    private static String quoted(String value) {
        return String.format("'%s'", value);
    }

    /** Seekable range, in seconds. */
    public final void b(String providerId, long duration, long defaultPosition) {
        ((JsEventTrigger) a).trigger(quoted("seekRange"), quoted(providerId), String.valueOf(duration), String.valueOf(defaultPosition));
    }

    /** Quality levels, as a JSON list. */
    public final void d(String providerId, Object levelsJson) {
        ((JsEventTrigger) a).trigger(quoted("qualityLevels"), quoted(providerId), String.valueOf(levelsJson));
    }

    /** Quality change, with whether it came from the automatic choice and the reason. */
    public final void e(String providerId, boolean auto, Object level, String reason) {
        ((JsEventTrigger) a).trigger(quoted("qualityChanged"), quoted(providerId), String.valueOf(level), quoted(reason));
    }

    /** Provider state code. */
    public final void f(String providerId, int state) {
        ((JsEventTrigger) a).trigger(quoted("state"), quoted(providerId), String.valueOf(state));
    }

    /** A seek started. */
    public final void g(String providerId) {
        ((JsEventTrigger) a).trigger(quoted("seek"), quoted(providerId));
    }
}
