/*
 * Article card that adds a lead image with a media or photo-count label, and below the title
 * either a list of history entries or a teaser. bind runs ArticleCard's binding first, then loads
 * the first image and picks the label by whether the article has media or several images. It
 * rebuilds the history list from scratch on each bind. History takes precedence over the teaser,
 * and when neither exists both are hidden.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.Historique;
import com.quatera.appmobile.modele.sections.Section;

import app.analytics.PianoTracker;
import resources.ResourceHelper;
import images.ImageLoader;
import app.player.ui.NavigationClickListener;
import fonts.FontHelper;
import article.view.AppUtils;
import article.view.CustomTypefaceSpan;
import widgets.OffsetDrawable;

public final class ImageCard extends ArticleCard {
  public static final int CONSTANT_ZERO = 0;

  public final FrameLayout imageContainer;
  public final ImageView image;
  public final TextView labelView;
  public final LinearLayout historyContainer;
  public final TextView teaserView;

  public ImageCard(Context context, Section section, View view) {
    super(context, section, view);
    imageContainer = view.findViewById(R.id.conteneurImageCarte);
    image = view.findViewById(R.id.imageCarte);
    final ViewGroup.LayoutParams imageLayoutParams = image.getLayoutParams();
    final int imageHeight = AppUtils.getScreenSize(context).y;
    imageLayoutParams.height =
        Math.round(FontHelper.getFloat(context.getResources(), R.dimen.ratio_image_ecran)
            * imageHeight);
    labelView = view.findViewById(R.id.etiquetteImageCarte);
    teaserView = view.findViewById(R.id.amorceCarte);
    historyContainer = view.findViewById(R.id.conteneurHistorique);
  }

  @Override
  public final void bind(Emplacement content, boolean giveContentSpace, PianoTracker piano) {
    super.bind(content, giveContentSpace, piano);
    final Article article = (Article) content;

    // Only the first image is loaded. The label lives inside the image container, so an article
    // with no images hides it along with the container.
    if (!article.images.isEmpty()) {
      final String imageUrl = article.images.get(0).url;
      ImageLoader.loadImage(context, this.image, imageUrl);
      imageContainer.setVisibility(View.VISIBLE);
      if (!article.media.isEmpty()) {
        // Media takes precedence over the photo count. The icon is the audio one when possedeAudio
        // is set and the generic media one otherwise, and a tap goes through
        // NavigationClickListener.
        final int labelIcon = article.possedeAudio ? R.drawable.ic_audio : R.drawable.ic_media;
        final Drawable labelDrawable = ResourceHelper.Drawables.getDrawable(context, labelIcon);
        labelView.setCompoundDrawablesWithIntrinsicBounds(labelDrawable, null, null, null);
        // The duration shows as minutes:seconds with the seconds padded to two digits; for
        // example, 125 seconds gives 2 + ":" + "05" = "2:05". A duration of 0 leaves only the
        // icon, with empty text.
        labelView.setText(
            article.dureeMediaSecondes == 0
                ? ""
                : (article.dureeMediaSecondes
                        / 60) + ":" + (String.valueOf(article.dureeMediaSecondes % 60).length() != 2 ? "0" + (article.dureeMediaSecondes % 60) : article.dureeMediaSecondes % 60));
        labelView.setCompoundDrawablePadding(CONSTANT_ZERO);
        labelView.setVisibility(View.VISIBLE);
        labelView.setOnClickListener(new NavigationClickListener(article, 4));
      } else if (article.images.size() > 1) {
        labelView.setCompoundDrawablesWithIntrinsicBounds(
            ResourceHelper.Drawables.getDrawable(context, R.drawable.ic_galerie_photo), null, null, null);
        labelView.setText(String.format(context.getString(R.string.photos), article.images.size()));
        labelView.setVisibility(View.VISIBLE);
        labelView.setOnClickListener(new GalleryClickListener(this, article));
      } else {
        labelView.setVisibility(View.GONE);
      }
    } else {
      imageContainer.setVisibility(View.GONE);
    }

    // A null or empty history falls through to the teaser check.
    if (article.historique != null && article.historique.size() > CONSTANT_ZERO) {
      // The container is cleared first because the holder is reused, and entries from a previous
      // article would otherwise pile up.
      historyContainer.removeAllViews();
      final int firstCircle = AppUtils.dpToPx(7);
      final int otherCircles = AppUtils.dpToPx(18);
      final int circlePadding = AppUtils.dpToPx(14);
      final int historyPadding = AppUtils.dpToPx(20);
      for (int i = CONSTANT_ZERO; i < article.historique.size(); i ++) {
        final Drawable circleDrawable = ResourceHelper.Drawables.getDrawable(context, R.drawable.boule_historique);
        final TextView historyEntryView = new TextView(context);
        historyEntryView.setTypeface(FontHelper.getFont(context, R.font.graphik_regular));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        historyEntryView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Each entry gets a circle bullet wrapped in an OffsetDrawable, with 7 dp for the first
        // entry and 18 dp for the others; the first entry also has no top padding, while later
        // ones get 20 dp.
        final Drawable offsetDrawable = new OffsetDrawable(circleDrawable, i == 0 ? firstCircle : otherCircles);
        // setCompoundDrawables draws with the bounds already set on each drawable, so the circle
        // and its wrapper are both given the circle's intrinsic size here.
        circleDrawable.setBounds(0, 0, circleDrawable.getIntrinsicWidth(), circleDrawable.getIntrinsicHeight());
        offsetDrawable.setBounds(0, 0, circleDrawable.getIntrinsicWidth(), circleDrawable.getIntrinsicHeight());
        historyEntryView.setCompoundDrawables(offsetDrawable, null, null, null);
        historyEntryView.setCompoundDrawablePadding(circlePadding);
        historyEntryView.setPadding(0, i == CONSTANT_ZERO ? CONSTANT_ZERO : historyPadding, 0, 0);
        final Historique historique = article.historique.get(i);
        final SpannableStringBuilder text = new SpannableStringBuilder();
        // The first five characters of the time form the prefix; for example, "14:30:00" becomes
        // "14 h 30 " ahead of the entry text, styled with a medium typeface and a fixed colour.
        if (!historique.heure.isEmpty()) {
          text.append(historique.heure.substring(0, 5).replace(":", " h "))
              .append(" ");
          text.setSpan(
              new CustomTypefaceSpan(FontHelper.getFont(context, R.font.graphik_medium)),
              0,
              historique.heure.length() - 1,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          text.setSpan(
              new ForegroundColorSpan(Color.parseColor("#7F7F7F")),
              0,
              historique.heure.length() - 1,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(historique.texte);
        historyEntryView.setText(text);
        historyEntryView.setTextColor(Color.parseColor("#111111"));
        historyContainer.addView(historyEntryView);
      }

      // While history is shown, the teaser stays hidden even if the article has one.
      teaserView.setVisibility(View.GONE);
      historyContainer.setVisibility(View.VISIBLE);
    } else if (!article.amorce.isEmpty()) {
      teaserView.setText(article.amorce);
      historyContainer.setVisibility(View.GONE);
      teaserView.setVisibility(View.VISIBLE);
    } else {
      teaserView.setVisibility(View.GONE);
      historyContainer.setVisibility(View.GONE);
    }
  }
}
