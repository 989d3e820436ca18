package com.quatera.appmobile.modele;

import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;
import com.quatera.appmobile.modele.sections.SectionAgendaCulturel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * L'édition du jour: ses sections, les forfaits d'abonnement, le paywall et la période gratuite.
 */
public class DonneesDuJour
{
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
     * Textes du paywall selon le nombre d'articles consultés
     */
    public HashMap<Integer, TextePaywall> textesPaywall = new HashMap<>();

    public Publicite pubSplash;
    public boolean highlight;

    /**
     * @return la section de premier niveau qui a cet id, ou null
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
     * @return la première section d'accueil, ou null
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
     * @return la première section de l'agenda culturel, ou null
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
