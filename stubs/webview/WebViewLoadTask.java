// Stand-in for a web view library's load task; the app only checks that one was handed over.
package webview;

public final class WebViewLoadTask {
}
