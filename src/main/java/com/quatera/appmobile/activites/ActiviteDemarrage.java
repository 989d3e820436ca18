/*
 * Shows the launch screen, works out which article to open and then hands over to
 * ActivitePrincipale. onCreate sets up the window, attaches a splash exit listener on Android 12
 * and later, and resolves idParametre from three sources in turn. These are the article_id extra,
 * then the CLE_PARAMETRE extras if no id was found, and last a deep link's idArticle. It then
 * starts VersionCheckTask, which passes the version check outcome to a DemarrageRappel.
 * redirigerVersPrincipale forwards the resolved id and type.
 */
package com.quatera.appmobile.activites;

import app.util.AdBreakJson;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.window.SplashScreen;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.quatera.appmobile.R;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import app.ui.handlers.DemarrageHiltBase;
import app.ui.handlers.SplashExitListener;

import java.util.Objects;

import q0.n0_2;
import q0.o0_2;

import app.session.SessionManager2;
import app.session.ApiCallbackWrapper;

@DeepLink
public class ActiviteDemarrage extends DemarrageHiltBase {

    public static final int defaultType = 0;
    /**
     * -1 means there is no article to open; the value stays -1 unless one of the sources in
     * onCreate supplies an id.
     */
    public long idParametre = -1;
    public int typeParametre;

    public final void redirigerVersPrincipale() {
        Intent intent = new Intent(getApplicationContext(), ActivitePrincipale.class);
        // Id and type are forwarded only when an id was resolved. This screen then finishes, so
        // going back does not return to it.
        if (idParametre > -1) {
            intent.putExtra("CLE_PARAMETRE_ID", idParametre);
            intent.putExtra("CLE_PARAMETRE_TYPE", typeParametre);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            o0_2.a(window, false);
        } else {
            n0_2.a(window, false);
        }

        setContentView(R.layout.activite_demarrage);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            SplashScreen splashScreen = getSplashScreen();
            splashScreen.setOnExitAnimationListener(new SplashExitListener(this));
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            // article_id may arrive as a String or a Long, and any other type resets the id to -1.
            // For example, the string "42" gives 42.
            if (bundle.containsKey("article_id")) {
                if (bundle.get("article_id") instanceof String) {
                    idParametre = Long.parseLong(bundle.getString("article_id"));
                } else if (bundle.get("article_id") instanceof Long) {
                    idParametre = bundle.getLong("article_id", -1);
                } else {
                    idParametre = -1;
                }
            }

            // An article is fetched for type article whatever the id, but for derniere_heure only
            // when an id was found.
            if (Objects.equals(type, "article") || (Objects.equals(type, "derniere_heure") && idParametre != -1)) {
                sessionManager.fetchArticle(idParametre, new QuateRaLegacyAPI.FonctionRappelAPI() {
                    @Override
                    public void erreurFonctionnelle(int codeHTTP, String messageErreur) {
                    }

                    @Override
                    public void erreurTechnique() {
                    }

                    @Override
                    public void succes(Object article) {
                    }
                });
            }
        }

        // The launcher extras are read only when article_id gave no id. Otherwise typeParametre
        // keeps its default of 0.
        if (idParametre == -1) {
            idParametre = getIntent().getLongExtra("CLE_PARAMETRE_ID", -1);
            typeParametre = getIntent().getIntExtra("CLE_PARAMETRE_TYPE", defaultType);
        }

        boolean isFromDeeplink = getIntent().getBooleanExtra("is_deep_link_flag", false);
        // A deep link's idArticle replaces any earlier id when it parses as an int; if it does
        // not, the earlier value is kept.
        if (isFromDeeplink) {
            try {
                idParametre = Integer.parseInt(getIntent().getStringExtra("idArticle"));
            } catch (Exception ignored) {
            }
        }

        new VersionCheckTask().execute();
    }

    /**
     * Runs on a background thread. It loads the parameters first, and the same DemarrageRappel
     * then receives the version outcome on both the offline path and the online path.
     */
    public final class VersionCheckTask extends AsyncTask<Void, Integer, Void> {
        public final ActiviteDemarrage activite = ActiviteDemarrage.this;

        @Override
        public final Void doInBackground(Void... voids) {
            sessionManager.getParametres();
            SessionManager2 gestionnaire = sessionManager;
            DemarrageRappel rappel = new DemarrageRappel(VersionCheckTask.this);
            // Sans connexion, la vérification de version échoue immédiatement
            if (!AdBreakJson.isConnected(gestionnaire.contextRef.get())) {
                rappel.erreurTechnique();
            } else {
                gestionnaire.legacyApi.obtenirVersion(new ApiCallbackWrapper(rappel));
            }
            return null;
        }
    }
}
