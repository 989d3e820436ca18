package license;

import java.util.EnumMap;
import java.util.Map;

import app.config.PlayerConfig;

/**
 * The editions allowed for each script feature, and the features a setup config uses.
 */
public final class JsEvalOptions {
    /**
     * An EnumMap keyed by option, so an option with no entry gets null from get().
     */
    public static final Map<JsEvalOption, LicenseEdition[]> allowedEditions = new EnumMap<>(JsEvalOption.class);

    public static JsEvalOption[] fromConfig(PlayerConfig config) {
        return new JsEvalOption[0];
    }
}
