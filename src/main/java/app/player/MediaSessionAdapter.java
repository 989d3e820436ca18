/*
 * Exposes a ScriptQueue as a JsSink; JsBridge casts to this type to reach session.
 */
package app.player;

public final class MediaSessionAdapter implements JsSink {

	public final android.support.v4.media.a_2 session;

	public MediaSessionAdapter(ScriptQueue session) {
		this.session = session;
	}

}
