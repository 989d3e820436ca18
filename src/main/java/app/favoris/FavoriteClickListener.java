/*
 * Handles a tap on a favorite card in FavorisStickyAdapter. When the swipe layout is open, or the
 * adapter is in edit mode, the tap goes to the swipe layout. Otherwise, if the session allows
 * reading the item, the listener opens ActiviteArticle with every favorite article and caricature
 * across all sections and the tapped one as the start. It then sends an analytics event through
 * the adapter's callback, using the favorite section's name and subtitle.
 */
package app.favoris;

import android.content.Intent;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager2;
import analytics.AnalyticsEvent;

public final class FavoriteClickListener
	implements View.OnClickListener
{
	public final FavorisStickyAdapter owner;
	public final FavorisStickyAdapter.FavorisViewHolder holder;
	public final ControleurFavoris.EmplacementFavoris item;
	public final ControleurFavoris.SectionFavorite favoriteSection;
	
	public FavoriteClickListener(FavorisStickyAdapter owner, FavorisStickyAdapter.FavorisViewHolder holder, ControleurFavoris.EmplacementFavoris item, ControleurFavoris.SectionFavorite favoriteSection)
	{
		this.owner = owner;
		this.holder = holder;
		this.item = item;
		this.favoriteSection = favoriteSection;
	}
	
	@Override
	public void onClick(View view)
	{
		// On vient de swiper l'affichage? On ferme l'affichage, sinon on agit sur la carte
		if (holder.swipeLayout.getOpenStatus() != SwipeLayout.Status.Close)
		{
			// While the swipe layout is not closed, the tap is handled by the swipe layout in
			// LayDown show mode and no article opens.
			holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
			holder.swipeLayout.b();
		}
		else
		{
			// En mode edition, on agit sur le swipe.
			if (owner.modeEdition)
			{
				// In edit mode the tap goes to the swipe layout instead of opening the article.
				holder.swipeLayout.i();
			}
			else
			{
				// Stays null for any favorite that is neither an ArticleFavoris nor a
				// CaricatureFavorite, and is passed to peutLireArticle as is.
				Emplacement emplacement = null;
				
				if (item instanceof ControleurFavoris.ArticleFavoris)
				{
					emplacement = ((ControleurFavoris.ArticleFavoris) item).article;
				}
				else if (item instanceof ControleurFavoris.CaricatureFavorite)
				{
					emplacement = ((ControleurFavoris.CaricatureFavorite) item).caricature;
				}
				
				// Verifie si l'emplacement peut etre lu.
				if (SessionManager2.instance.peutLireArticle(emplacement))
				{
					// On va ouvrir le fullscreen des articles. On commence par remplir la liste des emplacements du fullscreen.
					Intent intent = new Intent(owner.context, ActiviteArticle.class);
					
					ArrayList<Emplacement> listeEmplacements = new ArrayList<>();
					
					// The list follows section order, then item order within each section, and
					// keeps only articles and caricatures. This lets the fullscreen view page
					// through all favorites, with the tapped one passed separately as the start.
					for (List<ControleurFavoris.EmplacementFavoris> liste : owner.favorisParSection)
					{
						for (ControleurFavoris.EmplacementFavoris favoris : liste)
						{
							if (favoris instanceof ControleurFavoris.ArticleFavoris)
							{
								listeEmplacements.add(((ControleurFavoris.ArticleFavoris) favoris).article);
							}
							else if (favoris instanceof ControleurFavoris.CaricatureFavorite)
							{
								listeEmplacements.add(((ControleurFavoris.CaricatureFavorite) favoris).caricature);
							}
						}
					}
					
					intent.putExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS", listeEmplacements);
					intent.putExtra("CLE_PARAMETRE_EMPLACEMENT", emplacement);
					
					owner.context.startActivity(intent);
					
					// Tracking ici
					AnalyticsEvent animation = new AnalyticsEvent();
					// The event is built only after the activity is started; its section label is
					// "favoris " followed by the favorite section's name.
					animation.type = 3;
					animation.section = "favoris " + favoriteSection.nom;
					animation.sectionSubtitle = favoriteSection.sousTitre;
					
					if (emplacement != null)
					{
						if (emplacement instanceof Article)
						{
							// Any emplacement that is not an Article is cast to Caricature, since
							// it was set only from those two types.
							animation.titre = ((Article) emplacement).titre;
						}
						else
						{
							animation.titre = ((Caricature) emplacement).titre;
						}
					}
					
					owner.callback.sendEvent(animation);
				}
			}
		}
	}
}
