/*
 * Binds a DerniereHeure slot into a card with a breaking-news colored border. The card shows an
 * optional header, the attached article's title, then one row per history entry of that article,
 * or the article's lead when it has no history. The border color never changes, so it is applied
 * once in the constructor rather than on every bind. Each row is a generated TextView with an
 * offset dot icon and a time prefix in the medium font and breaking-news color. A tap on the card
 * goes through DerniereHeureClickListener, which opens the article.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;
import app.session.SessionManager2;
import article.view.AppUtils;
import article.view.CustomTypefaceSpan;
import resources.ResourceHelper;
import fonts.FontHelper;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.Historique;
import com.quatera.appmobile.modele.sections.Section;
import widgets.OffsetDrawable;

public final class DerniereHeureHolder extends EmplacementHolder {
    public final LinearLayout container;
    public final LinearLayout historyContainer;
    public final TextView header;
    public final TextView lead;
    public final TextView title;

    public DerniereHeureHolder(Context context, Section section, View itemView) {
        super(context, section, itemView);
        this.container = itemView.findViewById(R.id.conteneurDerniereHeure);
        LayerDrawable layerDrawable = (LayerDrawable) this.container.getBackground();
        // The ADD filter tints only the border layer, using the derniereHeure color resource.
        layerDrawable.findDrawableByLayerId(R.id.bordureCarte).setColorFilter(ResourceHelper.getColor(context, R.color.derniereHeure), PorterDuff.Mode.ADD);
        this.container.setBackground(layerDrawable);
        this.header = itemView.findViewById(R.id.enteteDerniereHeure);
        this.title = itemView.findViewById(R.id.titreDerniereHeure);
        this.historyContainer = itemView.findViewById(R.id.conteneurHistorique);
        this.lead = itemView.findViewById(R.id.amorceDerniereHeure);
    }

    @Override
    public final void bind(Emplacement emplacement, boolean marginBottom, PianoTracker pianoTracker) {
        ViewGroup.MarginLayoutParams cardLayoutParams = (RecyclerView.LayoutParams) this.container.getLayoutParams();
        // The margin is recomputed on every bind because a recycled holder keeps its previous
        // margin.
        cardLayoutParams.bottomMargin = marginBottom ? this.context.getResources().getDimensionPixelSize(R.dimen.hauteur_entre_cartes) : 0;
        DerniereHeure derniereHeure = (DerniereHeure) emplacement;
        // An empty title hides the header entirely instead of leaving a blank line.
        if (!derniereHeure.titre.isEmpty()) {
            this.header.setText(derniereHeure.titre);
            this.header.setVisibility(View.VISIBLE);
        } else {
            this.header.setVisibility(View.GONE);
        }

        Article article = derniereHeure.article;
        // Without an article the title is left as it was, so a recycled holder keeps the previous
        // slot's title.
        if (article != null) {
            this.title.setText(article.highlightTitre(context, SessionManager2.instance));
        }

        // The container is cleared on every bind, so a slot without history shows no rows left
        // over from an earlier binding.
        this.historyContainer.removeAllViews();
        int nbHistory = 0;
        if (derniereHeure.article != null) {
            // When an article is present, its historique is read without a null check and must be
            // non-null.
            nbHistory = derniereHeure.article.historique.size();
        }

        for (int index = 0; index < nbHistory; index++) {
            Drawable historyIcon;
            TextView historyEvent = new TextView(this.context);
            historyEvent.setTypeface(FontHelper.getFont(this.context, R.font.graphik_regular));
            historyEvent.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            // Uses the red dot icon; it is shifted 7 dp on the first row and 18 dp on later rows.
            historyIcon = ResourceHelper.Drawables.getDrawable(this.context, R.drawable.boule_historique_rouge);
            OffsetDrawable offsetDrawable = new OffsetDrawable(historyIcon, AppUtils.dpToPx(index == 0 ? 7 : 18));
            historyIcon.setBounds(0, 0, historyIcon.getIntrinsicWidth(), historyIcon.getIntrinsicHeight());
            // Explicit bounds are needed because setCompoundDrawables uses them as given.
            offsetDrawable.setBounds(0, 0, historyIcon.getIntrinsicWidth(), historyIcon.getIntrinsicHeight());
            historyEvent.setCompoundDrawables(offsetDrawable, null, null, null);
            historyEvent.setCompoundDrawablePadding(AppUtils.dpToPx(14));
            int i = 0;
            int paddingTopHistorique = AppUtils.dpToPx(20);
            // The first row has no top padding; later rows get 20 dp.
            if (index != 0) {
                i = paddingTopHistorique;
            }

            historyEvent.setPadding(0, i, 0, 0);
            Historique historique = derniereHeure.article.historique.get(index);
            SpannableStringBuilder heurePrefixe = new SpannableStringBuilder();
            if (!historique.heure.isEmpty()) {
                // For example, a heure of 09:15:00 becomes "09 h 15 ". A non-empty heure must have
                // at least five characters.
                heurePrefixe.append(historique.heure.substring(0, 5).replace(":", " h ")).append(" ");
                // The span covers the formatted time, excluding the trailing space.
                heurePrefixe.setSpan(new CustomTypefaceSpan(FontHelper.getFont(context, R.font.graphik_medium)), 0, heurePrefixe.length() - 1, 33);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the entry text appended after the prefix
                // does not take on its font or color.
                heurePrefixe.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.derniereHeure)), 0, heurePrefixe.length() - 1, 33);
            }

            SpannableStringBuilder texte = heurePrefixe.append(historique.texte);
            historyEvent.setText(texte);
            historyEvent.setTextColor(Color.parseColor("#111111"));
            this.historyContainer.addView(historyEvent);
        }

        // The lead appears only when there are no history rows and the article has a non-null,
        // non-empty lead.
        if (nbHistory == 0 && derniereHeure.article != null && derniereHeure.article.amorce != null && !derniereHeure.article.amorce.isEmpty()) {
            this.lead.setText(derniereHeure.article.amorce);
            this.lead.setVisibility(View.VISIBLE);
        } else {
            this.lead.setVisibility(View.GONE);
        }

        // The listener is recreated on every bind so that it holds the current slot.
        this.container.setOnClickListener(new DerniereHeureClickListener(this, (DerniereHeure)derniereHeure));
    }
}
