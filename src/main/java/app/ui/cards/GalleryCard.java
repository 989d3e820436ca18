/*
 * Article card that adds a coloured header, a badge, an image gallery and a teaser to what
 * ArticleCard binds. Its constructor sizes the gallery from the screen height, as the other image
 * cards do. bind runs the base binding first, then colours the header and badge from the article's
 * section and shows or hides the gallery container and the teaser.
 */
package app.ui.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.GalerieCarte;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.sections.Section;

import app.analytics.PianoTracker;
import fonts.FontHelper;
import article.view.AppUtils;

public final class GalleryCard extends ArticleCard {
  public final GalerieCarte gallery;
  public final RelativeLayout headerBriefing;
  public final TextView freeBadge;
  public final TextView teaserView;
  public final FrameLayout imageContainer;

  public GalleryCard(Context context, Section section, View view) {
    super(context, section, view);
    headerBriefing = view.findViewById(R.id.enteteBriefing);
    freeBadge = view.findViewById(R.id.gratuitBriefing);
    imageContainer = view.findViewById(R.id.conteneurImageCarte);
    gallery = view.findViewById(R.id.imageCarte);
    final ViewGroup.LayoutParams imageLayoutParams = gallery.getLayoutParams();
    final int imageHeight = AppUtils.getScreenSize(context).y;
    imageLayoutParams.height =
        Math.round(FontHelper.getFloat(context.getResources(), R.dimen.ratio_image_ecran) * imageHeight);
    teaserView = view.findViewById(R.id.amorceCarte);
  }

  @Override
  public final void bind(Emplacement content, boolean giveContentSpace, PianoTracker piano) {
    super.bind(content, giveContentSpace, piano);
    final Article article = (Article) content;
    final int couleurFoncee = article.section.couleurFoncee;
    headerBriefing.setBackgroundColor(couleurFoncee);
    // The badge text colour is derived from the same section colour through AppUtils.scaleColor
    // with a 0.6f factor.
    final int couleurDeTexte = AppUtils.scaleColor(0.6f, article.section.couleurFoncee);
    freeBadge.setTextColor(couleurDeTexte);

    if (!article.images.isEmpty()) {
      // The gallery is handed the article's image list only when the list has entries.
      this.gallery.images = article.images;
      imageContainer.setVisibility(View.VISIBLE);
    } else {
      // The container is hidden when the article has no images.
      imageContainer.setVisibility(View.GONE);
    }

    // An empty teaser hides the view; both branches set visibility because holders are reused.
    if (!article.amorce.isEmpty()) {
      teaserView.setText(article.amorce);
      teaserView.setVisibility(View.VISIBLE);
    } else {
      teaserView.setVisibility(View.GONE);
    }
  }
}
