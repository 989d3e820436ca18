/*
 * Plain mutable record of one analytics event: a screen fills the fields that apply and leaves the
 * rest at Java defaults (null or zero), and the record holds no logic of its own.
 */
package analytics;

import com.quatera.appmobile.modele.emplacements.articles.Personne;

import java.util.Date;
import java.util.List;

/**
 * Analytics event that the screens send to Piano tracking.
 */
public class AnalyticsEvent {
    /**
     * Event kind as an int code; no values for it are defined here.
     */
    public int type;
    public String section;
    public String sectionSubtitle;
    public String action;
    public String screenName;

    // Article (or video) shown
    public String titre;
    public String auteur;
    public Date datePublication;
    public String motsCles;
    public List<Personne> collaborateurs;
    public int typeMedia;
    public String codeVideo;
    public String typeVideo;
    public String dureeVideo;
    public String motsClesVideo;
    public Date datePublicationVideo;

    // Search
    public String searchTerm;
    public int hasResults;
}
