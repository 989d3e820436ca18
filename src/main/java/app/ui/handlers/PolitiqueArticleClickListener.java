/*
 * Click handler chosen by kind. Kind 0 opens the privacy policy from settings and logs the click
 * on a shared analytics event. Any other kind opens a tapped cultural agenda carousel article,
 * together with the carousel's list, if the session allows it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.activites.ActivitePolitiqueConfidentialite;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.modele.emplacements.articles.Article;

/**
 * Callback du clic sur la politique de confidentialité ou sur un article de l'agenda culturel.
 */
public final class PolitiqueArticleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    /**
     * Kind 0 expects an ActiviteReglages and an AnalyticsEvent; other kinds expect a
     * CarouselAdapter and an Article, and a wrong pair fails at the cast.
     */
    public final Object second;

    public PolitiqueArticleClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                final ActiviteReglages reglages = (ActiviteReglages) first;
                final analytics.AnalyticsEvent section = (analytics.AnalyticsEvent) second;

                reglages.startActivity(new Intent(reglages, ActivitePolitiqueConfidentialite.class));

                // Enregistrement du clic
                section.action = "politique confidentialite";
                reglages.tracker.sendEvent(section);

                break;
            }
            default: {
                final app.favoris.CarouselAdapter view_ = (app.favoris.CarouselAdapter) first;
                final Article emplacement = (Article) second;

                // When peutLireArticle refuses, the click does nothing and shows no message.
                if (app.session.SessionManager2.instance.peutLireArticle(emplacement)) {
                    Intent vueEmplacement = new Intent(view_.context, ActiviteArticle.class);
                    // The section id comes from today's data, so every carousel article opens
                    // under the cultural agenda section.
                    vueEmplacement.putExtra("CLE_PARAMETRE_ID_SECTION", app.session.SessionManager2.instance.getDonneesDuJour().obtenirSectionAgendaCulturel().id);
                    // The full carousel list travels with the chosen article under separate string
                    // keys.
                    vueEmplacement.putExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS", view_.carrousel.articles);
                    vueEmplacement.putExtra("CLE_PARAMETRE_EMPLACEMENT", emplacement);

                    view_.context.startActivity(vueEmplacement);
                }
            }
        }
    }
}
