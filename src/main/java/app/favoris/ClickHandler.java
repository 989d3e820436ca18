/*
 * One click listener whose kind field picks the action. Kind 0 treats target as a CarouselAdapter
 * and payload as an Article, then opens the photo gallery with the article's images using the
 * adapter's context. Every other kind treats target as a FavorisSection and payload as a Context.
 * Because target and payload are plain Objects, a mismatched pair only fails as a cast exception
 * at click time.
 */
package app.favoris;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteFavoris;
import com.quatera.appmobile.activites.ActiviteGaleriePhotos;
import com.quatera.appmobile.composantes.FavorisSection;
import com.quatera.appmobile.modele.emplacements.articles.Article;

// Onclick partage: galerie photo d'une carte ou ouverture des favoris d'une section

public final class ClickHandler
	implements View.OnClickListener
{
	public final int kind;
	public final Object target;
	public final Object payload;
	
	public ClickHandler(int kind, Object target, Object payload)
	{
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}
	
	@Override
	public void onClick(View view)
	{
		// Only 0 is matched explicitly; any other kind value takes the default branch.
		switch (kind)
		{
			case 0:
			{
				CarouselAdapter target = (CarouselAdapter) this.target;
				Article article = (Article) payload;
				
				Intent intent = new Intent(target.context, ActiviteGaleriePhotos.class);
				intent.putExtra("CLE_EXTRA_LISTE_PHOTOS", article.images);
				
				target.context.startActivity(intent);
				break;
			}
			default:
			{
				FavorisSection target = (FavorisSection) this.target;
				Context context = (Context) payload;
				
				// The click does nothing when the section is null or when its id is not a key in
				// the favorite sections map.
				if (target.section != null)
				{
					// Si la section est dans les sections favorites, on ouvre ses favoris hors mode edition.
					if (target.favoritesStore.favorites.sectionsFavorites.containsKey(target.section.id))
					{
						Intent intent = new Intent(context, ActiviteFavoris.class);
						intent.putExtra("CLE_PARAMETRE_ID_SECTION", target.section.id);
						intent.putExtra("CLE_PARAMETRE_MODE_EDITION", false);
						
						context.startActivity(intent);
					}
				}
				break;
			}
		}
	}
}
