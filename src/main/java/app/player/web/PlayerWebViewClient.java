/*
 * Drives the player page inside a WebView. After each page load it runs a script that reads the
 * player key details and version into the page's InitializationHandler and registers the related
 * and internal plugins, then tells every PageFinishedListener. Requests are first offered to the
 * AssetLoader routes so matching http(s) paths can be answered locally; otherwise the WebView
 * loads them as usual. Every navigation the page attempts is turned into an Intent and launched
 * outside the WebView.
 */
package app.player.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.kh0;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import ads.AdTracker;
import webassets.AssetLoader;

public final class PlayerWebViewClient extends WebViewClient {
    public final Context context;
    /**
     * Created lazily from the context on the first navigation and reused afterwards.
     */
    public kh0 intentLauncher;
    public final AssetLoader routes;
    /**
     * A copy-on-write set, so the loop in onPageFinished walks a snapshot even if listeners change
     * meanwhile; the constructor seeds it with the AdTracker.
     */
    public final CopyOnWriteArraySet<PageFinishedListener> listeners;
    /**
     * Inserted verbatim by String.format as the body of the internal plugin function, so it runs
     * there as script text.
     */
    public final String playerId;

    public PlayerWebViewClient(Context context, AssetLoader routes, AdTracker adTracker, String playerId) {
        new HashSet<>();
        this.context = context;
        this.routes = routes;
        this.listeners = new CopyOnWriteArraySet<>();
        listeners.add(adTracker);
        this.playerId = playerId;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Because the script goes through String.format, any literal percent sign added to it must
        // be written as %%. If the key's edition is free, premium or platinum, the page key is
        // replaced with 'INVALID_KEY'. A missing expiration is sent as -1, otherwise as epoch
        // milliseconds from getTime(). Inside the internal plugin, playerInstance is swapped for
        // the internal player API. The callback is null, so the script's result is ignored.
        webView.evaluateJavascript(String.format(
                "var licenseInfo = {};" +
                "licenseInfo.key = new jwplayer.utils.key(jwplayer.key);" +
                "licenseInfo.edition = licenseInfo.key.edition();" +
                "if (['free','premium','platinum'].indexOf(licenseInfo.edition) !== -1){" +
                "   jwplayer.key = 'INVALID_KEY';" +
                "}" +
                "licenseInfo.token = licenseInfo.key.token();" +
                "licenseInfo.expiration = licenseInfo.key.expiration();" +
                "licenseInfo.expiration = licenseInfo.expiration == null ? -1 : licenseInfo.expiration.getTime();" +
                "InitializationHandler.storeKeyInformation(licenseInfo.edition, licenseInfo.token, licenseInfo.expiration);" +
                "InitializationHandler.storeWebplayerVersion(jwplayer.version);" +
                "var playerInstance = jwplayer(\"container\");" +
                "Object.assign(RelatedPluginSDK.prototype, playerInstance.Events);" +
                "playerInstance.registerPlugin('related', '8.0', RelatedPluginSDK);" +
                "playerInstance.registerPlugin('internal', '8.0', function(internalPlayerApi) {" +
                "    playerInstance = internalPlayerApi;" +
                "  %s " +
                "});" +
                "var sharingPlugin = null;" +
                "var relatedPlugin = null;"
                , playerId), null);
        // Listeners run once the script is queued, not once it has finished, because
        // evaluateJavascript is asynchronous.
        for (PageFinishedListener listener : listeners) {
            if (listener != null) {
                listener.onPageLoaded(webView);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        request.getUrl().toString();
        Uri url = request.getUrl();
        WebResourceResponse response = null;
        // Matchers are tried in order. One applies only if the scheme is https, or http with
        // httpEnabled set, the authority equals its own and the path starts with its prefix. The
        // first handler returning a non-null response wins; a null response lets later matchers
        // try.
        for (AssetLoader.PathMatcher matcher : routes.matchers) {
            AssetLoader.PathHandler handler = null;
            boolean isHttp = url.getScheme().equals("http");
            String path = matcher.path;
            if ((!isHttp || matcher.httpEnabled) && (url.getScheme().equals("http") || url.getScheme().equals("https"))
                    && url.getAuthority().equals(matcher.authority) && url.getPath().startsWith(path)) {
                handler = matcher.handler;
            }
            if (handler == null) {
                continue;
            }
            // The handler gets the path with the first match of the prefix removed, and
            // replaceFirst treats the prefix as a regular expression. Example: prefix /assets/ and
            // path /assets/js/a.js give js/a.js.
            response = handler.handle(url.getPath().replaceFirst(path, ""));
            if (response != null) {
                break;
            }
        }
        request.getUrl().toString();
        // With no local response, the request goes to the default loading.
        return response != null ? response : super.shouldInterceptRequest(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (this.intentLauncher == null) {
            this.intentLauncher = new kh0(this.context);
        }
        kh0 launcher = this.intentLauncher;
        try {
            // Flags 0 parse the URL as an intent URI. Adding BROWSABLE and clearing the component
            // and selector limit the launch to activities that accept browsable links rather than
            // a named target.
            Intent intent = Intent.parseUri(str, 0);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            launcher.a.startActivity(intent);
        } catch (URISyntaxException e) {
            Log.e("JWPlayerSDK", "Invalid URI: " + e.getMessage());
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            Log.e("JWPlayerSDK", "No activity found for URI: " + e.getMessage());
        }
        // Returns true for every URL, including ones that fail to parse or find no activity, so
        // the WebView itself never navigates away from the page.
        return true;
    }

    public interface PageFinishedListener {
        void onPageLoaded(WebView webView);
    }
}
