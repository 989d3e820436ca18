/*
 * Supplies sectioned favourites to a header-based list: a section count, items per section, header
 * and item holders, and their binding. loadFavoris fills two parallel lists, sections and
 * favorisParSection, where index i of one matches index i of the other. Every count and bind
 * method reads them by section index, so the two lists must be rebuilt together. Each item row
 * gets a click listener and a FavorisRemoveListener; after a removal that listener calls
 * loadFavoris and notifyDataSetChanged. Agenda sections show ratings instead of a date and read
 * marker.
 */
package app.favoris;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.CoteCritique;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleEditorial;
import com.quatera.appmobile.modele.emplacements.articles.Personne;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;
import com.quatera.appmobile.modele.sections.Section;

import app.session.SessionManager2;
import app.analytics.PianoTracker;
import article.view.CustomTypefaceSpan;
import fonts.FontHelper;

import java.util.ArrayList;
import java.util.List;

public final class FavorisStickyAdapter extends org.zakariya.stickyheaders.a_2 {

    public final Context context;
    /**
     * Chooses which favourites appear. It is fixed at construction and read again on every
     * loadFavoris.
     */
    public final long sectionId;
    /**
     * When true, rows show the edit button and right swipe is disabled; it is read on each item
     * bind.
     */
    public boolean modeEdition;
    public final PianoTracker callback;

    /**
     * Parallel to favorisParSection: entry i is the section whose favourites are stored at
     * favorisParSection index i.
     */
    public List<ControleurFavoris.SectionFavorite> sections;
    public ArrayList<List<ControleurFavoris.EmplacementFavoris>> favorisParSection;

    public FavorisStickyAdapter(Context context, long sectionId, boolean modeEdition, PianoTracker callback) {
        this.context = context;
        this.sectionId = sectionId;
        this.modeEdition = modeEdition;
        this.callback = callback;
        loadFavoris();
    }

    // -1 shows every section; the cultural agenda id shows all agenda sections; otherwise a single section
    public final void loadFavoris() {
        if (sectionId == -1) {
            sections = SessionManager2.instance.favorites.obtenirSectionFavorites(false);
        } else {
            Section agendaCulturel = SessionManager2.instance.getDonneesDuJour().obtenirSectionAgendaCulturel();
            if (sectionId == agendaCulturel.id) {
                sections = SessionManager2.instance.favorites.obtenirSectionFavorites(true);
            } else {
                sections = new ArrayList<>();
                // sectionsFavorites is keyed by section id. When the id has no entry, the adapter
                // shows zero sections instead of failing.
                ControleurFavoris.SectionFavorite f = SessionManager2.instance.favorites.sectionsFavorites.get(sectionId);
                if (f != null) {
                    sections.add(f);
                }
            }
        }
        // Rebuilt from scratch on every call, so after a removal the lists follow the current
        // favourites. One list is added per section, which keeps both lists the same length.
        favorisParSection = new ArrayList();
        for (ControleurFavoris.SectionFavorite section : sections) {
            favorisParSection.add(section.obtenirFavoris());
        }
    }

    @Override
    public int h(int sectionIndex) {
        // Item count of a section, read from the list built at the same index. For example,
        // sections holding 2, 0 and 5 favourites give 2, 0 and 5 for indexes 0 to 2.
        return ((List) favorisParSection.get(sectionIndex)).size();
    }

