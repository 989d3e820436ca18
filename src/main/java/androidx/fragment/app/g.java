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
 * Résultat d'une requête, traité sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class g implements Runnable {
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
                // Version reçue au démarrage : une version plus récente que celle installée bloque
                // l'application si la mise à jour est forcée, sinon elle est proposée une seule fois.
                final ActiviteDemarrage demarrage = ((DemarrageRappel) b).proprietaire.activite;
                Version version = (Version) c;
                if (version != null && estPlusRecente(version.versionApplicationPoussee, versionInstallee(demarrage))) {
                    Parametres parametres = demarrage.sessionManager.getParametres();
                    AlertDialog.Builder dialogue = new AlertDialog.Builder(demarrage)
                            .setMessage(version.texteMiseAJour)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new DemarrageExitDialogListener(demarrage));
                    if (version.miseAJourForcee) {
                        dialogue.show();
                        return;
                    }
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
                // Article de la dernière heure reçu : il s'ouvre seul s'il peut être lu.
                ActivitePrincipale principale = ((ActivitePrincipale.DonneeInitialeEventRecord) b).activite;
                Article article = (Article) c;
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
            return demarrage.getPackageManager().getPackageInfo(demarrage.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compare deux versions pointées (1.8.4) nombre par nombre; une version absente n'est jamais plus
     * récente, et toute version l'est plus qu'une installée inconnue.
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
        for (int n = 0; n < Math.max(p.length, i.length); n++) {
            int vp = n < p.length ? nombre(p[n]) : 0;
            int vi = n < i.length ? nombre(i[n]) : 0;
            if (vp != vi) {
                return vp > vi;
            }
        }
        return false;
    }

    private static int nombre(String partie) {
        try {
            return Integer.parseInt(partie.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
