/*
 * Declares the accessors through which code obtains shared dependencies: runtime config, Android
 * context, preference store, ad-break data source and clock.
 */
package app.util;

import android.content.Context;

import clocks.Clock;

import com.urbanairship.config.AirshipRuntimeConfig;

import preferences.PreferenceStore;

public interface AppComponentProvider {
    AirshipRuntimeConfig getConfigStore();

    Context getContext();

    PreferenceStore getPreferences();

    AdBreakJson getDataSource();

    Clock getClock();
}
