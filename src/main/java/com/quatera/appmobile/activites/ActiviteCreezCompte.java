package com.quatera.appmobile.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.player.ui.ActionClickListener;
import app.player.ui.ActionClickListener2;
import app.player.ui.CastingClickListener;
import app.player.ui.NavigationClickListener2;
import app.session.SessionManager2;
import app.signin.SourceDonnees;
import app.toast.ToastManager;
import app.ui.handlers.CreezCompteEmailFocusListener;
import app.ui.handlers.CreezCompteFocusListener;
import app.ui.handlers.CreezCompteHiltBase;
import app.ui.handlers.CreezCompteNameFocusListener;
import app.ui.handlers.CreezComptePasswordFocusListener;
import app.ui.handlers.EmailCheckRunnable;
import app.ui.handlers.MultiClickListener;

import article.view.AppUtils;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsInscription;
import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI.FonctionRappelAPI;

/**
 * Cette activité permet de créer un compte à partir d'un courriel ou à partir d'un compte Google.
 */
public class ActiviteCreezCompte extends CreezCompteHiltBase {
	/** Valeur par défaut de ce composant. */
	@SuppressWarnings("unused")
	public final static int valeurDefaut = 0;
	/** Fenêtre d'attente de la création du compte. */
	public ProgressDialog dialogueChargement;
	/** Champs du formulaire : prénom, nom, courriel, confirmation du courriel et mot de passe. */
	public EditText champUtilisateur, champNom, champCourriel, champConfirmation, champMotDePasse;
	/** Message affiché quand un compte existe déjà pour le courriel. */
	public TextView messageErreur;
	/** Cases des infolettres et des offres promotionnelles. */
	public CheckBox premiereCase, deuxiemeCase;
	/** Indique si le courriel a été vérifié et peut servir à créer le compte. */
	public boolean compteCree;
	/** Connexion Google servant à créer le compte. */
	public SourceDonnees creationCompte;
	/** Requêtes de l'activité, libérées avec elle. */
	public final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Traite la réponse de la vérification du courriel.
	 */
	public final class ReponseCreation implements FonctionRappelAPI {
		/**
		 * Lets EmailCheckRunnable, which receives this callback rather than the activity, reach
		 * the activity.
		 */
		public final ActiviteCreezCompte activite = ActiviteCreezCompte.this;
		/**
		 * Whether account creation follows once the email has been checked.
		 */
		public final boolean ouvrir;

		public ReponseCreation(final boolean ouvrir) {
			this.ouvrir = ouvrir;
		}

		@Override
		public void succes(final Object infos) {
			// The response is handled on the main thread, where the form's views can be touched.
			runOnUiThread(new EmailCheckRunnable(this, infos, ouvrir));
		}

		@Override
		public void erreurFonctionnelle(final int nombre, final String message) {
			// A functional error is handled like a technical one: the wait dialog closes and no
			// message is shown.
			erreurTechnique();
		}

