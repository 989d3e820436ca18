/*
 * Models a section as a tree of emplacements and sub-sections, each carrying an ordre used for
 * sorting. obtenirItems merges one level into a list sorted by ordre. obtenirEmplacements flattens
 * the whole tree from that list, and obtenirArticles and obtenirSousSections build on the same
 * order. The emplacements and sections lists must be set before any of these calls, since they are
 * read without null checks.
 */
package com.quatera.appmobile.modele.sections;

import android.graphics.Color;

import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGalerie;
import com.quatera.appmobile.modele.emplacements.carrousels.Carrousel;
import com.quatera.appmobile.modele.emplacements.zone.Zone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class Section implements Serializable {
    public long id = ID_NON_CLASSE;
    public String nom = "Non classé";
    public static long ID_NON_CLASSE = Long.MIN_VALUE;
    public String slug;
    public int ordre;
    public String sousTitre;

    public int couleurFoncee = Color.BLACK;
    public int couleurPale = Color.GRAY;

    public List<Section> sections;
    public List<Emplacement> emplacements;

    /**
     * Anything that is neither an Emplacement nor a Section counts as ordre 0. Example: an
     * Emplacement with ordre 3 against a Section with ordre 1 gives Integer.compare(3, 1) > 0, so
     * the section sorts first.
     */
    public static int compareByOrdre(Object item1, Object item2) {
        int order1 = 0, order2 = 0;
        if(item1 instanceof Emplacement) {
            order1 = ((Emplacement) item1).ordre;
        }else if(item1 instanceof Section) {
            order1 = ((Section) item1).ordre;
        }

        if(item2 instanceof Emplacement) {
            order2 = ((Emplacement) item2).ordre;
        }else if(item2 instanceof Section) {
            order2 = ((Section) item2).ordre;
        }

        return Integer.compare(order1, order2);
    }

    /**
     * Covers one level: non-zone emplacements, then direct sub-sections, then zones. List.sort is
     * stable, so this append order breaks ties, and at equal ordre the zones land after everything
     * else.
     */
    private List<Object> obtenirItems() {
        final List<Object> items = new ArrayList<>();

        // Emplacements
        List<Emplacement> emplacements = this.emplacements.stream()
                .filter(emplacement -> !(emplacement instanceof Zone))
                .collect(Collectors.toList());
        // Zones
        List<Zone> zones = this.emplacements.stream()
                .filter(emplacement -> emplacement instanceof Zone)
                .map(Zone.class::cast)
                .collect(Collectors.toList());

        items.addAll(emplacements);
        items.addAll(sections);
        items.addAll(zones);

        items.sort(Section::compareByOrdre);

        return items;
    }

    // sous-sections de l'agenda culturel, ainsi que leurs identifiants décalés de 1000
    public boolean estDansAgendaCulturel() {
        // Twelve ids match: the six constants and each of them plus 1000, e.g. 160 or 1160.
        return id == SectionAgendaCulturel.ID_SOUSSECTION_CINEMA ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_DISQUES ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_DVD ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_LIVRE ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_NAPPES ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_VINS ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_CINEMA + 1000 ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_DISQUES + 1000 ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_DVD + 1000 ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_LIVRE + 1000 ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_NAPPES + 1000 ||
                id == SectionAgendaCulturel.ID_SOUSSECTION_VINS + 1000;
    }

    /**
     * Keeps, in flattened order, each Article except ArticleGalerie and each Caricature. A
     * DerniereHeure is replaced by its article, or skipped when that article is null.
     */
    public ArrayList<Emplacement> obtenirArticles() {
        final ArrayList<Emplacement> articles = new ArrayList<>();
        for(Emplacement e : obtenirEmplacements()) {
            if((e instanceof Article && !(e instanceof ArticleGalerie)) || e instanceof Caricature) {
                articles.add(e);
            }else if(e instanceof DerniereHeure) {
                Article article = ((DerniereHeure) e).article;
                if(article != null) {
                    articles.add(article);
                }
            }
        }

        return articles;
    }

    // éléments de cette section et de ses sous-sections, triés par ordre
    public ArrayList<Emplacement> obtenirEmplacements() {
        // Works depth-first: a sub-section's own flattened list is spliced in at its sorted slot,
        // so ordre sorts within each level, not across the whole tree.
        final List<Object> items = obtenirItems();
        final ArrayList<Emplacement> tmpEmplacements = new ArrayList<>();

        for(Object item : items) {
            if (item instanceof Emplacement) {
                tmpEmplacements.add((Emplacement) item);
            } else if (item instanceof Section) {
                tmpEmplacements.addAll(((Section) item).obtenirEmplacements());
            }
        }

        return tmpEmplacements;
    }

    /**
     * Searches only direct sub-sections and only their own emplacements, matching a Carrousel by
     * id. Returns the first hit in sections list order, or null.
     */
    public Section obtenirSousSection(Carrousel carrousel) {
        return sections.stream().filter(section ->
                section.emplacements.stream().filter(emplacement ->
                        emplacement instanceof Carrousel &&
                                ((Carrousel) emplacement).id == carrousel.id)
                        .count() > 0)
                .findFirst()
                .orElse(null);
    }

    /**
     * Emits null for each direct emplacement and repeats each direct sub-section once per entry in
     * its own emplacements. E.g. sorted items [Emplacement ordre 1, Section S ordre 2 with 3
     * emplacements] give [null, S, S, S].
     */
    public ArrayList<Section> obtenirSousSections() {
        final List<Object> items = obtenirItems();
        final ArrayList<Section> tmpSections = new ArrayList<>();

        for(Object item : items) {
            if (item instanceof Emplacement) {
                tmpSections.add(null);
            } else if (item instanceof Section) {
                for (int i=0; i<((Section) item).emplacements.size(); ++i) {
                    tmpSections.add((Section) item);
                }
            }
        }

        return tmpSections;
    }
}
