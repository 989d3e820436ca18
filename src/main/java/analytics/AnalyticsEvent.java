package analytics;

import com.quatera.appmobile.modele.emplacements.articles.Personne;

import java.util.Date;
import java.util.List;

/**
 * Événement analytique que les écrans envoient au suivi Piano.
 */
public class AnalyticsEvent {
    public int type;
    public String section;
    public String sectionSubtitle;
    public String action;
    public String screenName;

    // Article (ou vidéo) affiché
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

    // Recherche
    public String searchTerm;
    public int hasResults;
}
