package scripts;

import ads.client.ContextHolder;

import app.config.PlayerConfig;
import app.config.UiConfig;

import player.json.PlayerConfigJsonConverter;

import tracking.AdsAnalytics;

/**
 * Builds the argument of the page's playerInstance.setup(...) call: the player config as JSON.
 */
public final class SetupScriptFactory {

    public static String buildSetupScript(PlayerConfig config, AdsAnalytics adsConfig, UiConfig uiConfig, ContextHolder captionConfig, PlayerConfigJsonConverter converter, boolean hasIma, boolean hasChromecast) {
        // The result is the config's JSON text as the converter builds it, with no call wrapped
        // around it.
        return converter.toJson(config).toString();
    }
}
