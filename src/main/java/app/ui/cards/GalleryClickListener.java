/*
 * Opens the photo gallery activity for an article, passing the article's image list as the
 * CLE_EXTRA_LISTE_PHOTOS extra and starting it from the owning ImageCard's context.
 */
package app.ui.cards;

import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteGaleriePhotos;
import com.quatera.appmobile.modele.emplacements.articles.Article;

public final class GalleryClickListener implements View.OnClickListener {
  public final ImageCard owner;
  public final Article article;

  public GalleryClickListener(ImageCard owner, Article article) {
    this.owner = owner;
    this.article = article;
  }

  @Override
  public final void onClick(View view) {
    final Intent intent = new Intent(owner.context, ActiviteGaleriePhotos.class);
    intent.putExtra("CLE_EXTRA_LISTE_PHOTOS", article.images);
    owner.context.startActivity(intent);
  }
}
