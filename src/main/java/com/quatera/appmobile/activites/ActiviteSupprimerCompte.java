package com.quatera.appmobile.activites;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import app.player.ui.DeleteAccountClickListener;
import app.toast.ToastManager;
import app.ui.handlers.BaseHiltActivityB;
import app.ui.handlers.DeleteAccountCheckListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsInscription;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI.FonctionRappelAPI;

/**
 * Cette activité permet de supprimer le compte de l'utilisateur, une fois la suppression confirmée.
 */
public class ActiviteSupprimerCompte extends BaseHiltActivityB {
	/** Valeur par défaut de ce composant. */
	@SuppressWarnings("unused")
	public final static int defaultValue = 0;
	/** Fenêtre d'attente de la suppression. */
	public ProgressDialog dialogueProgressionSuppression;

	/**
	 * Traite le résultat de la suppression sur le fil principal : l'activité se ferme une fois le
	 * compte supprimé.
	 */
	public static final class SuppressionCallback implements FonctionRappelAPI {
		/**
		 * Static class, so the activity is held explicitly rather than as an implicit outer
		 * reference.
		 */
		public final ActiviteSupprimerCompte activite;

		public SuppressionCallback(final ActiviteSupprimerCompte activite) {
			this.activite = activite;
		}

		@Override
		public void succes(final Object statut) {
			// The dialog and finish() are handled on the main thread.
			activite.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activite.dialogueProgressionSuppression.dismiss();
					// The dialog is closed before finish(), since a dialog still showing when its
					// activity is destroyed leaks its window.
					activite.finish();
				}
			});
		}

		@Override
		public void erreurFonctionnelle(final int nombre, final String message) {
			// Functional errors get the same toast as technical ones.
			erreurTechnique();
		}

		@Override
		public void erreurTechnique() {
			activite.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The activity stays open, so the user can try again.
					activite.dialogueProgressionSuppression.dismiss();
					ToastManager.showSyncErrorToast();
				}
			});
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activite_supprimer_compte);

		final BarreOutilsInscription outils = findViewById(R.id.barreOutilsInscription);
		outils.setTitle(getString(R.string.reglage_supprimer_compte));

		// Créer le dialogue de chargement
		dialogueProgressionSuppression = new ProgressDialog(this);
		// Not cancellable, so only the callback closes it.
		dialogueProgressionSuppression.setCancelable(false);
		dialogueProgressionSuppression.setTitle("Suppression du compte");
		dialogueProgressionSuppression.setMessage("Communication avec le serveur en cours...");

		// Le bouton ne répond qu'une fois la case cochée
		final Button bouton = findViewById(R.id.supprimerCompteBouton);
		bouton.setOnClickListener(new DeleteAccountClickListener(this, 3));
		// Must follow setOnClickListener, which makes the view clickable again.
		bouton.setClickable(false);
		final CheckBox caseConfirmation = findViewById(R.id.supprimerCompteCaseConfirmation);
		caseConfirmation.setOnCheckedChangeListener(new DeleteAccountCheckListener(bouton, this));
	}
}
