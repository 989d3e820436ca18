package com.quatera.appmobile.modele;

import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;
import com.quatera.appmobile.modele.sections.SectionAgendaCulturel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * The day's edition: its sections, the subscription plans, the paywall and the free period.
 */
public class DonneesDuJour
{
    /**
     * The obtenir methods search in list order; the first match wins and nested sections are not
     * searched.
     */
    public ArrayList<Section> sections = new ArrayList<>();

    public String abonnementDeBaseSKU;
    public float abonnementDeBasePrix;
    public String abonnementPremiumSKU;
    public float abonnementPremiumPrix;

    public boolean applicationEnPeriodeGratuite;
    public Date dateFinPeriodeGratuite;

    public int nombreArticlesGratuitsNonConnecte;
    public int nombreArticlesGratuitsSupplementaireConnecte;
    public int nombreArticlesGratuitsConnecte;
    /**
     * Paywall texts according to the number of articles read
     */
    public HashMap<Integer, TextePaywall> textesPaywall = new HashMap<>();

    public Publicite pubSplash;
    /**
     * Read by Article.highlightTitre to highlight the titles of free articles.
     */
    public boolean highlight;

    /**
     * @return the top-level section with this id, or null
     */
    public Section obtenirSection(long id)
    {
        for (Section section : sections)
        {
            if (section.id == id)
            {
                return section;
            }
        }
        return null;
    }

    /**
     * @return the first home section, or null
     */
    public SectionAccueil obtenirSectionAccueil()
    {
        for (Section section : sections)
        {
            if (section instanceof SectionAccueil)
            {
                return (SectionAccueil) section;
            }
        }
        return null;
    }

    /**
     * @return the first cultural calendar section, or null
     */
    public SectionAgendaCulturel obtenirSectionAgendaCulturel()
    {
        for (Section section : sections)
        {
            if (section instanceof SectionAgendaCulturel)
            {
                return (SectionAgendaCulturel) section;
            }
        }
        return null;
    }
}
