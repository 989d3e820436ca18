/*
 * Handles a click in one of two ways, chosen by `kind`. Kind 0 opens the subscription screen from
 * the settings activity and then sends an analytics event. Any other value opens a video article,
 * but only when the session allows it to be read. The types of `target` and `payload` change with
 * `kind`, so whoever builds the listener must pass matching objects.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvent;
import app.session.SessionManager2;
import app.ui.cards.EmplacementHolder;
import app.ui.cards.VideoCard;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;
import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.modele.emplacements.articles.ArticleVideo;

/**
 * Gestionnaire du bouton d'abonnement et de l'ouverture d'un article vidéo.
 */
public final class AbonnementClickListener implements View.OnClickListener {

    /**
     * Selects the branch in `onClick`: 0 is the settings subscription button, and every other
     * value is the video card.
     */
    public final int kind;
    public final Object target;

    public final Object payload;

    public AbonnementClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // These casts throw `ClassCastException` if `target` and `payload` are not the
                // settings activity and event that kind 0 expects.
                ActiviteReglages reglages = (ActiviteReglages) target;
                AnalyticsEvent evenement = (AnalyticsEvent) payload;
                Intent intent = new Intent(reglages.getApplicationContext(), ActiviteAbonnezVous.class);
                intent.putExtra("CLE_PARAMETRE_STATUT", 0);
                reglages.startActivity(intent);
                // The action is set on the event just before sending, so any earlier action on the
                // same object is overwritten.
                evenement.action = "abonnemement";
                reglages.tracker.sendEvent(evenement);
                break;
            }
            default: {
                EmplacementHolder holder = (VideoCard) target;
                ArticleVideo article = (ArticleVideo) payload;
                // Reading rights are checked through the shared session singleton. When they are
                // refused, the click does nothing.
                if (SessionManager2.instance.peutLireArticle(article)) {
                    Intent intent = new Intent(holder.context, ActiviteArticle.class);
                    intent.putExtra("CLE_PARAMETRE_ID_SECTION", holder.section.id);
                    intent.putExtra("CLE_PARAMETRE_EMPLACEMENT", article);
                    holder.context.startActivity(intent);
                }
            }
        }
    }
}
