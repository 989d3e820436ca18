/*
 * Keeps the user's favourite articles and caricatures grouped by section id in one map, each entry
 * with a read flag. ajouterFavoris creates a SectionFavorite the first time a section is used and
 * stores the entry under the item id. estFavoris, lireArticle and supprimerFavoris look the
 * section up by the item's section id and, when it is absent, use the Section.ID_NON_CLASSE group
 * instead. supprimerFavoris drops a section once both its maps are empty, so a section emptied by
 * removal is not kept. Sections sort non-agenda first and then by name, and entries within a
 * section sort newest first.
 */
package com.quatera.appmobile.modele.reglages;

import android.annotation.SuppressLint;

import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.sections.Section;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControleurFavoris
{
    /**
     * Keyed by section id; a SectionFavorite created by ajouterFavoris carries that same id, which
     * supprimerFavoris uses as the key when removing it.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Long, SectionFavorite> sectionsFavorites = new HashMap<>();

    /**
     * Ajouter un emplacement aux favoris
     *
     * @param emplacement l'emplacement à ajouter aux favoris
     * @param estLu       boolean indiquant si l'emplacement a déjà été lu par l'utilisateur
     */
    public void ajouterFavoris(Emplacement emplacement, boolean estLu)
    {
        // Placements that are neither Article nor Caricature are ignored.
        if (emplacement instanceof Article)
        {
            Article article = (Article) emplacement;
            // The section entry is created once per id, so its name, subtitle and agenda flag come
            // from the first item added to that section.
            if (!sectionsFavorites.containsKey(article.section.id))
            {
                sectionsFavorites.put(article.section.id, new SectionFavorite(article.section.id, article.section.nom, article.section.sousTitre, article.section.estDansAgendaCulturel()));
            }
            // Adding the same article again replaces its entry, so the read flag and date take the
            // new values.
            sectionsFavorites.get(article.section.id).articlesFavoris.put(article.id, new ArticleFavoris(article, estLu));
        } else if (emplacement instanceof Caricature)
        {
            Caricature caricature = (Caricature) emplacement;
            if (!sectionsFavorites.containsKey(caricature.section.id))
            {
                // Sections created from a caricature are always marked as outside the cultural
                // agenda.
                sectionsFavorites.put(caricature.section.id, new SectionFavorite(caricature.section.id, caricature.section.nom, caricature.section.sousTitre, false));
            }
            sectionsFavorites.get(caricature.section.id).caricaturesFavorites.put(caricature.id, new CaricatureFavorite(caricature, estLu));
        }
    }

    /**
     * @param favorisAgendaCulturel boolean indiquant si on veut comptabiliser seulement les favoris provenant de l'agenda culturel.
     * @return le nombre d'articles en favoris.
     */
    public int compter(boolean favorisAgendaCulturel)
    {
        int nombre = 0;
        for (SectionFavorite sectionFavorite : sectionsFavorites.values())
        {
            // With the flag true only agenda sections count; with false every section counts. Each
            // adds articles plus caricatures, e.g. sections holding 2+1 and 3 give 6.
            if (favorisAgendaCulturel && sectionFavorite.agendaCulturel)
            {
                nombre += sectionFavorite.compter();
            } else if (!favorisAgendaCulturel)
            {
                nombre += sectionFavorite.compter();
            }
        }
        return nombre;
    }

    public boolean estFavoris(Emplacement emplacement)
    {
        if (emplacement instanceof Article)
        {
            Article article = (Article) emplacement;
            // The fallback group is checked only when the item's own section is absent; if that
            // section exists but lacks the item, the result is false without looking further.
            if (sectionsFavorites.containsKey(article.section.id))
            {
                return sectionsFavorites.get(article.section.id).articlesFavoris.containsKey(article.id);
            } else if (sectionsFavorites.containsKey(Section.ID_NON_CLASSE))
            {
                return sectionsFavorites.get(Section.ID_NON_CLASSE).articlesFavoris.containsKey(article.id);
            }
        } else if (emplacement instanceof Caricature)
        {
            Caricature caricature = (Caricature) emplacement;
            if (sectionsFavorites.containsKey(caricature.section.id))
            {
                return sectionsFavorites.get(caricature.section.id).caricaturesFavorites.containsKey(caricature.id);
            } else if (sectionsFavorites.containsKey(Section.ID_NON_CLASSE))
            {
                return sectionsFavorites.get(Section.ID_NON_CLASSE).caricaturesFavorites.containsKey(caricature.id);
            }
        }
        // Reached for other placement kinds, or when neither the own section nor the fallback
        // group exists.
        return false;
    }

    public void lireArticle(Emplacement emplacement)
    {
        if (emplacement instanceof Article)
        {
            Article article = (Article) emplacement;
            // Precondition: the article must already be a favourite, in its own section or, when
            // that section is absent, in the fallback group; otherwise a NullPointerException is
            // thrown.
            SectionFavorite section = sectionsFavorites.get(article.section.id);
            if (section == null)
            {
                section = sectionsFavorites.get(Section.ID_NON_CLASSE);
            }
            section.articlesFavoris.get(article.id).lu = true;
        } else if (emplacement instanceof Caricature)
        {
            Caricature caricature = (Caricature) emplacement;
            SectionFavorite section = sectionsFavorites.get(caricature.section.id);
            if (section == null)
            {
                section = sectionsFavorites.get(Section.ID_NON_CLASSE);
            }
            // Caricatures use the lue flag rather than lu.
            section.caricaturesFavorites.get(caricature.id).lue = true;
        }
    }

    /**
     * Obtenir les emplacements favoris
     *
     * @return Une liste contenant les sections favorites où l'objet Article se trouvait.
     */
    public List<SectionFavorite> obtenirSectionFavorites(boolean estPourAgendaCulturel)
    {
        List<SectionFavorite> sectionFavorites = new ArrayList<>();
        for (SectionFavorite sectionFavorite : sectionsFavorites.values())
        {
            // With the flag false every section is kept; with true only agenda sections.
            if (estPourAgendaCulturel && !sectionFavorite.agendaCulturel)
            {
                continue;
            }
            sectionFavorites.add(sectionFavorite);
        }
        // Sorting the new list leaves the map untouched; the order comes from
        // SectionFavorite.compareTo.
        Collections.sort(sectionFavorites);
        return sectionFavorites;
    }

    /**
     * Supprime un objet Article des favoris de l'utilisateur
     *
     * @param emplacement l'objet Article à retirer des favoris
     */
    public void supprimerFavoris(Emplacement emplacement)
    {
        if (emplacement instanceof Article)
        {
            Article article = (Article) emplacement;
            // Same lookup as lireArticle: the section must be found directly or through the
            // fallback, or a NullPointerException follows; removing an id not present changes
            // nothing.
            SectionFavorite section = sectionsFavorites.get(article.section.id);
            if (section == null)
            {
                section = sectionsFavorites.get(Section.ID_NON_CLASSE);
            }
            section.articlesFavoris.remove(article.id);
            // A section with neither articles nor caricatures left is removed, so it stops
            // appearing in counts and lists.
            if (section.articlesFavoris.isEmpty() && section.caricaturesFavorites.isEmpty())
            {
                sectionsFavorites.remove(section.id);
            }
        } else if (emplacement instanceof Caricature)
        {
            Caricature caricature = (Caricature) emplacement;
            SectionFavorite section = sectionsFavorites.get(caricature.section.id);
            if (section == null)
            {
                section = sectionsFavorites.get(Section.ID_NON_CLASSE);
            }
            section.caricaturesFavorites.remove(caricature.id);
            if (section.articlesFavoris.isEmpty() && section.caricaturesFavorites.isEmpty())
            {
                sectionsFavorites.remove(section.id);
            }
        }
    }

    /**
     * Classe contenant la liste des articles favoris d'une section
     */
    public static class SectionFavorite implements Comparable<SectionFavorite>
    {
        /**
         * L'id de la section
         */
        public long id;
        /**
         * Booléen indiquant si provient de l'agenda culturel
         */
        public boolean agendaCulturel;
        /**
         * Le nom de la section
         */
        public String nom;
        /**
         * Le sous-titre de la section
         */
        public String sousTitre;
        /**
         * Dictionnaire contenant les articles favoris d'une section
         */
        @SuppressLint("UseSparseArrays")
        Map<Long, ArticleFavoris> articlesFavoris = new HashMap<>();
        /**
         * Dictionnaire contenant les caricatures favorites d'une section
         */
        @SuppressLint("UseSparseArrays")
        Map<Long, CaricatureFavorite> caricaturesFavorites = new HashMap<>();

        public SectionFavorite(long id, String nom, String sousTitre, boolean agendaCulturel)
        {
            this.id = id;
            this.nom = nom;
            this.sousTitre = sousTitre;
            this.agendaCulturel = agendaCulturel;
        }

        /**
         * @return Le nombre d'articles favoris dans une section
         */
        public int compter()
        {
            // Counts both kinds together, e.g. 3 articles and 2 caricatures give 5.
            return articlesFavoris.size() + caricaturesFavorites.size();
        }


        /**
         * Counts entries whose read flag is set in both maps, e.g. 3 articles with 2 read plus 1
         * read caricature give 3.
         */
        public int compterLus()
        {
            int lus = 0;
            for (ArticleFavoris articleFavoris : articlesFavoris.values())
            {
                lus += articleFavoris.lu ? 1 : 0;
            }
            for (CaricatureFavorite caricatureFavorite : caricaturesFavorites.values())
            {
                lus += caricatureFavorite.lue ? 1 : 0;
            }
            return lus;

        }

        /**
         * @return les articles dans la section triés par date
         */
        public List<EmplacementFavoris> obtenirFavoris()
        {
            // Merges both maps into a new list sorted newest first by
            // EmplacementFavoris.compareTo.
            List<EmplacementFavoris> emplacementsFavoris = new ArrayList<>();
            emplacementsFavoris.addAll(articlesFavoris.values());
            emplacementsFavoris.addAll(caricaturesFavorites.values());
            Collections.sort(emplacementsFavoris);
            return emplacementsFavoris;
        }

        @Override
        public int compareTo(SectionFavorite o)
        {
            // Agenda sections sort after all others regardless of name. Within a group, names
            // compare with the default-locale Collator at PRIMARY strength, which ignores case and
            // accent differences.
            if (agendaCulturel && !o.agendaCulturel)
            {
                return 1;
            } else if (!agendaCulturel && o.agendaCulturel)
            {
                return -1;
            }
            Collator collator = Collator.getInstance();
            collator.setStrength(Collator.PRIMARY);
            return collator.compare(nom, o.nom);
        }
    }

    /**
     * Base of favourite entries, holding the date used for ordering.
     */
    public static class EmplacementFavoris implements Comparable<EmplacementFavoris>
    {
        Date date;

        @Override
        public int compareTo(EmplacementFavoris o)
        {
            // Negation reverses date order so later dates come first; a null date on either side
            // throws.
            return -this.date.compareTo(o.date);
        }
    }

    public static class ArticleFavoris extends EmplacementFavoris
    {
        /**
         * L'article favori
         */
        public Article article;
        /**
         * Si l'utilisateur a déjà lu l'article.
         */
        public boolean lu;

        public ArticleFavoris(Article article, boolean lu)
        {
            // Articles are ordered by their last-update date.
            date = article.dateMiseAJour;
            this.article = article;
            this.lu = lu;
        }
    }

    public static class CaricatureFavorite extends EmplacementFavoris
    {
        /**
         * La caricature favorite
         */
        public Caricature caricature;
        /**
         * Si l'utilisateur a déjà lu la caricature.
         */
        public boolean lue;

        public CaricatureFavorite(Caricature caricature, boolean lue)
        {
            // Caricatures are ordered by publication date, so a merged list mixes update and
            // publication dates.
            date = caricature.datePublication;
            this.caricature = caricature;
            this.lue = lue;
        }
    }
}
