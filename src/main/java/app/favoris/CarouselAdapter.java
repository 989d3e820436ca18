/*
 * Shows a carousel's articles as cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout, and CarouselCardHolder sets each card's width to 75% of the screen width.
 * onBindViewHolder fills a card from the article at its position. The section and the carousel
 * subtype decide the border color, the image shape, the label pictogram, the credit text and the
 * novelty badge. Clicks are handed to other listeners: the card to PolitiqueArticleClickListener,
 * the media pictogram to DialogClickListener, and the photo count to ClickHandler kind 0, which
 * reads this adapter's context field.
 */
package app.favoris;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import resources.ResourceHelper;
import app.ui.handlers.PolitiqueArticleClickListener;
import images.ImageLoader;
import app.player.ui.DialogClickListener;
import app.session.SessionManager2;
import article.view.AppUtils;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BoutonFavoris;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.composantes.CoteCritique;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.Extra;
import com.quatera.appmobile.modele.emplacements.carrousels.Carrousel;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselDisque;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselLivre;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselNappe;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselVin;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;

public final class CarouselAdapter
	extends RecyclerView.Adapter
{
	/**
	 * Section on screen; when it is a SectionAccueil, each card takes the color of its own
	 * article's section instead of this one.
	 */
	public final Section section;
	public final Context context;
	/**
	 * Supplies the article list behind every position, and its subtype chooses the image shape,
	 * the image loader call and how the credit text is shown.
	 */
	public final Carrousel carrousel;
	
	public CarouselAdapter(Context context, Section section, Carrousel carrousel)
	{
		this.section = section;
		this.context = context;
		this.carrousel = carrousel;
	}
	
	@Override
	public int getItemCount()
	{
		// The count is the size of the carousel's article list, so an empty list shows no cards.
		return carrousel.articles.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		final CarouselCardHolder target = (CarouselCardHolder) holder;
		final Carrousel carrousel = this.carrousel;
		
		final Article currentArticle = carrousel.articles.get(position);
		
		// Si c'est la derniere carte, on enleve la marge a droite
		if (position == getItemCount() - 1)
		{
			// The end margin is set equal to the start margin, so the last card has the same
			// spacing on both sides.
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) target.container.getLayoutParams();
			params.setMarginEnd(params.getMarginStart());
			target.container.setLayoutParams(params);
		}
		
		// The card click goes to a listener built with kind 1, this adapter and the bound article.
		target.container.setOnClickListener(new PolitiqueArticleClickListener(1, this, currentArticle));
		
		// Update les bordures de la carte
		int couleurFoncee;
		final Section section = this.section;
		
		// Couleur d'apres la section si c'est l'accueil, sinon on prend la couleur de la section affiche
		if (section instanceof SectionAccueil && currentArticle.section != null)
		{
			// On the home section, an article with no section falls back to the home section's own
			// color below.
			couleurFoncee = currentArticle.section.couleurFoncee;
		}
		else
		{
			couleurFoncee = section.couleurFoncee;
		}
		
		LayerDrawable bordure = (LayerDrawable) target.container.getBackground();
		// Only the layer with id bordureCarte is tinted, using ADD mode. The inflated background
		// must be a LayerDrawable, or the cast above throws.
		bordure.findDrawableByLayerId(R.id.bordureCarte).setColorFilter(couleurFoncee, PorterDuff.Mode.ADD);
		target.container.setBackground(bordure);
		
		// Resize des images
		if (carrousel instanceof CarrouselDisque || carrousel instanceof CarrouselVin)
		{
			// Carree
			target.image.getLayoutParams().height = Math.round(AppUtils.getScreenSize(context).x * 0.75f);
		}
		else
		{
			// Rectangle
			target.image.getLayoutParams().height = Math.round(AppUtils.getScreenSize(context).y * 0.30f);
		}
		
		// Charge les images
		if (!currentArticle.images.isEmpty())
		{
			// Wine and book carousels load the first image with loadImageFit, passing true or
			// false as the last argument. Neither of them shows the label.
			if (carrousel instanceof CarrouselVin)
			{
				ImageLoader.loadImageFit(context, target.image, currentArticle.images.get(0).url, true);
				// On enleve les pictogrammes d'image et photo
				target.label.setVisibility(View.GONE);
			}
			else if (carrousel instanceof CarrouselLivre)
			{
				ImageLoader.loadImageFit(context, target.image, currentArticle.images.get(0).url, false);
				// On enleve les pictogrammes d'image et photo
				target.label.setVisibility(View.GONE);
			}
			else
			{
				// Loader la bonne image
				ImageLoader.loadImage(context, target.image, currentArticle.images.get(0).url);
				
				// Si l'article a un media ou des audios, les pictogrammes correspondent
				if (!currentArticle.media.isEmpty())
				{
					// Reached only when the media list is not empty. The audio icon wins when
					// possedeAudio is set, otherwise the media icon is used.
					int pictogramme;
					if (currentArticle.possedeAudio)
					{
						pictogramme = R.drawable.ic_audio;
					}
					else
					{
						pictogramme = R.drawable.ic_media;
					}
					
					Object lock = ResourceHelper.lock;
					// The icon goes at the start of the label. Clearing the text and setting the
					// padding to zero leaves only the icon showing.
					target.label.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.Drawables.getDrawable(context, pictogramme), null, null, null);
					
					target.label.setText("");
					target.label.setCompoundDrawablePadding(0);
					
					target.label.setVisibility(View.VISIBLE);
					
					// The pictogram opens a dialog through a listener built with kind 2 and the
					// article.
					target.label.setOnClickListener(new DialogClickListener(currentArticle, 2));
				}
				else
				{
					// Sinon, si l'article a plus qu'une image
					if (currentArticle.images.size() > 1)
					{
						Object lock = ResourceHelper.lock;
						target.label.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.Drawables.getDrawable(context, R.drawable.ic_galerie_photo), null, null, null);
						// The photos format string takes the image count, so an article with 3
						// images shows the string formatted with 3.
						target.label.setText(String.format(context.getString(R.string.photos), currentArticle.images.size()));
						target.label.setVisibility(View.VISIBLE);
						
						// Listener pour ouvrir la galerie photo
						target.label.setOnClickListener(new ClickHandler(0, this, currentArticle));
					}
					else
					{
						// Every branch sets the label's visibility, so a recycled card never keeps
						// the previous article's label showing.
						target.label.setVisibility(View.GONE);
					}
				}
			}
		}
		else
		{
			target.label.setVisibility(View.GONE);
		}
		
		// Update les etoiles
		target.rating.bind(currentArticle, couleurFoncee);
		
		// Update le titre
		target.title.setText(currentArticle.highlightTitre(context, SessionManager2.instance));
		
		// Update le sous-titre (mot-cle)
		if (!currentArticle.motCle.isEmpty())
		{
			// The keyword is shown only when it is not empty; otherwise the subtitle view is
			// hidden.
			target.subtitle.setText(currentArticle.motCle);
			target.subtitle.setVisibility(View.VISIBLE);
		}
		else
		{
			target.subtitle.setVisibility(View.GONE);
		}
		
		// On update le texte
		final Extra credits = currentArticle.obtenirCreditOeuvre();
		// The text is cleared first, so a recycled card shows nothing when the credit is null or
		// empty, or when the carousel is a wine carousel.
		target.text.setText("");
		
		if (credits != null)
		{
			if (!credits.texte.isEmpty())
			{
				// For CarrouselNappe, only the trimmed text before the first "%" is shown, so "A B
				// % C" becomes "A B". Text with no "%" is shown whole.
				if (carrousel instanceof CarrouselNappe)
				{
					if (credits.texte.contains("%"))
					{
						target.text.setText(AppUtils.toSpanned(credits.texte.substring(0, credits.texte.indexOf("%")).trim()));
					}
					else
					{
						target.text.setText(AppUtils.toSpanned(credits.texte));
					}
				}
				else if (!(carrousel instanceof CarrouselVin))
				{
					target.text.setText(AppUtils.toSpanned(credits.texte));
				}
			}
		}
		
		// Affiche la boule de nouveaute
		if (currentArticle.nouveau)
		{
			// The badge drawable is tinted in MULTIPLY mode with the same dark color used for the
			// border and the stars.
			target.badge.getDrawable().setColorFilter(couleurFoncee, PorterDuff.Mode.MULTIPLY);
			
			// Met la couleur pour le texte de nouveaute aussi
			target.newLabel.setTextColor(couleurFoncee);
			target.badge.setVisibility(View.VISIBLE);
			
			target.newLabel.setText(R.string.agenda_culturel_nouveaute);
		}
		else
		{
			target.badge.setVisibility(View.GONE);
			// The novelty text is cleared as well as the badge hidden, so a recycled card does not
			// keep the previous article's label.
			target.newLabel.setText("");
		}
		
		// Update le bouton de partage
		target.shareButton.setEmplacement(currentArticle);
		
		// Update le bouton de favoris
		target.favoriteButton.setContent(currentArticle, false);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the view itself; the parent is
		// passed only so the layout parameters resolve.
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carte_agenda_culturel, parent, false);
		return new CarouselCardHolder(view);
	}
	
	/**
	 * The holder is an inner class, not a static one, so its constructor can read the adapter's
	 * context field.
	 */
	public final class CarouselCardHolder
		extends RecyclerView.ViewHolder
	{
		public final View itemView;
		public final LinearLayout container; // Contient la carte entiere
		public final ImageView image; // Image principale
		public final TextView label; // Pictogramme audio/video ou nombre de photos
		public final CoteCritique rating; // Cote critique
		public final TextView title; // Le titre de la carte
		public final TextView subtitle; // Mot-cle de l'article
		public final TextView text; // Credit de l'oeuvre
		public final ImageView badge; // Boule de nouveaute
		public final TextView newLabel; // Texte de nouveaute
		public final BoutonPartage shareButton;
		public final BoutonFavoris favoriteButton;
		
		public CarouselCardHolder(final View itemView)
		{
			super(itemView);
			this.itemView = itemView;
			container = itemView.findViewById(R.id.conteneurCarte);
			// On a screen 1080 px wide the card is round(810.0) = 810 px wide. Disc and wine
			// images get the same 810 px height, so they come out square.
			container.getLayoutParams().width = Math.round(AppUtils.getScreenSize(context).x * 0.75f);
			image = itemView.findViewById(R.id.imageCarte);
			label = itemView.findViewById(R.id.etiquetteImageCarte);
			rating = itemView.findViewById(R.id.coteCritique);
			title = itemView.findViewById(R.id.titreCarte);
			subtitle = itemView.findViewById(R.id.sousTitreCarte);
			text = itemView.findViewById(R.id.texteCarte);
			badge = itemView.findViewById(R.id.bouleNouveauteCarte);
			newLabel = itemView.findViewById(R.id.nouveauteCarte);
			shareButton = itemView.findViewById(R.id.boutonPartagerCarte);
			favoriteButton = itemView.findViewById(R.id.boutonFavorisCarte);
		}
	}
}
