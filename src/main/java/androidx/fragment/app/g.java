/*
 * Runs one of two UI steps chosen by the code in a. Code 5 compares the server's pushed version
 * with the installed one and shows a blocking dialog, a one-time optional dialog, or goes straight
 * on to fetch today's data; code 6 closes the progress dialog and opens the breaking-news article
 * when the session allows it. estPlusRecente, helped by nombre and versionInstallee, does the
 * version comparison.
 */
package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.ui.handlers.DemarrageApiCallback;
import app.ui.handlers.DemarrageExitDialogListener;

import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.activites.ActiviteDemarrage;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.activites.ArticleEmplacements;
import com.quatera.appmobile.activites.DemarrageRappel;
import com.quatera.appmobile.modele.Version;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.reglages.Parametres;

/**
 * 5: version received at start-up, the update is forced or offered before today's edition
 * loads; 6: breaking-news article received, it opens if it may be read.
 */
public final class g implements Runnable {
    /**
     * Case code; b and c are the callback and its result, cast as each case needs.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public g(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (a) {
            case 5: {
                // Version received at start-up: a version newer than the installed one blocks the
                // app if the update is forced, otherwise it is offered only once.
                final ActiviteDemarrage demarrage = ((DemarrageRappel) b).proprietaire.activite;
                Version version = (Version) c;
                // A null version, or one not newer than the installed one, skips every dialog and
                // falls through to the fetch below.
                if (version != null && estPlusRecente(version.versionApplicationPoussee, versionInstallee(demarrage))) {
                    Parametres parametres = demarrage.sessionManager.getParametres();
                    AlertDialog.Builder dialogue = new AlertDialog.Builder(demarrage)
                            .setMessage(version.texteMiseAJour)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new DemarrageExitDialogListener(demarrage));
                    // A forced update shows the dialog with no cancel button and never fetches, so
                    // start-up goes no further than the OK button's listener.
                    if (version.miseAJourForcee) {
                        dialogue.show();
                        return;
                    }
                    // The optional dialog shows once per pushed version: that version is stored
                    // and saved before showing, so a later start-up with the same version falls
                    // through to the fetch; cancel fetches at once.
                    if (!version.versionApplicationPoussee.equals(parametres.derniereVersionDialogueMiseAJourFacultative)) {
                        parametres.derniereVersionDialogueMiseAJourFacultative = version.versionApplicationPoussee;
                        demarrage.sessionManager.savePreferences();
                        dialogue.setNegativeButton(android.R.string.cancel, (d, w) ->
                                demarrage.sessionManager.fetchDonneesDuJour(new DemarrageApiCallback(demarrage))).show();
                        return;
                    }
                }
                demarrage.sessionManager.fetchDonneesDuJour(new DemarrageApiCallback(demarrage));
                return;
            }
            case 6: {
                // Breaking-news article received: it opens by itself if it may be read.
                ActivitePrincipale principale = ((ActivitePrincipale.DonneeInitialeEventRecord) b).activite;
                Article article = (Article) c;
                // The dialog is closed first, so it goes away even when the article is null or may
                // not be read.
                principale.progressDialog.dismiss();
                if (article != null && principale.sessionManager.peutLireArticle(article)) {
                    Intent intent = new Intent(principale, ActiviteArticle.class);
                    intent.putExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS", new ArticleEmplacements(article));
                    intent.putExtra("CLE_PARAMETRE_EMPLACEMENT", article);
                    principale.startActivity(intent);
                }
                return;
            }
        }
    }

    private static String versionInstallee(ActiviteDemarrage demarrage) {
        try {
            // versionName of this app's own package; when it is not found, null is returned, which
            // estPlusRecente treats as older than any pushed version.
            return demarrage.getPackageManager().getPackageInfo(demarrage.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares two dotted versions (1.8.4) number by number; a missing version is never newer,
     * and any version is newer than an unknown installed one.
     */
    static boolean estPlusRecente(String poussee, String installee) {
        if (poussee == null || poussee.isEmpty()) {
            return false;
        }
        if (installee == null) {
            return true;
        }
        String[] p = poussee.split("\\.");
        String[] i = installee.split("\\.");
        // Missing parts count as zero, so "1.8" equals "1.8.0"; "1.10" against "1.9" compares 10
        // with 9 at the second part and returns true.
        for (int n = 0; n < Math.max(p.length, i.length); n++) {
            int vp = n < p.length ? nombre(p[n]) : 0;
            int vi = n < i.length ? nombre(i[n]) : 0;
            if (vp != vi) {
                return vp > vi;
            }
        }
        // Equal in every part means not newer.
        return false;
    }

    private static int nombre(String partie) {
        try {
            // Everything from the first non-digit on is dropped: "4-beta" gives 4, while "beta"
            // becomes empty and the catch returns 0, as it does for a number too large for an int.
            return Integer.parseInt(partie.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
