/*
 * Applies an e-mail check result to the creation form of the activity held by parent. An existing
 * account that is not newsletter-only marks the confirmation field as an error and shows the error
 * message. Any other result marks the account as created, clears the error, then either continues
 * with poursuivre or closes the loading dialog.
 */
package app.ui.handlers;

import android.view.View;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteCreezCompte.ReponseCreation;
import com.quatera.appmobile.modele.InfoCourriel;
import resources.ResourceHelper;

/**
 * Updates the account creation form with the result of the e-mail check.
 */
public final class EmailCheckRunnable implements Runnable {
  private final ReponseCreation parent;

  private final Object retour;

  /**
   * When true, a successful check continues with poursuivre instead of dismissing the loading
   * dialog.
   */
  private final boolean ouvrir;

  public EmailCheckRunnable(ReponseCreation parent, Object retour, boolean ouvrir) {
    this.parent = parent;
    this.retour = retour;
    this.ouvrir = ouvrir;
  }

  @Override
  public final void run() {
    // retour must be an InfoCourriel. Any other type throws ClassCastException, and null throws
    // NullPointerException when the field is read.
    InfoCourriel infoCourriel = (InfoCourriel) retour;
        // An existing account that is newsletter-only goes to the success branch, the same as a
        // new address.
        if (infoCourriel.compteExistant && !infoCourriel.infolettreSeulement) {
            parent.activite.messageErreur.setVisibility(View.VISIBLE);
            parent.activite.champConfirmation.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(parent.activite.getApplicationContext(), R.drawable.ic_erreur), null);
            parent.activite.appliquerCouleur(parent.activite.champConfirmation, ResourceHelper.getColor(parent.activite.getApplicationContext(), R.color.texteErreurSousChamp));
            parent.activite.dialogueChargement.dismiss();
			} else {
			    // créer le compte
			    parent.activite.compteCree = true;
                parent.activite.messageErreur.setVisibility(View.GONE);
                parent.activite.champConfirmation.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(parent.activite.getApplicationContext(), R.drawable.ic_valide), null);
                parent.activite.appliquerCouleur(parent.activite.champConfirmation, -1);
                // In this branch the loading dialog is not dismissed here.
                if(ouvrir){
                    parent.activite.poursuivre();
		            } else{
                    parent.activite.dialogueChargement.dismiss();
		            }
            }
  }
}
