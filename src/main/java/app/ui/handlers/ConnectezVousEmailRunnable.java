package app.ui.handlers;

import android.graphics.Color;
import android.view.View;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.modele.InfoCourriel;
import resources.ResourceHelper;

/**
 * Runnable poste sur le thread UI apres la verification d'un courriel sur l'ecran de connexion.
 * Bascule entre les indicateurs "courriel valide" et "courriel en erreur" et, pour un compte
 * existant, poursuit la connexion si closeDialog est vrai ou ferme la boite de dialogue sinon.
 */
public final class ConnectezVousEmailRunnable implements Runnable {

    public final ActiviteConnectezVous.RappelCourriel callback;
    public final Object info;
    public final boolean closeDialog;

    /**
     * info doit être un InfoCourriel, sinon le cast de run échoue.
     */
    public ConnectezVousEmailRunnable(ActiviteConnectezVous.RappelCourriel callback, Object info, boolean closeDialog) {
        this.callback = callback;
        this.info = info;
        this.closeDialog = closeDialog;
    }

    @Override
    public void run() {
        final ActiviteConnectezVous activity = callback.activite;
        InfoCourriel infoCourriel = (InfoCourriel) info;

        // Trois issues: compte inexistant, compte d'infolettre seulement, compte complet. Seul ce
        // dernier met courrielValide à vrai.
        if (infoCourriel.compteExistant) {
            // Un compte d'infolettre seulement est traité en erreur: l'indicateur rouge s'affiche
            // et la connexion ne se poursuit pas.
            if (infoCourriel.infolettreSeulement) {
                activity.texteContactService.setVisibility(View.GONE);
                activity.texteCourrielInfolettre.setVisibility(View.VISIBLE);
                activity.champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
                activity.colorerLigne(activity.champCourriel, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
                activity.dialogueConnexion.dismiss();
            } else {
                // courrielValide n'est jamais remis à faux ici; les cas d'erreur le laissent à sa
                // valeur précédente.
                activity.courrielValide = true;
                activity.texteContactService.setVisibility(View.GONE);
                activity.texteCourrielInfolettre.setVisibility(View.GONE);
                activity.champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_valide), null);
                activity.colorerLigne(activity.champCourriel, Color.WHITE);

                // Si la connexion se poursuit, le dialogue reste ouvert et sa fermeture relève de
                // recupererMotDePasse.
                if (closeDialog) {
                    activity.recupererMotDePasse();
                } else {
                    activity.dialogueConnexion.dismiss();
                }
            }
        } else {
            activity.texteContactService.setVisibility(View.VISIBLE);
            activity.texteCourrielInfolettre.setVisibility(View.GONE);
            activity.champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
            activity.colorerLigne(activity.champCourriel, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
            activity.dialogueConnexion.dismiss();
        }
    }
}
