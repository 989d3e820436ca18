/*
 * Expands a zone card when its see-more control is tapped. It records in the static collapseStates
 * map that this zone is no longer collapsed, hides the control, and appends a view for each
 * article beyond the first three. Each view comes from the owner's createArticleView and is
 * appended to its zoneArticles container after the rows already shown.
 */
package app.ui.cards;

import android.view.View;

import app.analytics.PianoTracker;

import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.zone.Zone;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ZoneExpandListener implements View.OnClickListener {
    private final Zone zone;
    private final ZoneViewHolder owner;
    private final PianoTracker pianoService;

    ZoneExpandListener(Zone zone, ZoneViewHolder owner, PianoTracker pianoService) {
        this.zone = zone;
        this.owner = owner;
        this.pianoService = pianoService;
    }

    @Override
    public final void onClick(View view) {
        Zone zone = this.zone;
        ZoneViewHolder owner = this.owner;
        PianoTracker pianoService = this.pianoService;
        // The map is static and keyed by zone, so the expanded state is shared across all holders
        // rather than kept in this one.
        ZoneViewHolder.collapseStates.put(zone, false);
        // 8 is View.GONE, so the control also stops taking space.
        owner.seeMore.setVisibility(8);
        ArrayList<Article> articles = zone.obtenirArticles();
        // Articles restants après les trois premiers
        int remainingCount = articles.size() - 3;
        List<Article> remainingArticles;
        // Example: 8 articles give 5 remaining, all of which are added, 8 articles shown in
        // all. With 3 or fewer, nothing is added.
        if (remainingCount <= 0) {
            remainingArticles = EmptyList.INSTANCE;
        } else if (remainingCount == 1) {
            // With exactly four articles, the last one is the only article past the first three,
            // so a single-element list is enough.
            remainingArticles = CollectionsKt.listOf(CollectionsKt.last(articles));
        } else {
            // Sized to remainingCount, which matches the number of indexes from 3 up to size minus
            // one.
            ArrayList<Article> droppedArticles = new ArrayList<>(remainingCount);
            int size = articles.size();

            for(int index = 3; index < size; ++index) {
                droppedArticles.add(articles.get(index));
            }
            remainingArticles = droppedArticles;
        }

        // All remaining articles are added, since the button is hidden after this tap.
        for (Article article : remainingArticles) {
            View articleView = owner.createArticleView(zone, article, pianoService);
            owner.zoneArticles.addView(articleView);
        }
    }
}
