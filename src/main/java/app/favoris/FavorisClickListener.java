/*
 * Handles clicks for two unrelated targets, chosen by kind, and onClick casts first and second to
 * match. Kind 0 opens the favourites screen for a section with edit mode off, then reports a menu
 * event through the adapter's tracker. Any other kind opens a caricature in the article screen,
 * but only if the session allows it to be read.
 */
package app.favoris;

import android.content.Intent;
import android.view.View;

import app.session.SessionManager2;
import app.ui.cards.CaricatureCard;
import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.activites.ActiviteFavoris;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;
import analytics.AnalyticsEvent;

public final class FavorisClickListener implements View.OnClickListener {

    // 0: favourites menu entry; otherwise: caricature card
    public final int kind;
    /**
     * Kind 0: a MenuFavorisAdapter. Other kinds: a CaricatureCard. Any other pairing throws
     * ClassCastException on click.
     */
    public final Object first;
    /**
     * Kind 0: a SectionFavorite. Other kinds: a Caricature.
     */
    public final Object second;

    public FavorisClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                MenuFavorisAdapter adapter = (MenuFavorisAdapter) first;
                ControleurFavoris.SectionFavorite section = (ControleurFavoris.SectionFavorite) second;
                Intent intent = new Intent(adapter.context, ActiviteFavoris.class);
                intent.putExtra("CLE_PARAMETRE_ID_SECTION", section.id);
                intent.putExtra("CLE_PARAMETRE_MODE_EDITION", false);
                adapter.context.startActivity(intent);

                // The event is built after startActivity and uses type 3 with its own action text.
                // MenuSectionClickListener sends the same type for navigation but with a different
                // action.
                AnalyticsEvent event = new AnalyticsEvent();
                event.type = 3;
                event.action = "menu favoris";
                event.section = section.nom;
                event.sectionSubtitle = section.sousTitre;
                adapter.callback.sendEvent(event);
                break;
            }
            default: {
                CaricatureCard holder = (CaricatureCard) first;
                Caricature caricature = (Caricature) second;
                // If the session refuses, the click has no effect and nothing is shown here.
                if (SessionManager2.instance.peutLireArticle(caricature)) {
                    Intent intent = new Intent(holder.cardContext, ActiviteArticle.class);
                    intent.putExtra("CLE_PARAMETRE_ID_SECTION", holder.section.id);
                    intent.putExtra("CLE_PARAMETRE_EMPLACEMENT", caricature);
                    holder.cardContext.startActivity(intent);
                }
            }
        }
    }
}
