/*
 * Turns app lifecycle callbacks into analytics work. A foreground change is passed straight to
 * Analytics. A background change clears the tracked screen, records an AppBackgroundEvent with the
 * session ID as its creation time, and resets the conversion send ID and metadata to null.
 */
package analytics;

import com.urbanairship.UALog;

import java.util.concurrent.TimeUnit;

import lifecycle.ConversionCallback;

public final class ConversionListener implements ConversionCallback {

    public final Analytics analytics;

    public ConversionListener(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onForeground(long sessionID) {
        analytics.onForeground(sessionID);
    }

    @Override
    public void onBackground(long sessionID) {

        analytics.trackScreen(null);

        analytics.addEvent(new AppBackgroundEvent(sessionID));

        UALog.d("Setting conversion send ID: %s", (Object) null);
        analytics.conversionSendId = null;

        UALog.d("Setting conversion metadata: %s", (Object) null);
        analytics.conversionMetadata = null;

        if (analytics.privacyManager.isEnabled(new int[] { 16 })) {
            // A zero delay asks for the upload right away, but only when the privacy manager
            // reports flag 16 as enabled.
            analytics.eventManager.scheduleEventUpload(0, TimeUnit.MILLISECONDS);
        }
    }
}
