/*
 * Lists an article's related articles in a RecyclerView. Each row shows the related article's
 * title and its formatted date, and the date is hidden when that string is empty. Row clicks go to
 * a MultiActionClickListener built with kind 1, this adapter and the related article.
 */
package app.favoris;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;
import app.ui.handlers.MultiActionClickListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.articles.Article;

public final class RelatedArticlesAdapter
	extends RecyclerView.Adapter
{
	/**
	 * Stored as an Activity, although the constructor only accepts a FragmentActivity.
	 */
	public final Activity activity;
	public final Article article;
	public final PianoTracker listener;
	
	public RelatedArticlesAdapter(final FragmentActivity activity, final Article article, final PianoTracker listener)
	{
		this.activity = activity;
		this.article = article;
		this.listener = listener;
	}
	
	@Override
	public int getItemCount()
	{
		// The count is the size of the parent article's articlesRelies list.
		return this.article.articlesRelies.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		RelatedArticleHolder target = (RelatedArticleHolder) holder;
		
		final Article relatedArticle = article.articlesRelies.get(position);
		
		// The listener gets this adapter along with the related article, so its kind 1 action can
		// reach the adapter's fields.
		target.container.setOnClickListener(new MultiActionClickListener(1, this, relatedArticle));
		
		target.title.setText(relatedArticle.titre);
		
		String date = relatedArticle.obtenirDateFormatee();
		
		// Visibility is set in both branches, so a recycled row never keeps a date view that was
		// hidden for the previous article.
		if (date.isEmpty())
		{
			target.date.setVisibility(View.GONE);
		}
		else
		{
			target.date.setText(date);
			target.date.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position)
	{
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_relie, parent, false);
		return new RelatedArticleHolder(view);
	}
	
	/**
	 * The holder is static because it only looks up its three views and needs no adapter state.
	 */
	public static final class RelatedArticleHolder
		extends RecyclerView.ViewHolder
	{
		public final LinearLayout container;
		public final TextView title;
		public final TextView date;
		
		public RelatedArticleHolder(final View view)
		{
			super(view);
			
			container = view.findViewById(R.id.conteneurArticleRelie);
			title = view.findViewById(R.id.titreArticleRelie);
			date = view.findViewById(R.id.dateArticleRelie);
		}
	}
}
