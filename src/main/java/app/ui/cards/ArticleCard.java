/*
 * Base view holder for article cards in a RecyclerView feed. The constructor finds the shared card
 * views and tints the border layer and subject text with the holder's section colour. bind then
 * sets the bottom spacing and click handler, recolours the card on the home section, and fills
 * subject, title, date, share and favourite controls. Subclasses call super.bind first and fill
 * their own views afterwards, so anything they set later overrides what this class set.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BoutonFavoris;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleIdees;
import com.quatera.appmobile.modele.emplacements.articles.ArticleLibreOpinion;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;

import app.analytics.PianoTracker;
import app.favoris.MenuClickListener;
import app.session.SessionManager2;

public abstract class ArticleCard extends EmplacementHolder {
  public final LinearLayout cardContainer;
  public final BoutonFavoris favoriteButton;
  public final TextView dateView;
  public final TextView subjectView;
  public final BoutonPartage shareButton;
  public final TextView titleView;

  public ArticleCard(final Context context, final Section section, final View view) {
    super(context, section, view);
    cardContainer = view.findViewById(R.id.conteneurCarte);
    final int couleurFoncee = section.couleurFoncee;
    // The container background must be a LayerDrawable with a layer whose id is bordureCarte, or
    // the cast or the lookup fails; only that layer is tinted, with the section colour added by
    // PorterDuff ADD.
    final LayerDrawable backgroundDrawable = (LayerDrawable) cardContainer.getBackground();
    final Drawable bordureCarte = backgroundDrawable.findDrawableByLayerId(R.id.bordureCarte);
    bordureCarte.setColorFilter(couleurFoncee, PorterDuff.Mode.ADD);
    cardContainer.setBackground(backgroundDrawable);

    subjectView = view.findViewById(R.id.sujetCarte);
    subjectView.setTextColor(section.couleurFoncee);
    titleView = view.findViewById(R.id.titreCarte);
    shareButton = view.findViewById(R.id.boutonPartagerCarte);
    favoriteButton = view.findViewById(R.id.boutonFavorisCarte);
    dateView = view.findViewById(R.id.dateCarte);
  }

  @Override
  public void bind(
          final Emplacement content, final boolean giveContentSpace, final PianoTracker piano) {
    final Article article = (Article) content;
    final View view = cardContainer;
    // The cast needs cardContainer to be laid out directly in the RecyclerView. The margin is set
    // on every bind, including back to 0, because holders are reused for other positions.
    final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    lp.bottomMargin =
        giveContentSpace ? context.getResources().getDimensionPixelSize(R.dimen.hauteur_entre_cartes)
            : 0;

    view.setOnClickListener(new MenuClickListener(1, this, article));

    // On the home section, the border and subject are recoloured with the article's own section
    // colour, replacing the holder-section colour set in the constructor; in every other section
    // the constructor colour stays.
    if (section instanceof SectionAccueil) {
      final int couleurFoncee = article.section.couleurFoncee;
      final LayerDrawable backgroundDrawable = (LayerDrawable) view.getBackground();
      final Drawable bordureCarte = backgroundDrawable.findDrawableByLayerId(R.id.bordureCarte);
      bordureCarte.setColorFilter(couleurFoncee, PorterDuff.Mode.ADD);
      view.setBackground(backgroundDrawable);
      subjectView.setTextColor(article.section.couleurFoncee);
    }

    // The overline shows only when it is non-empty and the article is neither ArticleLibreOpinion
    // nor ArticleIdees. Every other case hides it, so a reused card never keeps a previous
    // article's text visible.
    if (!article.surTitre.isEmpty() && !(content instanceof ArticleLibreOpinion)
            && !(content instanceof ArticleIdees)) {
      subjectView.setText(article.surTitre);
      subjectView.setVisibility(View.VISIBLE);
    } else {
      subjectView.setVisibility(View.GONE);
    }

    titleView.setText(article.highlightTitre(context, SessionManager2.instance));
    dateView.setText(article.obtenirDateFormatee());
    shareButton.setEmplacement(article);
    favoriteButton.setContent(article, false);
  }
}
