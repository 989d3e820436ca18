/*
 * One-element list holding a single article; ArticleSuccessRunnable sends it as the list extra
 * when no list was given.
 */
package article.view;

import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import java.util.ArrayList;

public final class SingleArticleList extends ArrayList<Emplacement> {

    public SingleArticleList(Article article) {
        add(article);
    }
}
