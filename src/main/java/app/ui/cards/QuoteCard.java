/*
 * Opinion-style article card that adds a columnist name, a greyscale columnist photo, and either a
 * quote or a teaser. bind takes the quote and columnist only from ArticleEditorial or
 * ArticleChronique. It then uses them to choose which of two photo views is shown, and whether the
 * quote or the teaser appears. Any other Article type binds with an empty quote and no columnist.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.TextView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleEditorial;
import com.quatera.appmobile.modele.emplacements.articles.Personne;
import com.quatera.appmobile.modele.sections.Section;
import com.makeramen.roundedimageview.RoundedImageView;

import app.analytics.PianoTracker;
import images.ImageLoader;

public final class QuoteCard extends ArticleCard {
  public final RoundedImageView columnistPhotoQuote;
  public final RoundedImageView columnistPhotoTeaser;
  public final TextView columnistView;
  public final TextView quoteView;
  public final TextView teaserView;

  public QuoteCard(Context context, Section section, View view) {
    super(context, section, view);
    columnistView = view.findViewById(R.id.chroniqueurCarte);
    columnistPhotoQuote = view.findViewById(R.id.photoChroniqueurCarteAvecCitation);
    columnistPhotoTeaser = view.findViewById(R.id.photoChroniqueurCarteAvecAmorce);
    // A saturation of 0 removes all colour, so both photos are drawn in greyscale on a white
    // background.
    ColorMatrix saturation = new ColorMatrix();
    saturation.setSaturation(0);
    ColorMatrixColorFilter whiteAndBlack = new ColorMatrixColorFilter(saturation);

    columnistPhotoQuote.setColorFilter(whiteAndBlack);
    columnistPhotoQuote.a();
    columnistPhotoQuote.setBackgroundColor(Color.WHITE);
    columnistPhotoTeaser.setColorFilter(whiteAndBlack);
    columnistPhotoTeaser.a();
    columnistPhotoTeaser.setBackgroundColor(Color.WHITE);
    quoteView = view.findViewById(R.id.citationCarte);
    teaserView = view.findViewById(R.id.amorceCarte);
  }

  @Override
  public final void bind(Emplacement content, boolean giveContentSpace, PianoTracker piano) {
    super.bind(content, giveContentSpace, piano);
    final Article article = (Article) content;
    String quote = "";
    Personne person = null;
    if (article instanceof ArticleEditorial) {
      quote = ((ArticleEditorial) article).citation;
      person = ((ArticleEditorial) article).chroniqueur;
    } else if (article instanceof ArticleChronique) {
      quote = ((ArticleChronique) article).citation;
      person = ((ArticleChronique) article).chroniqueur;
    }

    // The name is prenom and nom joined by one space. Without a columnist, it falls back to the
    // chronicle's auteurLettre, and if neither is available the name line is hidden.
    if (person != null) {
      columnistView.setText(String.format("%s %s", person.prenom, person.nom));
      columnistView.setVisibility(View.VISIBLE);
    } else if (article instanceof ArticleChronique
        && !((ArticleChronique) article).auteurLettre.isEmpty()) {
      columnistView.setText(((ArticleChronique) article).auteurLettre);
      columnistView.setVisibility(View.VISIBLE);
    } else {
      columnistView.setVisibility(View.GONE);
    }

    // There are two photo slots: the quote slot is used when there is a quote, and the teaser slot
    // otherwise. Both are hidden when there is no columnist or the columnist has no image URL, and
    // only the visible slot loads an image.
    if (person == null || person.urlImage.isEmpty()) {
      columnistPhotoTeaser.setVisibility(View.GONE);
      columnistPhotoQuote.setVisibility(View.GONE);
    } else if (!quote.isEmpty()) {
      columnistPhotoTeaser.setVisibility(View.GONE);
      columnistPhotoQuote.setVisibility(View.VISIBLE);
      ImageLoader.loadImage(itemView.getContext(), columnistPhotoQuote, person.urlImage);
    } else {
      columnistPhotoQuote.setVisibility(View.GONE);
      columnistPhotoTeaser.setVisibility(View.VISIBLE);
      ImageLoader.loadImage(itemView.getContext(), columnistPhotoTeaser, person.urlImage);
    }

    // A non-empty quote takes precedence over the teaser and is wrapped in French guillemets; for
    // example, abc shows as « abc ». With neither a quote nor a teaser, both views are hidden.
    if (!quote.isEmpty()) {
      teaserView.setVisibility(View.GONE);
      quoteView.setText(String.format("« %s »", quote));
      quoteView.setVisibility(View.VISIBLE);
    } else if (!article.amorce.isEmpty()) {
      quoteView.setVisibility(View.GONE);
      teaserView.setText(article.amorce);
      teaserView.setVisibility(View.VISIBLE);
    } else {
      teaserView.setVisibility(View.GONE);
      quoteView.setVisibility(View.GONE);
    }
  }
}
