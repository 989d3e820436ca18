/*
 * Large-format article card: ArticleCard's binding plus a lead image sized with its own screen
 * ratio, a count of extra photos, and a single text colour chosen per article and applied to the
 * text views and action buttons.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGrandFormat;
import com.quatera.appmobile.modele.sections.Section;

import app.analytics.PianoTracker;
import images.ImageLoader;
import fonts.FontHelper;
import article.view.AppUtils;

public final class LargeFormatCard extends ArticleCard {
  public final FrameLayout imageContainer;
  public final ImageView image;
  public final TextView labelView;

  public LargeFormatCard(Context context, Section section, View view) {
    super(context, section, view);
    imageContainer = view.findViewById(R.id.conteneurImageCarte);
    image = view.findViewById(R.id.imageCarte);
    final ViewGroup.LayoutParams imageLayoutParams = image.getLayoutParams();
    final int imageHeight = AppUtils.getScreenSize(context).y;
    // The height is the ratio_image_ecran_grand_format fraction of the screen height, rounded to
    // whole pixels.
    imageLayoutParams.height =
        Math.round(
            FontHelper.getFloat(context.getResources(), R.dimen.ratio_image_ecran_grand_format)
                * imageHeight);
    labelView = view.findViewById(R.id.etiquetteImageCarte);
  }

  @Override
  public final void bind(Emplacement content, boolean giveContentSpace, PianoTracker piano) {
    super.bind(content, giveContentSpace, piano);
    final ArticleGrandFormat article = (ArticleGrandFormat) content;

    if (!article.images.isEmpty()) {
      final String imageUrl = article.images.get(0).url;
      ImageLoader.loadImage(context, this.image, imageUrl);
      imageContainer.setVisibility(View.VISIBLE);
      // The count leaves out the lead image: with 3 images, the photos string is formatted with 2,
      // and a single image hides the label.
      if (article.images.size() > 1) {
        labelView.setVisibility(View.VISIBLE);
        labelView.setText(
            String.format(context.getString(R.string.photos), article.images.size() - 1));
      } else {
        labelView.setVisibility(View.GONE);
      }
    } else {
      imageContainer.setVisibility(View.GONE);
    }

    final int couleurDeTexte;
    // Only the exact string "blanc" gives white; any other value gives black. couleurTexteCarte
    // must not be null, or the equals call throws.
    if (article.couleurTexteCarte.equals("blanc")) {
      couleurDeTexte = Color.WHITE;
    } else {
      couleurDeTexte = Color.BLACK;
    }

    // This runs after super.bind, so it overrides the section colour that ArticleCard gives the
    // subject; the two buttons are tinted with MULTIPLY.
    subjectView.setTextColor(couleurDeTexte);
    titleView.setTextColor(couleurDeTexte);
    dateView.setTextColor(couleurDeTexte);
    shareButton.setColorFilter(couleurDeTexte, PorterDuff.Mode.MULTIPLY);
    favoriteButton.setColorFilter(couleurDeTexte, PorterDuff.Mode.MULTIPLY);
  }
}
