/*
 * Connects a SafeWebView page to the player: the constructor queues a WebViewLoadTask on the given
 * Handler, and page script calls back into onPlaylistItemCallbackInvoked.
 */
package app.player;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.player.web.SafeWebView;
import player.json.PlaylistItemJsonConverter;
import license.JsEvalOption;

public final class JsBridge {

	public final JsSink player;

	public JsBridge(Handler handler, SafeWebView webView, JsSink player, PlaylistItemJsonConverter itemConverter) {
		JsBridgeInit jsBridgeInit = new JsBridgeInit();
		this.player = player;
		// Posted rather than run inline, so the task runs later on the handler's thread.
		handler.post(new tasks.WebViewLoadTask(2, this, webView));
	}

	/**
	 * Callable from page script; requires player to be a MediaSessionAdapter, otherwise the cast
	 * throws ClassCastException.
	 */
	@JavascriptInterface
	public void onPlaylistItemCallbackInvoked(String s, int port) {
		((MediaSessionAdapter) player).session.g("resolvePromise()", true, true, new JsEvalOption[0]);
	}

}
