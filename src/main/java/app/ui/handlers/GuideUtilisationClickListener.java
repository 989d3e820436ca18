/*
 * Settings click handler that opens ActiviteGuideUtilisation and then reports the click through
 * the activity's tracker.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteGuideUtilisation;
import com.quatera.appmobile.activites.ActiviteReglages;

/**
 * OnClickListener pour accéder au guide d'utilisation à partir de l'écran de réglages.
 */
public final class GuideUtilisationClickListener implements View.OnClickListener {

    public final ActiviteReglages reglages;
    /**
     * The settings screen supplies this event; this handler changes only its action field.
     */
    public final analytics.AnalyticsEvent section;

    public GuideUtilisationClickListener(ActiviteReglages reglages, analytics.AnalyticsEvent section) {
        this.reglages = reglages;
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        reglages.startActivity(new Intent(reglages, ActiviteGuideUtilisation.class));

        // The same AnalyticsEvent instance is mutated, so its previous action is overwritten
        // before each send.
        section.action = "guide d'utilisation";
        reglages.tracker.sendEvent(section);
    }
}