    @Override
    public org.zakariya.stickyheaders.a_2.b_2 n(ViewGroup viewGroup) {
        // The holder built here wraps a bare View with no children, full width and wrap-content
        // height.
        android.view.View horizontalBorder = new android.view.View(viewGroup.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        horizontalBorder.setLayoutParams(layoutParams);
        return new org.zakariya.stickyheaders.a_2.b_2(horizontalBorder);
    }

    @Override
    public org.zakariya.stickyheaders.a_2.c_2 o(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false for attach leaves adding the view to the list itself; the same applies to
        // item rows below.
        View linesHeader = inflater.inflate(R.layout.entete_favoris, viewGroup, false);
        return new EnteteViewHolder(linesHeader);
    }

    @Override
    public org.zakariya.stickyheaders.a_2.d_2 p(ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View favorisView = layoutInflater.inflate(R.layout.favoris, viewGroup, false);
        return new FavorisViewHolder(favorisView);
    }

    @Override
    public void l(org.zakariya.stickyheaders.a_2.c_2 viewHolder, int sectionIndex) {
        final EnteteViewHolder entete = (EnteteViewHolder) viewHolder;

        final ControleurFavoris.SectionFavorite section = sections.get(sectionIndex);

        entete.enteteTitre.setText(section.nom);
        boolean isAgendaCulturel = section.agendaCulturel;
        // Agenda sections get an extra line showing the agenda section's name in its dark colour.
        // Other sections set that line to GONE, which also resets a recycled header last bound to
        // an agenda section.
        if (isAgendaCulturel) {
            Section agendaCulturel = SessionManager2.instance.getDonneesDuJour().obtenirSectionAgendaCulturel();
            entete.agendaCulturelHeader.setText(agendaCulturel.nom);
            entete.agendaCulturelHeader.setTextColor(agendaCulturel.couleurFoncee);
            entete.agendaCulturelHeader.setVisibility(android.view.View.VISIBLE);
        } else {
            entete.agendaCulturelHeader.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void m(org.zakariya.stickyheaders.a_2.d_2 viewHolder, int sectionIndex, int itemIndex) {
        final FavorisViewHolder vh = (FavorisViewHolder) viewHolder;

        final ControleurFavoris.SectionFavorite section = sections.get(sectionIndex);

        final ControleurFavoris.EmplacementFavoris favoris = ((List<ControleurFavoris.EmplacementFavoris>) favorisParSection.get(sectionIndex)).get(itemIndex);


        vh.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);


        // New listeners are made on each bind so they hold this row's current favourite and
        // section, not those of an earlier binding of the recycled holder.
        View.OnClickListener favoriteClick = new FavoriteClickListener(this, vh, favoris, section);
        vh.conteneur.setOnClickListener(favoriteClick);


        View.OnClickListener removeListener = new FavorisRemoveListener(this, favoris, section);
        vh.supprimerButton.setOnClickListener(removeListener);

        // Both branches set the edit button and swipe state, so a recycled row never keeps the
        // state of its previous binding.
        if (modeEdition) {
            vh.editButton.setVisibility(android.view.View.VISIBLE);
            vh.swipeLayout.setRightSwipeEnabled(false);
        } else {
            vh.editButton.setVisibility(android.view.View.GONE);
            vh.swipeLayout.setRightSwipeEnabled(true);
        }

        if (favoris instanceof ControleurFavoris.ArticleFavoris) {

            ControleurFavoris.ArticleFavoris articleFavoris = (ControleurFavoris.ArticleFavoris) favoris;
            SpannableStringBuilder titre = new SpannableStringBuilder();

            // The upper-cased kicker prefix is added only outside agenda sections, only for
            // articles that are neither editorials nor chronicles, and only when the kicker is
            // non-empty. The bold span covers just the kicker, not the trailing space. For
            // example, a 6-character kicker is styled over indexes 0 to 6 exclusive, and the title
            // starts at index 7.
            if (!section.agendaCulturel &&
                    !(articleFavoris.article instanceof ArticleEditorial) &&
                    !(articleFavoris.article instanceof ArticleChronique) &&
                    !articleFavoris.article.surTitre.isEmpty()) {

                titre.append(articleFavoris.article.surTitre.toUpperCase()).append(" ");
                titre.setSpan(new CustomTypefaceSpan(FontHelper.getFont(context, R.font.graphik_bold)),
                        0, articleFavoris.article.surTitre.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            titre.append(articleFavoris.article.titre);
            vh.titre.setText(titre);

            // Agenda rows show the rating widget and hide the date and read marker; other rows do
            // the reverse. Each branch sets all three views, so recycled rows are fully reset.
            if (section.agendaCulturel) {
                Article article = articleFavoris.article;
                CoteCritique coteCritique = vh.coteCritique;
                coteCritique.fillRating(article.etoiles, 10, coteCritique.starsContainer,
                        R.drawable.ic_etoile_gauche, R.drawable.ic_etoile_droite, Color.parseColor("#232323"), 0, 0);
                // Cinema rating text is shown only when non-empty, and its background is made
                // transparent on every bind where it shows.
                if (!article.coteCinema.isEmpty()) {
                    coteCritique.cinemaRating.setText(article.coteCinema);
                    coteCritique.cinemaRating.setBackgroundColor(Color.TRANSPARENT);
                    coteCritique.cinemaRating.setVisibility(android.view.View.VISIBLE);
                } else {
                    coteCritique.cinemaRating.setVisibility(android.view.View.GONE);
                }
                coteCritique.fillRating(article.dollars, 8, coteCritique.dollarsContainer,
                        R.drawable.ic_dollar_gauche, R.drawable.ic_dollar_droite, Color.parseColor("#232323"), 0, 0);
                vh.coteCritique.setVisibility(android.view.View.VISIBLE);
                vh.dateText.setVisibility(android.view.View.GONE);
                vh.luIndicator.setVisibility(android.view.View.GONE);
            } else {
                // The unread marker is visible exactly when lu is false.
                vh.luIndicator.setVisibility(articleFavoris.lu ? android.view.View.GONE : android.view.View.VISIBLE);

                SpannableStringBuilder texteDate = new SpannableStringBuilder();
                Personne chroniqueur = null;
                if (articleFavoris.article instanceof ArticleChronique) {
                    chroniqueur = ((ArticleChronique) articleFavoris.article).chroniqueur;
                } else if (articleFavoris.article instanceof ArticleEditorial) {
                    chroniqueur = ((ArticleEditorial) articleFavoris.article).chroniqueur;
                }
                // Only chronicles and editorials supply a name. First and last names are each
                // added with a space when non-empty, and the result is trimmed. For example, a
                // 4-letter first name with an empty last name gives those 4 letters, two spaces,
                // then the date, with the colour span over indexes 0 to 4.
                if (chroniqueur != null) {
                    StringBuilder builder = new StringBuilder();
                    if (!chroniqueur.prenom.isEmpty()) {
                        builder.append(chroniqueur.prenom);
                        builder.append(" ");
                    }
                    if (!chroniqueur.nom.isEmpty()) {
                        builder.append(chroniqueur.nom);
                        builder.append(" ");
                    }
                    // When both names are empty, no prefix or span is added and the date stands
                    // alone.
                    if (builder.length() > 0) {
                        texteDate.append(builder.toString().trim()).append("  ");
                        texteDate.setSpan(new ForegroundColorSpan(Color.parseColor("#F8F8F8")),
                                0, builder.toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                texteDate.append(articleFavoris.article.obtenirDateFormatee());
                vh.dateText.setText(texteDate);

                vh.dateText.setVisibility(android.view.View.VISIBLE);
                vh.coteCritique.setVisibility(android.view.View.GONE);
            }

        } else if (favoris instanceof ControleurFavoris.CaricatureFavorite) {

            ControleurFavoris.CaricatureFavorite caricatureFavoris = (ControleurFavoris.CaricatureFavorite) favoris;
            vh.luIndicator.setVisibility(caricatureFavoris.lue ? android.view.View.GONE : android.view.View.VISIBLE);

            SpannableStringBuilder titre = new SpannableStringBuilder();

            // Same prefix rule as the article kicker, but with the gallery name and no section or
            // type checks.
            if (!caricatureFavoris.caricature.galerie.isEmpty()) {
                titre.append(caricatureFavoris.caricature.galerie.toUpperCase()).append(" ");
                titre.setSpan(new CustomTypefaceSpan(FontHelper.getFont(context, R.font.graphik_bold)),
                        0, caricatureFavoris.caricature.galerie.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            titre.append(caricatureFavoris.caricature.titre);
            vh.titre.setText(titre);

            vh.dateText.setText(caricatureFavoris.caricature.obtenirDateFormatee());
            vh.dateText.setVisibility(android.view.View.VISIBLE);
            vh.coteCritique.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public int i() {
        // Number of sections. It is zero when loadFavoris found no matching section, so the list
        // shows nothing.
        return sections.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public static final class FavorisViewHolder extends org.zakariya.stickyheaders.a_2.d_2 {

        public final View rootView;
        public final SwipeLayout swipeLayout;
        public final LinearLayout supprimerButton;
        public final RelativeLayout conteneur;
        public final LinearLayout luIndicator;
        public final TextView titre;
        public final TextView dateText;
        public final CoteCritique coteCritique;
        public final ImageView editButton;

        public FavorisViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            swipeLayout = (SwipeLayout) rootView.findViewById(R.id.glisserFavoris);
            supprimerButton = (LinearLayout) rootView.findViewById(R.id.supprimerFavoris);
            conteneur = (RelativeLayout) rootView.findViewById(R.id.conteneurFavoris);
            luIndicator = (LinearLayout) rootView.findViewById(R.id.favorisLu);
            titre = (TextView) rootView.findViewById(R.id.titreFavoris);
            dateText = (TextView) rootView.findViewById(R.id.dateFavoris);
            coteCritique = (CoteCritique) rootView.findViewById(R.id.coteCritiqueFavoris);
            editButton = (ImageView) rootView.findViewById(R.id.editerFavoris);
        }
    }

    /**
     * Holds the header's title and the agenda line, looked up once at creation.
     */
    public static final class EnteteViewHolder extends org.zakariya.stickyheaders.a_2.c_2 {

        public final View rootView;
        public final TextView agendaCulturelHeader;
        public final TextView enteteTitre;

        public EnteteViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            agendaCulturelHeader = (TextView) rootView.findViewById(R.id.enteteFavorisAgendaCulturel);
            enteteTitre = (TextView) rootView.findViewById(R.id.enteteFavoris);
        }
    }
}
