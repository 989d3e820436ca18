/*
 * Binds a Caricature into a feed card. The constructor sizes the image from the screen height and
 * finds the views. bind sets the spacing, tints the border with the caricature's own section
 * colour, loads the cropped image and fills the subject, title, date, share and favourite
 * controls. Unlike ArticleCard, the border colour is applied on every bind, not only on the home
 * section.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BoutonFavoris;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.sections.Section;

import app.analytics.PianoTracker;
import app.favoris.FavorisClickListener;
import images.ImageLoader;
import fonts.FontHelper;
import article.view.AppUtils;

public final class CaricatureCard extends EmplacementHolder {
  public static final int CONSTANT_ZERO = 0;

  public final BoutonFavoris favoriteButton;
  public final Context cardContext;
  public final TextView subjectView;
  public final BoutonPartage shareButton;
  public final LinearLayout cardContainer;
  public final TextView dateView;
  public final ImageView image;
  public final TextView titleView;

  public CaricatureCard(Context context, Section section, View view) {
    super(context, section, view);
    cardContext = context;
    cardContainer = view.findViewById(R.id.conteneurCarte);
    image = view.findViewById(R.id.imageCarte);
    final ViewGroup.LayoutParams imageLayoutParams = image.getLayoutParams();
    // The image height is a fixed fraction of the screen height, read from the ratio_image_ecran
    // dimension and rounded; for example, a ratio of 0.3 on a 2000 px screen gives 600 px.
    final int imageHeight = AppUtils.getScreenSize(context).y;
    imageLayoutParams.height =
        Math.round(FontHelper.getFloat(context.getResources(), R.dimen.ratio_image_ecran)
            * imageHeight);
    subjectView = view.findViewById(R.id.sujetCarte);
    titleView = view.findViewById(R.id.titreCarte);
    dateView = view.findViewById(R.id.dateCarte);
    shareButton = view.findViewById(R.id.boutonPartagerCarte);
    favoriteButton = view.findViewById(R.id.boutonFavorisCarte);
  }

  @Override
  public final void bind(
          final Emplacement content, final boolean giveContentSpace, final PianoTracker piano) {
    final View view = cardContainer;
    // As in the other cards, the cast needs the container to sit directly in the RecyclerView, and
    // the margin is reset to 0 when no space is wanted.
    final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    lp.bottomMargin =
        giveContentSpace ? cardContext.getResources().getDimensionPixelSize(R.dimen.hauteur_entre_cartes)
            : 0;

    final Caricature caricature = (Caricature) content;
    final int couleurFoncee = caricature.section.couleurFoncee;
    // The background must be a LayerDrawable with a bordureCarte layer; the tint comes from
    // caricature.section, not from the holder's section.
    final LayerDrawable backgroundDrawable = (LayerDrawable) view.getBackground();
    final Drawable bordureCarte = backgroundDrawable.findDrawableByLayerId(R.id.bordureCarte);
    bordureCarte.setColorFilter(couleurFoncee, PorterDuff.Mode.ADD);
    view.setBackground(backgroundDrawable);
    view.setOnClickListener(new FavorisClickListener(1, this, caricature));
    ImageLoader.loadImage(cardContext, image, caricature.urlRogne);
    // The gallery name serves as the subject line, drawn in the section colour; an empty name
    // hides the view so a reused card does not keep stale text.
    if (!caricature.galerie.isEmpty()) {
      subjectView.setTextColor(couleurFoncee);
      subjectView.setText(caricature.galerie);
      subjectView.setVisibility(View.VISIBLE);
    } else {
      subjectView.setVisibility(View.GONE);
    }

    titleView.setText(caricature.titre);
    dateView.setText(caricature.obtenirDateFormatee());
    shareButton.setEmplacement(caricature);
    favoriteButton.setContent(caricature, false);
  }
}
