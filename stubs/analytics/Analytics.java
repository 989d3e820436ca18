// Stands in for Airship's Analytics: keeps the events added and the screen tracked; uploads nothing.
package analytics;

import com.urbanairship.PrivacyManager;

import event.EventManager;

public class Analytics {
    public final PrivacyManager privacyManager = new PrivacyManager();
    public final EventManager eventManager = new EventManager();
    public String conversionSendId;
    public String conversionMetadata;
    public String currentScreen;
    public long foregroundTime;

    public void onForeground(long time) {
        foregroundTime = time;
    }

    public void trackScreen(String screen) {
        currentScreen = screen;
    }

    public void addEvent(Event event) {
        eventManager.eventStore.events.add(event);
    }
}
