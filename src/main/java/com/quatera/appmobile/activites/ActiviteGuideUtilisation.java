/*
 * Shows the bundled user guide page in a WebView under a toolbar with a back icon. The page's
 * default font size follows the user's chosen text size, and a screen event is sent to analytics.
 */
package com.quatera.appmobile.activites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsInscription;
import com.quatera.appmobile.modele.reglages.TailleCaracteres;

import app.ui.handlers.GuideUtilisationHiltBaseActivity;

import analytics.AnalyticsEvent;

public class ActiviteGuideUtilisation extends GuideUtilisationHiltBaseActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundleSauvegarde) {

        super.onCreate(bundleSauvegarde);
        setContentView(R.layout.activite_guide_utilisation);

        BarreOutilsInscription barreAction = findViewById(R.id.BarreOutilsGuideUtilisation);
        barreAction.setFinishIcon(R.drawable.ic_retour);
        barreAction.setTitle(getString(R.string.reglage_guide_utilisation));
        barreAction.applyTheme();
        barreAction.hideIcon();
        // The size entry is looked up with the user's stored tailleCaracteres setting, and its
        // tailleTexte is applied to the page below.
        TailleCaracteres taillesCaracteres = TailleCaracteres.obtenirTaillesCaracteres().get(sessionManager.getParametres().tailleCaracteres);

        WebView page = findViewById(R.id.guideUtilisation);
        // The transparent background is set both before and after the load, so the layout behind
        // shows through the page.
        page.setBackgroundColor(0x00000000);
        WebSettings parametresPage = page.getSettings();
        parametresPage.setDefaultFontSize(taillesCaracteres.tailleTexte);
        // JavaScript is turned on for the local guide page, the only URL this view loads.
        parametresPage.setJavaScriptEnabled(true);
        page.loadUrl("file:///android_asset/pages_statiques/guide.html");

        page.setBackgroundColor(0x00000000);

        AnalyticsEvent event = new AnalyticsEvent();
        event.screenName = "guide d'utilisation";
        event.type = 12;
        tracker.sendEvent(event);
    }
}
