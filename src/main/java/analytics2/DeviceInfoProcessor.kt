/*
 * Attaches screen, OS, device, locale, timestamp, mode, SDK and app-package properties to every
 * event in a batch. Display metrics, package info, locale and the mode value are read once per
 * call and shared by all events. Only the timestamp is read again for each event. Each event goes
 * through its builder to gain the properties and is built in a second map.
 */
package analytics2

import analytics.DeviceInfoProvider
import analytics.SdkConfig
import android.content.pm.PackageInfo
import android.os.Build
import android.util.DisplayMetrics
import androidx.appcompat.widget.e2_2
import events.Event
import events.Property
import events.PropertyKey
import java.util.Locale

/**
 * Class responsible for adding screen, platform, device, locale, app
 * and SDK properties to events.
 */
class DeviceInfoProcessor(
        @JvmField val sdkConfig: SdkConfig,
        @JvmField val deviceInfoProvider: DeviceInfoProvider
) : EventProcessor {

    override fun process(events: List<Event>): List<Event> {
        val metrics: DisplayMetrics = deviceInfoProvider.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val packagedInfo: PackageInfo? = deviceInfoProvider.packageInfo
        // Package name and app version are added only when the provider returns package info;
        // otherwise no app properties are attached.
        val userIdentifiers =
                if (packagedInfo != null) setOf(
                        Property(PropertyKey.PACKAGE_NAME, packagedInfo.packageName),
                        Property(PropertyKey.APP_VERSION, packagedInfo.versionName)
                )
                else emptySet()

        // The locale is read once per call, so every event in one batch gets the same language and
        // country.
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country

        // When the config mode equals 1, the fixed value 10 is used and the provider is not asked;
        // either value passes through e2_2.e when stored.
        val batteryPower =
                if (sdkConfig.mode == 1) 10
                else deviceInfoProvider.currentMode()

        return events.map {
            it.toBuilder().apply {
                properties.add(Property(PropertyKey.SCREEN_WIDTH, screenWidth))
                properties.add(Property(PropertyKey.SCREEN_HEIGHT, screenHeight))
                properties.add(Property(PropertyKey.OS_NAME, "android"))
                properties.add(Property(PropertyKey.OS_VERSION, Build.VERSION.RELEASE))
                properties.add(Property(PropertyKey.OS_FULL_NAME, "android " + Build.VERSION.RELEASE))
                properties.add(Property(PropertyKey.MANUFACTURER, Build.MANUFACTURER))
                properties.add(Property(PropertyKey.MODEL, Build.MODEL))
                // Epoch seconds, taken separately per event; integer division drops the
                // milliseconds, so 12345678 ms becomes 12345.
                properties.add(Property(PropertyKey.TIMESTAMP, System.currentTimeMillis() / 1000))
                properties.add(Property(PropertyKey.LANGUAGE, language))
                properties.add(Property(PropertyKey.COUNTRY, country))
                properties.add(Property(PropertyKey.MODE, e2_2.e(batteryPower)))
                properties.add(Property(PropertyKey.SDK_PLATFORM, "android"))
                properties.add(Property(PropertyKey.SDK_VERSION, "3.3.3"))
                // App properties are appended after the fixed device and SDK properties.
                properties.addAll(userIdentifiers)
            }
        }.map { it.build() }
    }
}
