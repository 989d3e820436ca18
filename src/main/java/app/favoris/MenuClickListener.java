/*
 * Handles clicks for two targets, chosen by kind, with first and second cast to match. Kind 0
 * toggles a section's id in the session's hidden-section set, updates the row's icon to match and
 * saves preferences. Any other kind opens an article from a card, if the session allows it to be
 * read. The whole article list of the card's section is passed along with the chosen article.
 */
package app.favoris;

import android.content.Intent;
import android.view.View;

import app.session.SessionManager2;
import app.ui.cards.EmplacementHolder;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.sections.Section;

public final class MenuClickListener implements View.OnClickListener {

    // 0: toggles a section's visibility in the menu; otherwise: opens an article card
    public final int kind;
    /**
     * Kind 0: a Section. Other kinds: an EmplacementHolder.
     */
    public final Object first;
    /**
     * Kind 0: a MenuSectionViewHolder. Other kinds: an Article.
     */
    public final Object second;

    public MenuClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Section section = (Section) first;
                MenuSectionAdapter.MenuSectionViewHolder viewHolder = (MenuSectionAdapter.MenuSectionViewHolder) second;
                // contains decides the direction. A hidden section is removed from the set and
                // gets ic_visible; a visible one is added and gets ic_invisible. Two clicks return
                // to the starting state.
                if (SessionManager2.instance.getParametres().idSectionsCachees.contains(section.id)) {
                    SessionManager2.instance.getParametres().idSectionsCachees.remove(section.id);
                    viewHolder.visibilityButton.setImageResource(R.drawable.ic_visible);
                } else {
                    SessionManager2.instance.getParametres().idSectionsCachees.add(section.id);
                    viewHolder.visibilityButton.setImageResource(R.drawable.ic_invisible);
                }
                // Saving after every toggle writes each change at once, with no separate save
                // step.
                SessionManager2.instance.savePreferences();
                break;
            }
            default: {
                EmplacementHolder holder = (EmplacementHolder) first;
                Article article = (Article) second;
                if (SessionManager2.instance.peutLireArticle(article)) {
                    Intent intent = new Intent(holder.context, ActiviteArticle.class);
                    // Unlike the caricature path in FavorisClickListener, this passes the
                    // section's article list instead of a section id.
                    intent.putExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS", holder.section.obtenirArticles());
                    intent.putExtra("CLE_PARAMETRE_EMPLACEMENT", article);
                    holder.context.startActivity(intent);
                }
            }
        }
    }
}
