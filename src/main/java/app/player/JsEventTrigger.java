/*
 * Builds calls to the page's mobileSdk.trigger function with String.format and passes each script
 * to webView.g. Every %s inserts its argument verbatim, so callers must pass ready-made script
 * literals, quoted where they are strings.
 */
package app.player;

public final class JsEventTrigger implements AnalyticsHolder {

    public final android.support.v4.media.a_2 webView;
	public final JsSink sink;

	/**
	 * A ScriptQueue is stored in the webView field, and the sink is handed to AnalyticsHolder
	 * callers through getSink.
	 */
	public JsEventTrigger(ScriptQueue webView, MediaSessionAdapter sink) {
		this.webView = webView;
		this.sink = sink;
	}

	public JsSink getSink() {
		return sink;
	}

	/*
	 * trigger(String, String) with no args
	 */
	public void trigger(String arg, String event) {
		String tw_cond = String.format("jwplayer.mobileSdk.trigger(%s, %s);", arg, event);
		webView.g(tw_cond, true, true);
	}

	/*
	 * trigger(String, String) with 1 arg
	 */
	public void trigger(String firstArg, String event, String arg1) {
		String tw_cond = String.format("jwplayer.mobileSdk.trigger(%s, %s, %s);", firstArg, event, arg1);
		webView.g(tw_cond, true, true);
	}

	/*
	 * trigger(String, String) with 2 args
	 */
	public void trigger(String firstArg, String event, String arg1, String arg2) {
		String tw_cond = String.format("jwplayer.mobileSdk.trigger(%s, %s, %s, %s);", firstArg, event, arg1, arg2);
		webView.g(tw_cond, true, true);
	}

	/**
	 * Five-argument form: values "'a'", "'seek'", "1", "2" and "3" yield the arguments 'a',
	 * 'seek', 1, 2, 3 in that order.
	 */
	public void trigger(String arg, String eventName, String seekEvent, String arg1, String arg2) {
		String tw_cond = String.format("jwplayer.mobileSdk.trigger(%s, %s, %s, %s, %s);", arg, eventName, seekEvent, arg1, arg2);
		webView.g(tw_cond, true, true);
	}
}
