/*
 * Opens the article attached to a breaking-news slot when its card is tapped. It passes the
 * holder's section id and the article to ActiviteArticle as intent extras. Nothing happens when
 * the slot has no article or when the session says the article cannot be read.
 */
package app.ui.cards;

import android.content.Intent;
import android.view.View;

import app.session.SessionManager2;
import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.emplacements.articles.Article;

public final class DerniereHeureClickListener implements View.OnClickListener {
    public final DerniereHeure derniereHeure;
    public final DerniereHeureHolder holder;

    public DerniereHeureClickListener(DerniereHeureHolder holder, DerniereHeure derniereHeure) {
        this.holder = holder;
        this.derniereHeure = derniereHeure;
    }

    @Override
    public final void onClick(View view) {
        DerniereHeureHolder this_ = this.holder;
        DerniereHeure heure = this.derniereHeure;
        // The result is discarded; the call only throws NullPointerException if the holder is
        // null.
        this_.getClass();
        Article article = heure.article;
        if (article != null && SessionManager2.instance.peutLireArticle(article)) {
            Intent intent = new Intent(this_.context, ActiviteArticle.class);
            intent.putExtra("CLE_PARAMETRE_ID_SECTION", this_.section.id);
            intent.putExtra("CLE_PARAMETRE_EMPLACEMENT", heure.article);
            this_.context.startActivity(intent);
        }
    }
}
