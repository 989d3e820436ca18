/*
 * Binds large-format photos to a RecyclerView, one row per ImageArticle. Each row shows a numbered
 * caption built from text spans, the photo credits, and the image loaded by ImageLoader, with a
 * click listener on the image. Caption size comes from the user's character-size setting, read
 * when a holder is created.
 */
package app.favoris;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ReglagesClickListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;
import com.quatera.appmobile.modele.reglages.TailleCaracteres;

import java.util.ArrayList;

import fonts.FontHelper;
import images.ImageLoader;
import app.session.SessionManager2;
import article.view.CustomTypefaceSpan;

/**
 * Adaptateur des photos grand format
 */
public final class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder>
{
	public final Context context;
	public final ArrayList<ImageArticle> articles;

	public PhotoGridAdapter(FragmentActivity context, ArrayList<ImageArticle> articles)
	{
		this.context = context;
		this.articles = articles;
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.photo_grand_format, parent, false);

		return new PhotoViewHolder(itemView);
	}

	/**
	 * actualise les informations affichees dans les widgets de l'adaptateur
	 */
	@Override
	public void onBindViewHolder(PhotoViewHolder holder, int position)
	{
		ImageArticle article = articles.get(position);

		SpannableStringBuilder textToShow = new SpannableStringBuilder();

		// The position is shown 1-based with a trailing space. For position 0 the label is "1 ",
		// of length 2, and the three spans below cover indexes 0 to 2 with the extra-bold font,
		// white color and 1.6 times the size.
		String positionSup = (position +1)+" ";
		textToShow.append(positionSup);
		CustomTypefaceSpan supSpan = new CustomTypefaceSpan(FontHelper.getFont(context, R.font.publico_extrabold));
		textToShow.setSpan(supSpan,0, positionSup.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textToShow.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, positionSup.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textToShow.setSpan(new RelativeSizeSpan(1.6f), 0, positionSup.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		String titre = article.titre;

		// A titled article shows "title | legend" with only the title styled. Without a title,
		// only the legend follows the number.
		if(titre != null && !titre.isEmpty()) {

			textToShow.append(article.titre)
					.append(" | ")
					.append(article.legende);

			//definir police
			CustomTypefaceSpan custom = new CustomTypefaceSpan(FontHelper.getFont(context, R.font.graphik_medium));
			// The title span starts right after the number label. With label "1 " and title "Pont"
			// it covers indexes 2 to 6, leaving " | " and the legend in the default style.
			textToShow.setSpan(custom, positionSup.length(), positionSup.length() + article.titre.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			//changement de couleur
			ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
			textToShow.setSpan(whiteSpan, positionSup.length(), positionSup.length() + article.titre.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		else
			textToShow.append(article.legende);

		holder.titleText.setText(textToShow);
		holder.creditsText.setText(article.credits);

		String imageUrl = article.url;

		// Called on every bind, so a recycled image view is loaded again with this row's URL.
		ImageLoader.loadImage(context, holder.imageView, imageUrl);

		// Registered on each bind so the listener refers to this holder's current row.
		holder.imageView.setOnClickListener(new ReglagesClickListener(1, this, holder));
	}

	@Override
	public int getItemCount()
	{
		return articles.size();
	}

	public static final class PhotoViewHolder extends RecyclerView.ViewHolder
	{
		public final TextView titleText;
		public final TextView creditsText;
		public final ImageView imageView;

		public PhotoViewHolder(View view)
		{
			super(view);
			// The setting is used as an index into the list from obtenirTaillesCaracteres. It is
			// read once per holder, so rows already created keep their size until they are
			// recreated.
			int caracterCount = SessionManager2.instance.getParametres().tailleCaracteres;
			TailleCaracteres taille = (TailleCaracteres) TailleCaracteres.obtenirTaillesCaracteres().get(caracterCount);
			this.titleText = view.findViewById(R.id.textePhotoGrandFormat);
			this.titleText.setTextSize(taille.tailleTexte);
			this.creditsText = view.findViewById(R.id.creditPhotoGrandFormat);
			this.imageView = view.findViewById(R.id.imageGrandFormat);
		}
	}
}
