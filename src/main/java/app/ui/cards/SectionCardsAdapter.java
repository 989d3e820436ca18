/*
 * Builds the RecyclerView list for one section. The constructor keeps only the emplacements that
 * typeCarte maps to a card type. getItemCount adds one trailing favourites card, and
 * getItemViewType gives that last position FAVORIS and every other position its emplacement's
 * type. onCreateViewHolder inflates the layout and holder for a view type, and onBindViewHolder
 * binds each emplacement with the tracker. typeCarte is the single rule behind filtering, view
 * typing and holder choice, so a new emplacement kind must be added there before it can appear.
 */
package app.ui.cards;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleBriefing;
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleEditorial;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGalerie;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGrandFormat;
import com.quatera.appmobile.modele.emplacements.articles.ArticleVideo;
import com.quatera.appmobile.modele.emplacements.carrousels.Carrousel;
import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.quatera.appmobile.modele.emplacements.zone.Zone;
import com.quatera.appmobile.modele.sections.Section;

import java.util.ArrayList;

/**
 * A section's cards: one card per emplacement, of the emplacement's type, then the section's
 * favourites card. Every card but the last keeps the space that separates it from the next one.
 */
public final class SectionCardsAdapter extends RecyclerView.Adapter<EmplacementHolder> {
    /**
     * View types 0 to 12 are distinct; typeCarte returns -1 for anything else, and the constructor
     * treats -1 as no card.
     */
    private static final int ARTICLE = 0, IMAGE = 1, GRAND_FORMAT = 2, CHRONIQUE = 3, BRIEFING = 4,
            GALERIE = 5, VIDEO = 6, CARICATURE = 7, ZONE = 8, DERNIERE_HEURE = 9, CARROUSEL = 10,
            PUBLICITE = 11, FAVORIS = 12;

    public final Context context;
    public final Section section;
    public final Activity activity;
    public final PianoTracker tracker;
    // The emplacements a card can show, in the section's order
    public final ArrayList<Emplacement> emplacements = new ArrayList<>();

    public SectionCardsAdapter(Context context, Section section, Activity activity, PianoTracker tracker) {
        this.context = context;
        this.section = section;
        this.activity = activity;
        this.tracker = tracker;
        // With a null emplacements field, obtenirEmplacements is not called and the list stays
        // empty, so the adapter shows only the favourites card.
        if (section.emplacements != null) {
            for (Emplacement emplacement : section.obtenirEmplacements()) {
                // Emplacements with no card type are dropped here, so later positions never need
                // to handle -1.
                if (typeCarte(emplacement) >= 0) {
                    emplacements.add(emplacement);
                }
            }
        }
    }

    static int typeCarte(Emplacement emplacement) {
        // The checks run in order and the first match wins, so the specific article kinds are
        // tested before the general Article case.
        if (emplacement instanceof ArticleBriefing) return BRIEFING;
        if (emplacement instanceof ArticleGalerie) return GALERIE;
        if (emplacement instanceof ArticleGrandFormat) return GRAND_FORMAT;
        if (emplacement instanceof ArticleChronique || emplacement instanceof ArticleEditorial) return CHRONIQUE;
        if (emplacement instanceof ArticleVideo) return VIDEO;
        if (emplacement instanceof Article) {
            Article article = (Article) emplacement;
            // An article gets the image card only when afficherPhoto is true and it has at least
            // one image; afficherPhoto true with an empty images list gives ARTICLE.
            return article.afficherPhoto && article.images != null && !article.images.isEmpty() ? IMAGE : ARTICLE;
        }
        if (emplacement instanceof Caricature) return CARICATURE;
        if (emplacement instanceof Zone) return ZONE;
        if (emplacement instanceof DerniereHeure) return DERNIERE_HEURE;
        if (emplacement instanceof Carrousel) return CARROUSEL;
        if (emplacement instanceof Publicite) return PUBLICITE;
        return -1;
    }

    @Override
    public int getItemCount() {
        // The extra item is the favourites card. With three emplacements, positions 0 to 2 are
        // emplacements and position 3 is FAVORIS.
        return emplacements.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the favourites slot; any other position is typed
        // from its emplacement, which the constructor kept only when its type is not -1.
        return position == emplacements.size() ? FAVORIS : typeCarte(emplacements.get(position));
    }

    @Override
    public EmplacementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // ARTICLE has no case of its own and falls to default, which builds the plain article
        // card; any other unmatched view type gets that card too.
        switch (viewType) {
            case IMAGE:
                return new ImageCard(context, section, inflater.inflate(R.layout.carte_image, parent, false));
            case GRAND_FORMAT:
                return new LargeFormatCard(context, section, inflater.inflate(R.layout.carte_grand_format, parent, false));
            case CHRONIQUE:
                return new QuoteCard(context, section, inflater.inflate(R.layout.carte_chronique, parent, false));
            case BRIEFING:
                return new GalleryCard(context, section, inflater.inflate(R.layout.carte_briefing, parent, false));
            case GALERIE:
                return new GalerieCardHolder(context, section, inflater.inflate(R.layout.carte_galerie, parent, false));
            case VIDEO:
                // Only the video card also receives the activity.
                return new VideoCard(context, section, inflater.inflate(R.layout.carte_video, parent, false), activity);
            case CARICATURE:
                return new CaricatureCard(context, section, inflater.inflate(R.layout.carte_caricature, parent, false));
            case ZONE:
                return new ZoneViewHolder(context, section, inflater.inflate(R.layout.carte_zone, parent, false));
            case DERNIERE_HEURE:
                return new DerniereHeureHolder(context, section, inflater.inflate(R.layout.carte_derniere_heure, parent, false));
            case CARROUSEL:
                return new CarrouselCardHolder(context, section, inflater.inflate(R.layout.carte_carrousel, parent, false));
            case PUBLICITE:
                return new WebViewLoader(context, section, inflater.inflate(R.layout.carte_publicite, parent, false));
            case FAVORIS:
                return new FavorisCardHolder(context, section, inflater.inflate(R.layout.carte_favoris, parent, false));
            default:
                return new ArticleCardHolder(context, section, inflater.inflate(R.layout.carte_article, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(EmplacementHolder holder, int position) {
        // The favourites card is static: it has no emplacement.
        if (position < emplacements.size()) {
            // The middle argument tells the holder whether another card follows. Because position
            // is below the emplacement count and the favourites card always comes last, every
            // emplacement card receives true here.
            holder.bind(emplacements.get(position), position < getItemCount() - 1, tracker);
        }
    }
}
