package app.analytics;

import analytics.AnalyticsEvent;

import android.app.Activity;

import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Piano analytics tracker; it keeps the events and the page views sent to it, in order.
 */
public class PianoTracker {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<String> pageViews = new ArrayList<>();

    public void sendEvent(AnalyticsEvent event) {
        events.add(event);
    }

    /**
     * A screen was shown; the placement, when given, is what the screen shows.
     */
    public void sendPageView(Activity activity, Emplacement emplacement) {
        pageViews.add(activity.getClass().getSimpleName());
    }

    /**
     * Type of the page that shows the placement: 1 for a caricature, 0 for an article.
     */
    public int pageType(Emplacement emplacement) {
        return emplacement instanceof Caricature ? 1 : 0;
    }
}
