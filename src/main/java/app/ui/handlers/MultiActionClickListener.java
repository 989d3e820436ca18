/*
 * Click handler serving three screens, chosen by kind. Kind 0 opens the FAQ from settings and logs
 * the click, kind 1 loads a related article from an adapter, and any other kind opens the photo
 * gallery from a caricature fragment. The two Object fields carry the screen and its data, and
 * both are cast on each click.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteFAQ;
import com.quatera.appmobile.activites.ActiviteGaleriePhotos;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import java.util.ArrayList;

/**
 * Click listener multi-action, l'action etant choisie par kind.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Types attendus selon kind: 0 = ActiviteReglages et EvenementAnalytique; 1 = RelatedArticlesAdapter
     * et Article; autre = CaricatureFragment et ArrayList de photos. Un mauvais couple échoue au cast
     * dans onClick.
     */
    public MultiActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                final ActiviteReglages activity = (ActiviteReglages) first;
                final analytics.AnalyticsEvent section = (analytics.AnalyticsEvent) second;
                // The FAQ screen is started first. The shared event then gets the action faq,
                // replacing whatever value it held, and is sent.
                activity.startActivity(new Intent(activity, ActiviteFAQ.class));

                section.action = "faq";
                activity.tracker.sendEvent(section);

                break;
            }
            case 1: {
                final app.favoris.RelatedArticlesAdapter activity = (app.favoris.RelatedArticlesAdapter) first;
                // Only the clicked article's id is passed, and the session is the SessionManager2
                // singleton instance.
                final Article relatedArticle = (Article) second;

                // Le troisième argument est passé à null; le suivi et l'article d'origine
                // viennent de l'adaptateur.
                article.view.AppUtils.loadArticle(
                        activity.activity,
                        relatedArticle.id,
                        null,
                        app.session.SessionManager2.instance,
                        activity.listener,
                        activity.article
                );

                break;
            }
            default: {
                final app.article.CaricatureFragment activity = (app.article.CaricatureFragment) first;
                final ArrayList photos = (ArrayList) second;

                Intent galerie = new Intent(activity.getContext(), ActiviteGaleriePhotos.class);
                // ArrayList is Serializable, so this call uses putExtra(String, Serializable).
                // Each photo must also be serializable, or starting the activity fails when the
                // intent is marshalled.
                galerie.putExtra("CLE_EXTRA_LISTE_PHOTOS", photos);

                activity.startActivity(galerie, null);
            }
        }
    }
}
