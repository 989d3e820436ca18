package app.util;

import android.content.Context;

import clocks.Clock;

/**
 * Gives access to shared app services such as config, preferences, clock and data source.
 */
public interface AppComponentProvider {
    ConfigStore getConfigStore();

    Context getContext();

    PreferenceStore getPreferences();

    AdBreakJson getDataSource();

    Clock getClock();
}