		@Override
		public void erreurTechnique() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// compteCree stays false, so the next check asks the web service again.
					dialogueChargement.dismiss();
				}
			});
		}
	}

	/**
	 * Colorer la ligne d'un champ de texte.
	 * @param champ Le champ de texte servant de fond à la ligne.
	 * @param couleur La couleur à appliquer à la ligne.
	 */
	public final void appliquerCouleur(final EditText champ, final int couleur) {
		((LayerDrawable) champ.getBackground()).findDrawableByLayerId(
				R.id.ligneCouleurFondChamp).
				setColorFilter(couleur, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Vérifier que le courriel n'a pas déjà de compte.
	 * @param ouvrir Indique s'il faut enchaîner avec la création du compte.
	 */
	public final void verifierMotDePasse(final boolean ouvrir) {
		// Once the email is checked, no request is made; ouvrir alone decides whether the account
		// is created.
		if (compteCree) {
			if (ouvrir) poursuivre();
		}
		else if (champConfirmation.getText().length() > 0) {
			// The confirmation field is the one checked, while poursuivre sends champCourriel.
			sessionManager.fetchEmailInfo(champConfirmation.getText().toString(), ouvrir,
					new ReponseCreation(ouvrir));
		}
		else {
			// Empty confirmation: no request is made, and the wait dialog is closed in case it is
			// showing.
			dialogueChargement.dismiss();
		}
	}

	/** Créer le compte avec les informations saisies. */
	public final void poursuivre() {
		// The email is lowercased and the password is sent only as its md5 hash. The two boxes are
		// passed in form order.
		sessionManager.legacyApi.creerUtilisateur(champUtilisateur.getText().toString(),
				champNom.getText().toString(), champCourriel.getText().toString().toLowerCase(),
				AppUtils.md5(champMotDePasse.getText().toString()), premiereCase.isChecked(),
				deuxiemeCase.isChecked(), new FonctionRappelAPI() {
			@Override
			public void succes(final Object utilisateur) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Le nouvel utilisateur devient celui de la session; la réponse ne porte ni
						// son courriel ni l'achat Google, repris de l'utilisateur de la session
						final Utilisateur nouveau = (Utilisateur) utilisateur, ancien = sessionManager.getUtilisateur();
						// Lowercased the same way as at creation, so the session keeps the address
						// that was sent.
						nouveau.email = champCourriel.getText().toString().toLowerCase();
						nouveau.subscribedGoogle = ancien.subscribedGoogle;
						nouveau.sku = ancien.sku;
						nouveau.jetonAchatGoogle = ancien.jetonAchatGoogle;
						sessionManager.setUtilisateur(nouveau);
						// Comme à la connexion, l'achat Google est transmis pour le nouveau profil
						if (nouveau.subscribedStore.isEmpty() && nouveau.subscribedGoogle)
							sessionManager.subscribeUser(nouveau.sku, nouveau.jetonAchatGoogle, new SessionManager2.NoOpCallback());
						// Must follow setUtilisateur, because afficherCompteCree reads the
						// subscription from the session user.
						afficherCompteCree();
					}
				});
			}

			@Override
			public void erreurFonctionnelle(final int nombre, final String message) {
				// Both kinds of error close the dialog and show the same toast.
				erreurTechnique();
			}

			@Override
			public void erreurTechnique() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialogueChargement.dismiss();
						ToastManager.showSyncErrorToast();
					}
				});
			}
		});
	}

	/** Afficher la confirmation de la création du compte et fermer l'activité. */
	public final void afficherCompteCree() {
		// Closed first, because finish() below ends the activity that owns the dialog.
		dialogueChargement.dismiss();
		final Intent intent = new Intent(getApplicationContext(), ActiviteAbonnezVous.class);
		// The status comes from the new session user: 2 when subscribed, 8 otherwise.
		intent.putExtra("CLE_PARAMETRE_STATUT", sessionManager.getUtilisateur().isSubscribed() ? 2 : 8);
		startActivity(intent);
		// Removes the form from the back stack, so going back does not reopen it.
		finish();
	}

	@Override
	public final void onActivityResult(final int code, final int rc, final Intent data) {
		// Every result is passed on with its request code; nothing is filtered here.
		super.onActivityResult(code, rc, data);
		// Traiter le résultat de la connexion Google
		creationCompte.handleActivityResult(code, data);
	}

	@Override
	public final void onDestroy() {
		// Requests added to disposables are cancelled before the activity is destroyed.
		disposables.dispose();
		super.onDestroy();
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activite_creez_compte);

		// Récupérer le courriel contenu dans la trame
		final String courriel = getIntent().getStringExtra("CLE_PARAMETRE_COURRIEL");

		final BarreOutilsInscription outils = findViewById(R.id.barreOutilsInscription);
		outils.setTitle(getString(R.string.creez_compte));

		// Créer le dialogue de chargement
		dialogueChargement = new ProgressDialog(this);
		// Not cancellable, so only the request callbacks close it.
		dialogueChargement.setCancelable(false);
		dialogueChargement.setTitle("Création de compte");
		dialogueChargement.setMessage("Communication avec le serveur en cours...");

		// Starts unchecked, so the first check always goes to the web service.
		compteCree = false;

		// Récupérer les éléments du formulaire
		champUtilisateur = findViewById(R.id.creezCompteChampPrenom);
		champNom = findViewById(R.id.creezCompteChampNom);
		champCourriel = findViewById(R.id.creezCompteChampCourriel);
		champConfirmation = findViewById(R.id.creezCompteChampConfirmation);
		champMotDePasse = findViewById(R.id.creezCompteChampMotDePasse);
		messageErreur = findViewById(R.id.creezCompteMessageErreur);
		premiereCase = findViewById(R.id.creezComptePremiereCase);
		deuxiemeCase = findViewById(R.id.creezCompteDeuxiemeCase);

		// A missing extra leaves the field empty. The text is set before the TextWatcher is added,
		// so it does not reset compteCree.
		if (courriel != null) champCourriel.setText(courriel);

		// Vérifier les champs à la perte du focus
		champNom.setOnFocusChangeListener(new CreezCompteNameFocusListener(this));
		champCourriel.setOnFocusChangeListener(new CreezCompteEmailFocusListener(this));
		champConfirmation.setOnFocusChangeListener(new CreezComptePasswordFocusListener(this));
		champMotDePasse.setOnFocusChangeListener(new CreezCompteFocusListener(this));

		// Invalider la vérification du courriel lors de la modification des champs du courriel
		final TextWatcher invalidation = new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, final int debut, final int avant, final int nombre) {}

			@Override
			public void beforeTextChanged(final CharSequence s, final int debut, final int nombre, final int apres) {}

			@Override
			public void afterTextChanged(final Editable s) {
				// Any edit to either email field requires a new check before the account can be
				// created.
				compteCree = false;
				messageErreur.setVisibility(View.GONE);
				// Comme à la connexion, le champ perd l'image et la couleur de la vérification
				champConfirmation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				// -1 is opaque white (0xFFFFFFFF). MULTIPLY by white leaves the line's own colour,
				// which resets it. The background must be a LayerDrawable holding
				// ligneCouleurFondChamp.
				appliquerCouleur(champConfirmation, -1);
			}
		};
		champCourriel.addTextChangedListener(invalidation);
		// Both email fields share one watcher, so editing either invalidates the check.
		champConfirmation.addTextChangedListener(invalidation);

		// Les textes des cases cochent leur case
		findViewById(R.id.creezCompteTextePremiereCase).setOnClickListener(
				new ActionClickListener(this, 3));
		findViewById(R.id.creezCompteTexteDeuxiemeCase).setOnClickListener(
				new CastingClickListener(this, 2));

		findViewById(R.id.creezCompteBoutonGoogle).setOnClickListener(
				new ActionClickListener2(this, 2));
		findViewById(R.id.creezCompteBoutonCreez).setOnClickListener(new MultiClickListener(this, 0));
		findViewById(R.id.creezCompteTexteSeConnecter).setOnClickListener(
				new NavigationClickListener2(this, 2));
	}
}
