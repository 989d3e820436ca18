/*
 * Turns app data into Piano analytics events and sends each one through the PianoAnalytics
 * singleton. sendEvent maps an AnalyticsEvent's fields to named properties under "app.event".
 * sendPageView names the shown page under "page.display": for articles and caricatures it uses the
 * placement's title, section and pageType, and for anything else the activity's class name. Both
 * build their property sets through add, which drops null values, so an event carries only the
 * fields that were set.
 */
package app.analytics;

import analytics.AnalyticsEvent;
import analytics.PianoAnalytics;

import android.app.Activity;

import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.Personne;
import com.quatera.appmobile.modele.sections.Section;

import events.Event;
import events.Property;
import events.PropertyKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's Piano analytics tracker: hands the events and page views sent to it to Piano.
 */
public class PianoTracker {

    /**
     * Hands the event to Piano with the fields it carries; its type tells what it tracks.
     */
    public void sendEvent(AnalyticsEvent event) {
        Set<Property> properties = new HashSet<>();
        add(properties, "type", event.type);
        add(properties, "section", event.section);
        add(properties, "section_subtitle", event.sectionSubtitle);
        add(properties, "action", event.action);
        add(properties, "screen", event.screenName);
        add(properties, "title", event.titre);
        add(properties, "author", event.auteur);
        add(properties, "publication_date", event.datePublication);
        add(properties, "keywords", event.motsCles);
        // Collaborators go out as a list of "first last" strings; for example, first name A and
        // last name B give "A B". An empty list is still sent, because add only skips null.
        if (event.collaborateurs != null) {
            List<String> names = new ArrayList<>();
            for (Personne personne : event.collaborateurs) names.add(personne.prenom + " " + personne.nom);
            add(properties, "collaborators", names);
        }
        // A media type of 0 becomes null and is left out; any other value, such as 2, is sent
        // boxed.
        add(properties, "media_type", event.typeMedia != 0 ? event.typeMedia : null);
        add(properties, "video_code", event.codeVideo);
        add(properties, "video_type", event.typeVideo);
        add(properties, "video_duration", event.dureeVideo);
        add(properties, "video_keywords", event.motsClesVideo);
        add(properties, "video_publication_date", event.datePublicationVideo);
        add(properties, "search_term", event.searchTerm);
        // has_results is sent only alongside a search term; without one it becomes null and add
        // drops it.
        add(properties, "has_results", event.searchTerm != null ? event.hasResults : null);
        PianoAnalytics.getInstance().sendEvents(new Event("app.event", properties));
    }

    /**
     * A screen was shown; the placement, when given, is what the screen shows: its title names the page.
     */
    public void sendPageView(Activity activity, Emplacement emplacement) {
        Set<Property> properties = new HashSet<>();
        if (emplacement instanceof Article || emplacement instanceof Caricature) {
            // The flag picks which cast reads the section and the title, so both placement types
            // follow one path.
            boolean article = emplacement instanceof Article;
            Section section = article ? ((Article) emplacement).section : ((Caricature) emplacement).section;
            add(properties, "page", article ? ((Article) emplacement).titre : ((Caricature) emplacement).titre);
            // A placement with no section sends no section property.
            add(properties, "section", section != null ? section.nom : null);
            add(properties, "type", pageType(emplacement));
        } else {
            // Any other placement, null included, names the page by the activity's simple class
            // name, so activity must not be null on this path.
            add(properties, "page", activity.getClass().getSimpleName());
        }
        PianoAnalytics.getInstance().sendEvents(new Event("page.display", properties));
    }

    private static void add(Set<Property> properties, String name, Object value) {
        // Null values are skipped rather than sent as empty properties.
        if (value != null) properties.add(new Property(new PropertyKey(name), value));
    }

    /**
     * Type of the page that shows the placement: 1 for a caricature, 0 for an article.
     */
    public int pageType(Emplacement emplacement) {
        // Every other placement, null included, also gives 0.
        return emplacement instanceof Caricature ? 1 : 0;
    }
}
