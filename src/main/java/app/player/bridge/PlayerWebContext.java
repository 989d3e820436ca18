/*
 * Bundles the context, web view, helper, analytics and loader references into one object. All of
 * its fields are final and are set only in the constructor, and the class has no behaviour of its
 * own.
 */
package app.player.bridge;

import android.content.Context;
import android.webkit.WebView;

import app.player.web.SafeWebView;
import app.util.AnalyticsConfig;
import app.util.AppHelpers;

import com.google.android.gms.internal.ads.d8_2;

import tracking.AdsAnalytics;

public final class PlayerWebContext {
    public final Context context;
    public final WebView webView;
    public final AppHelpers config;
    public final AdsAnalytics eventBus;
    public final d8_2 adsLoader;
    public final AnalyticsConfig analytics;

    public PlayerWebContext(Context context, SafeWebView webView, AppHelpers config, AdsAnalytics eventBus, d8_2 adsLoader, AnalyticsConfig analytics) {
        this.context = context;
        this.webView = webView;
        this.config = config;
        this.eventBus = eventBus;
        this.adsLoader = adsLoader;
        this.analytics = analytics;
    }
}
