/*
 * Feeds a mixed list of search results (people, subjects and articles) to a RecyclerView and
 * groups them under section headers. The item's class picks both the row layout and the header:
 * getItemViewType maps Personne to 2, Sujet to 3 and anything else to 1, and onCreateViewHolder
 * builds the matching holder. getHeaderId gives 1, 2 or 3 by the same classes so the header
 * adapter can tell where a section changes, and onBindHeaderViewHolder picks the title the same
 * way. The list is held by reference, not copied.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.Personne;
import com.quatera.appmobile.modele.emplacements.articles.Sujet;

import headers.HeaderAdapter;

import java.util.ArrayList;

public final class SearchResultsAdapter extends RecyclerView.Adapter implements HeaderAdapter {

    public final Activity activity;
    public final Context context;
    public final ArrayList<Emplacement> items;
    public final PianoTracker listener;

    public SearchResultsAdapter(Activity activity, Context context, ArrayList<Emplacement> arrayList, PianoTracker pianoTracker) {
        this.activity = activity;
        this.context = context;
        // A null list becomes empty so getItemCount and the position lookups never see null.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        this.items = arrayList;
        this.listener = pianoTracker;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recherche_entete, viewGroup, false));
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        Emplacement emplacement = this.items.get(i);
        Resources resources = this.context.getResources();
        if (emplacement instanceof Personne) {
            headerViewHolder.titleView.setText(resources.getString(R.string.recherche_entete_collaborateurs));
        } else if (emplacement instanceof Sujet) {
            headerViewHolder.titleView.setText(resources.getString(R.string.recherche_entete_sujets));
        } else {
            headerViewHolder.titleView.setText(resources.getString(R.string.recherche_entete_articles));
        }
    }

    @Override
    public final long getHeaderId(int i) {
        Emplacement emplacement;
        // A position beyond the list falls back to null, which maps to header id 3, the same as an
        // article.
        try {
            emplacement = this.items.get(i);
        } catch (IndexOutOfBoundsException e) {
            emplacement = null;
        }
        if (emplacement instanceof Personne) {
            return 1;
        }
        // Personne gives 1, Sujet 2, anything else or null 3; note these differ from the view type
        // numbers, where Sujet is 3 and articles 1.
        return emplacement instanceof Sujet ? 2 : 3;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        Emplacement emplacement = this.items.get(i);
        if (emplacement instanceof Personne) {
            return 2;
        }
        // Personne is 2, Sujet 3 and anything else 1, matching the branches in onCreateViewHolder.
        return emplacement instanceof Sujet ? 3 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Emplacement emplacement = this.items.get(i);
        // Article rows also receive every Article in the results, rebuilt on each bind; for items
        // [Personne, Article, Sujet, Article] the list holds the two articles in order.
        if (baseViewHolder instanceof ArticleViewHolder) {
            ArrayList arrayArticles = new ArrayList();
            for (int i2 = 0; i2 < items.size(); i2++) {
                Emplacement emplacement2 = this.items.get(i2);
                if (emplacement2 instanceof Article) {
                    arrayArticles.add(emplacement2);
                }
            }
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) baseViewHolder;
            articleViewHolder.articles = arrayArticles;
            articleViewHolder.bind(emplacement);
            return;
        }
        baseViewHolder.bind(emplacement);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 2 builds a person row, 3 a subject row, and every other value an article row.
        if (i == 2) {
            return new PersonViewHolder(this.activity, this.context, from.inflate(R.layout.recherche_collaborateur, viewGroup, false), this.listener);
        } else if (i != 3) {
            return new ArticleViewHolder(this.activity, this.context, from.inflate(R.layout.recherche_article, viewGroup, false), this.listener);
        } else {
            return new SubjectViewHolder(this.activity, this.context, from.inflate(R.layout.recherche_sujet, viewGroup, false), this.listener);
        }
    }
}
