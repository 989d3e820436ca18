/*
 * Binds an Article into a card row of a RecyclerView. The views are looked up once in the
 * constructor and reused on every rebind. bind sets the bottom spacing, tints the card border with
 * the section's dark color, and fills the number, subject and title. Below the title it shows, in
 * this order of priority, one generated TextView per history entry, the lead text, or nothing. A
 * tap on the card goes to a MenuClickListener, and the share and favorite buttons receive the same
 * article.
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
import app.favoris.MenuClickListener;
import app.session.SessionManager2;
import article.view.AppUtils;
import article.view.CustomTypefaceSpan;
import resources.ResourceHelper;
import fonts.FontHelper;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BoutonFavoris;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.Historique;
import com.quatera.appmobile.modele.sections.Section;

import java.util.ArrayList;

import widgets.OffsetDrawable;

public final class ArticleCardHolder extends EmplacementHolder {
    public final LinearLayout container;
    public final TextView number;
    public final TextView subject;
    public final TextView title;
    public final TextView lead;
    public final LinearLayout history;
    public final BoutonPartage shareButton;
    public final BoutonFavoris favoriteButton;

    public ArticleCardHolder(Context context, Section section, View itemView) {
        super(context, section, itemView);
        this.container = itemView.findViewById(R.id.conteneurCarte);
        this.number = itemView.findViewById(R.id.numeroCarte);
        this.subject = itemView.findViewById(R.id.sujetCarte);
        this.title = itemView.findViewById(R.id.titreCarte);
        this.lead = itemView.findViewById(R.id.amorceCarte);
        this.history = itemView.findViewById(R.id.conteneurHistorique);
        this.shareButton = itemView.findViewById(R.id.boutonPartagerCarte);
        this.favoriteButton = itemView.findViewById(R.id.boutonFavorisCarte);
    }

    @Override
    public final void bind(Emplacement emplacement, boolean marginBottom, PianoTracker pianoTracker) {
        // The cast assumes the adapter binds only Article slots to this holder; any other
        // Emplacement throws ClassCastException here.
        Article article = (Article) emplacement;
        ViewGroup.MarginLayoutParams cardLayoutParams = (RecyclerView.LayoutParams) this.container.getLayoutParams();
        // The margin is recomputed on every bind because a recycled holder keeps the margin of its
        // previous item.
        cardLayoutParams.bottomMargin = marginBottom ? this.context.getResources().getDimensionPixelSize(R.dimen.hauteur_entre_cartes) : 0;
        this.container.setOnClickListener(new MenuClickListener(1, this, article));
        int couleurFoncee = article.section.couleurFoncee;
        LayerDrawable drawable = (LayerDrawable) this.container.getBackground();
        // The ADD filter tints only the border layer of the container's background, with the dark
        // color of the article's section.
        drawable.findDrawableByLayerId(R.id.bordureCarte).setColorFilter(couleurFoncee, PorterDuff.Mode.ADD);
        this.container.setBackground(drawable);
        // The adapter position is zero-based, so the first card shows 1.
        String cardNumber = String.valueOf(this.getBindingAdapterPosition() + 1);
        this.number.setText(cardNumber);
        this.subject.setTextColor(article.section.couleurFoncee);
        this.subject.setText(article.section.nom);
        this.title.setText(article.highlightTitre(context, SessionManager2.instance));
        ArrayList hisorique = article.historique;
        if (hisorique != null && article.historique.size() > 0) {
            // Entries from the previous binding are removed first, so a recycled holder does not
            // pile up rows.
            this.history.removeAllViews();
            int nbHistory = article.historique.size();

            for(int i = 0; i < nbHistory; ++i) {
                TextView historyEvent = new TextView(this.context);
                historyEvent.setTypeface(FontHelper.getFont(this.context, R.font.graphik_regular));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each entry spans the full width
                // and wraps its text.
                historyEvent.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                Drawable historyIcon = ResourceHelper.Drawables.getDrawable(this.context, R.drawable.boule_historique);
                // The dot icon is shifted 7 dp on the first entry and 18 dp on later entries,
                // which also get a 20 dp top padding below.
                Drawable offsetDrawable = (Drawable)(new OffsetDrawable(historyIcon, AppUtils.dpToPx(i == 0 ? 7 : 18)));
                // Both drawables need explicit bounds because setCompoundDrawables uses them as
                // given, unlike the WithIntrinsicBounds variant.
                historyIcon.setBounds(0, 0, historyIcon.getIntrinsicWidth(), historyIcon.getIntrinsicHeight());
                offsetDrawable.setBounds(0, 0, historyIcon.getIntrinsicWidth(), historyIcon.getIntrinsicHeight());
                historyEvent.setCompoundDrawables(offsetDrawable, (Drawable)null, (Drawable)null, (Drawable)null);
                historyEvent.setCompoundDrawablePadding(AppUtils.dpToPx(14));
                int paddingTopHistorique = AppUtils.dpToPx(20);
                historyEvent.setPadding(0, i == 0 ? 0 : paddingTopHistorique, 0, 0);
                Historique historique = article.historique.get(i);
                SpannableStringBuilder heurePrefixe = new SpannableStringBuilder();
                if (!historique.heure.isEmpty()) {
                    // The time is turned into a prefix: 14:30:00 → substring 14:30 → "14 h 30 ". A
                    // non-empty heure must have at least five characters.
                    heurePrefixe.append(historique.heure.substring(0, 5).replace(":", " h ")).append(" ");
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the prefix gets the medium font and a
                    // grey color.
                    heurePrefixe.setSpan(new CustomTypefaceSpan(FontHelper.getFont(this.context, R.font.graphik_medium)), 0, historique.heure.length() - 1, 33);
                    heurePrefixe.setSpan(new ForegroundColorSpan(Color.parseColor("#7F7F7F")), 0, historique.heure.length() - 1, 33);
                }

                // append changes and returns the same builder, so texte is the time prefix
                // followed by the entry text, or the text alone when heure is empty.
                SpannableStringBuilder texte = heurePrefixe.append(historique.texte);
                historyEvent.setText(texte);
                historyEvent.setTextColor(Color.parseColor("#111111"));
                this.history.addView(historyEvent);
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so the history takes the place of the lead.
            this.lead.setVisibility(8);
            this.history.setVisibility(0);
        } else if (!article.amorce.isEmpty()) {
            this.lead.setText(article.amorce);
            this.history.setVisibility(8);
            this.lead.setVisibility(0);
        } else {
            this.lead.setVisibility(8);
            this.history.setVisibility(8);
        }

        this.shareButton.setEmplacement(article);
        this.favoriteButton.setContent(article, false);
    }
}
