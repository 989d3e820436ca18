package app.analytics;

import analytics.AnalyticsEvent;
import analytics.PianoAnalytics;

import android.app.Activity;

import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;

import events.Event;
import events.Property;
import events.PropertyKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's Piano analytics tracker; it keeps the events sent to it, in order, and hands page views to Piano.
 */
public class PianoTracker {
    public final List<AnalyticsEvent> events = new ArrayList<>();

    public void sendEvent(AnalyticsEvent event) {
        events.add(event);
    }

    /**
     * A screen was shown; the placement, when given, is what the screen shows.
     */
    public void sendPageView(Activity activity, Emplacement emplacement) {
        Property page = new Property(PropertyKey.PAGE, activity.getClass().getSimpleName());
        PianoAnalytics.getInstance().sendEvents(new Event("page.display", Collections.singleton(page)));
    }

    /**
     * Type of the page that shows the placement: 1 for a caricature, 0 for an article.
     */
    public int pageType(Emplacement emplacement) {
        return emplacement instanceof Caricature ? 1 : 0;
    }
}
