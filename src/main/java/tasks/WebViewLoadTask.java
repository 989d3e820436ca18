package tasks;

import android.webkit.WebView;

import player.events2.Item;

/**
 * Work on a page web view, run on its handler; the code chooses the work.
 */
public final class WebViewLoadTask implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public WebViewLoadTask(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (a) {
            case 2:
                // The playlist-item bridge is exposed to page scripts under its class's name (no script here names it).
                ((WebView) c).addJavascriptInterface(b, "JsBridge");
                return;
            case 3:
                // The event bridge is exposed to page scripts under its callback name.
                ((WebView) c).addJavascriptInterface(b, ((Item) b).callbackName);
                return;
        }
    }
}
