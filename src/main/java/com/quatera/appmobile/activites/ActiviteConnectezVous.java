package com.quatera.appmobile.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import okhttp3.Call;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.ui.handlers.ConnectezVousEmailRunnable;
import app.ui.handlers.ConnectezVousHiltBase;

import app.player.ui.ActionClickListener2;
import app.player.ui.ControlClickHandler;
import app.player.ui.DialogClickListener;
import app.player.ui.NavigationClickListener;

import article.view.AppUtils;

import resources.ResourceHelper;

import actions.ActionClickListener;

import images.ImageLoader;

import connexion.BoutonGoogleClickListener;
import connexion.ChampFocusListener;

import taches.SuccesRecuperationRunnable;

import erreurs.ErreurConnexionRunnable;

import app.signin.SourceDonnees;

import analytics.AnalyticsEvent;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsInscription;
import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI.FonctionRappelAPI;

/**
 * Cette activité permet de se connecter à partir d'un courriel ou à partir d'un compte Google.
 */
public class ActiviteConnectezVous extends ConnectezVousHiltBase {
	/** Valeur par défaut de ce composant. */
	@SuppressWarnings("unused")
    public final static int valeurDefaut = 0;
	/** Lignes de texte sous les champs du formulaire. */
	public TextView texteContactService, texteCourrielInfolettre, texteMotDePasseOublie;
	/** Fenêtres d'attente de connexion et de récupération du mot de passe. */
	public ProgressDialog dialogueConnexion, dialogueRecuperation;
	/** Champs du formulaire. */
	public EditText champCourriel, champMotDePasse;
	/** Indique si le courriel a été vérifié. */
	public boolean courrielValide;
	/** Indique si une requête vérifiant le courriel est en cours. */
	public Call requeteCourriel;
	/** Autre requête de l'activité. */
	public Call requeteSecondaire;
	/** Gestionnaire des résultats de connexion. */
	public SourceDonnees gestionnaireConnexionGoogle;
	/** Connexions Google en cours, libérées avec l'activité. */
	public final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Colorer la ligne d'un champ de texte.
	 * @param champ Le champ de texte servant de fond à la ligne.
	 * @param couleur La couleur à appliquer à la ligne.
	 */
	public final void colorerLigne(final EditText champ, final int couleur) {
		((LayerDrawable) champ.getBackground()).findDrawableByLayerId(
                R.id.ligneCouleurFondChamp).
                setColorFilter(couleur, PorterDuff.Mode.MULTIPLY);
	}

	/** Connecter l'utilisateur avec le courriel et le mot de passe saisis. */
	public final void recupererMotDePasse() {
		// Remplacer le texte sous le champ pour le mot de passe
		texteMotDePasseOublie.setText(R.string.mot_passe_oublie);
		// Supprimer l'image du champ
		champMotDePasse.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		// Réinitialiser la couleur du champ
		colorerLigne(champMotDePasse, -1);
		// Supprimer le token et définir le courriel de l'utilisateur
		final Utilisateur utilisateur = sessionManager.getUtilisateur();
		// The address is stored in lowercase using the default locale. The emptied token is saved
		// before the call, so both persist even if the connection then fails.
		utilisateur.email = champCourriel.getText().toString().toLowerCase();
		utilisateur.accessToken = "";
		// Sauvegarder les préférences
		sessionManager.savePreferences();
		// Each result is posted with runOnUiThread so that view changes run on the main thread.
		final FonctionRappelAPI fonctionRappel = new FonctionRappelAPI() {
			@Override
			public void succes(final Object object) {
				// Traiter le succès sur le fil principal
				final SuccesRecuperationRunnable succes =
						new SuccesRecuperationRunnable(2, ActiviteConnectezVous.this, object);
				runOnUiThread(succes);
			}

			@Override
			public void erreurFonctionnelle(final int nombre,
                                            final String message) {
				final com.google.android.exoplayer2.offline.c_2 erreur =
						new com.google.android.exoplayer2.offline.c_2(3, ActiviteConnectezVous.this, message);
				runOnUiThread(erreur);
			}

			@Override
			public void erreurTechnique() {
				// Afficher un message à l'utilisateur
				final androidx.activity.i_2 erreur = new androidx.activity.i_2(ActiviteConnectezVous.this, 6);
				runOnUiThread(erreur);
			}
		};
		
		// Only the MD5 digest of the typed password is passed on, never the raw text.
		sessionManager.connectUser(AppUtils.md5(champMotDePasse.getText().toString()), false,
                fonctionRappel);
	}

	/** Traite la réponse de la vérification du courriel. */
	public final class RappelCourriel implements FonctionRappelAPI {
		/** Activité d'où vient l'objet. */
		public final ActiviteConnectezVous activite = ActiviteConnectezVous.this;
		/** Indique s'il faut enchaîner avec {@link ActiviteConnectezVous#recupererMotDePasse()}. */
		public final boolean recuperer;

		public RappelCourriel(final boolean recuperer) {
			this.recuperer = recuperer;
		}

		/**
		 * The response is handled on the main thread together with the recuperer flag.
		 */
		@Override
		public void succes(final Object infos) {
			// Poster l'information
			final ConnectezVousEmailRunnable info =
					new ConnectezVousEmailRunnable(this, infos, recuperer);
			runOnUiThread(info);
		}

		@Override
		public void erreurFonctionnelle(final int nombre, final String message) {
			// Poster une erreur de connexion
			final ErreurConnexionRunnable erreur =
					new ErreurConnexionRunnable(this, 2);
			runOnUiThread(erreur);
		}

		@Override
		public void erreurTechnique() {
			// Afficher un message à l'utilisateur
			final androidx.activity.b_2 erreur = new androidx.activity.b_2(this, 4);
			runOnUiThread(erreur);
		}
	}

	/**
	 * Vérifier si le courriel existe dans la base de données.
	 * @param recuperer Indique s'il faut enchaîner avec {@link #recupererMotDePasse()}.
	 */
	public final void verifierCourriel(final boolean recuperer) {
		// Traiter la réponse de la vérification du courriel
		final FonctionRappelAPI fonctionRappel = new RappelCourriel(recuperer);
		
		// Récupérer le courriel
		if(courrielValide) {
			// An address already verified skips the server check. Without recuperer, nothing more
			// happens.
			if (recuperer) recupererMotDePasse();
		}
        else if(champCourriel.getText().length() > 0) {
            // Annuler une éventuelle requête précédente
            if (requeteCourriel != null) requeteCourriel.cancel();

            // Obtenir des informations sur le courriel désigné
            requeteCourriel = sessionManager.fetchEmailInfo(
                    champCourriel.getText().toString(), recuperer, fonctionRappel);
        }
        else {
            // Cacher les indications
            texteContactService.setVisibility(View.GONE);
            // An empty field clears every indicator and closes the connection dialog. The value -1
            // is opaque white, so the MULTIPLY filter leaves the line's own color.
            texteCourrielInfolettre.setVisibility(View.GONE);
            // Supprimer l'image du champ
            champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Réinitialiser la couleur du champ
            colorerLigne(champCourriel, -1);
            // Fermer le dialogue de chargement
            dialogueConnexion.dismiss();
        }
	}

	@Override
	public final void onDestroy() {
		// Google sign-in subscriptions are disposed before super.onDestroy so that none of them
		// delivers into a destroyed activity.
		disposables.dispose();
		super.onDestroy();
	}

	/**
	 * Every result is forwarded whatever its request or result code. The handler only receives the
	 * code and the data, not rc.
	 */
	@Override
	public final void onActivityResult(final int code, final int rc, final Intent data) {
		super.onActivityResult(code, rc, data);
		// Traiter le résultat de la connexion
		gestionnaireConnexionGoogle.handleActivityResult(code, data);
	}
	
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activite_se_connecter);

        // Récupérer le courriel contenu dans la trame
    	final String courriel = getIntent().getStringExtra("CLE_PARAMETRE_COURRIEL");
        
        // Récupérer la barre d'outils
        final BarreOutilsInscription outils = findViewById(R.id.
				barreOutilsInscription);
        // Définir le titre
        outils.setTitle(getString(R.string.connectez_vous));

		// Créer le dialogue de chargement pour la connexion
		dialogueConnexion = new ProgressDialog(this);
		// Neither dialog can be cancelled by the user, so only code can dismiss them.
		dialogueConnexion.setCancelable(false);
		dialogueConnexion.setTitle("Connexion");
		dialogueConnexion.setMessage("Communication avec le serveur en cours...");
		
		// Créer le dialogue de chargement pour la récupération
		dialogueRecuperation = new ProgressDialog(this);
		dialogueRecuperation.setCancelable(false);
		dialogueRecuperation.setTitle("Récupération de mot de passe");
		dialogueRecuperation.setMessage("Envoi du courriel de récupération...");
		
		// Réinitialiser l'état du courriel
		courrielValide = false;
		
		// No email check is pending when the screen starts.
		requeteCourriel = null;
		
		// Afficher le nombre d'articles supplémentaires
        ((TextView) findViewById(R.id.
                seConnecterTexteArticleSupplementaires)).
                setText(getString(R.string.connexion_articles_supplementaires,
                        sessionManager.getParametres()
                                .obtenirNombreArticlesSupplementaireConnecte(sessionManager)));
        
        // Récupérer les textes sous les champs du formulaire
		texteContactService = findViewById(R.id.
				seConnecterTexteContactService);
		texteCourrielInfolettre = findViewById(R.id.
				seConnecterTexteCourrielInfolettre);
		texteMotDePasseOublie = findViewById(R.id.seConnecterTexteSousMotDePasse);
		
        // Récupérer les champs du formulaire
		champCourriel = findViewById(R.id.seConnecterChampCourriel);
		champMotDePasse = findViewById(R.id.seConnecterChampMotDePasse);
		
		// Récupérer le bouton Google et y ajouter un événement de clic
		final Button boutonGoogle = findViewById(R.id.seConnecterBoutonGoogle);

		boutonGoogle.setOnClickListener(new BoutonGoogleClickListener(this, 5));

		final Button boutonEmail = findViewById(R.id.seConnecterBoutonEmail);
        final Button boutonCreerCompte = findViewById(R.id.seConnecterBoutonCreez);
        boutonCreerCompte.setText(getString(R.string.creer_comte_articles_supplementaires,
                sessionManager.getParametres()
                        .obtenirNombreArticlesSupplementaireConnecte(sessionManager)));
        
        // Charger une image de fond dans le formulaire
        final ImageView imageFond = findViewById(R.id.imageFondSeConnecter);
        ImageLoader.charger(getApplicationContext(), imageFond);
        
        imageFond.setColorFilter(
        		ResourceHelper.getColor(getApplicationContext(),
                R.color.arrierePlanBarreOutilsInscriptionItem),
        		PorterDuff.Mode.MULTIPLY);
        
        // Compléter le courriel s'il a été spécifié
        if(courriel != null) {
        	// The text watcher is added only after this block, so this setText does not reset
        	// courrielValide. Adding the watcher earlier would undo the validation set below.
        	champCourriel.setText(courriel);
        	
        	// Cacher les messages
    		texteContactService.setVisibility(View.GONE);
    		texteCourrielInfolettre.setVisibility(View.GONE);
    		
    		// Ajouter une image de champ valide
            champCourriel.setCompoundDrawablesWithIntrinsicBounds(null,
			null, ResourceHelper.Drawables.getDrawable(
					getApplicationContext(), R.drawable.ic_valide), null);
    		// Colorer la ligne sous le champ
    		colorerLigne(champCourriel, -1);
    		
    		// On considère que le courriel est valide
    		courrielValide = true;
    		
    		// Ajouter le curseur au champ du mot de passe
    		champMotDePasse.requestFocus();
        }
        
		// Ajouter un événement de focus au champ du courriel
        champCourriel.setOnFocusChangeListener(new ChampFocusListener(this, 1));

		// Invalider le courriel lors de sa modification
        champCourriel.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, final int begin,
									  final int before, final int count) {}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count,
										  final int after) {}

			// Any edit, even one restoring the same address, clears courrielValide, so
			// verifierCourriel asks the server again.
			@Override
			public void afterTextChanged(final Editable s) {
				// On considère que le courriel n'est plus valide
				courrielValide = false;
				
				// Cacher les indications
				texteContactService.setVisibility(View.GONE);
				texteCourrielInfolettre.setVisibility(View.GONE);
					
				// Supprimer l'image du champ
				champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				// Réinitialiser la couleur du champ
				colorerLigne(champCourriel, -1);
			}
        });
        
        // Réinitialiser l'état du mot de passe lors de sa saisie
        champMotDePasse.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, final int start,
									  final int before, final int count) {}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count,
										  final int after) {}

			// Editing the password only resets its own indicators; the email state is left as it
			// is.
			@Override
			public void afterTextChanged(final Editable s) {
				// Remplacer le texte sous le champ pour le mot de passe
				texteMotDePasseOublie.setText(R.string.mot_passe_oublie);
				// Supprimer l'image du champ
				champMotDePasse.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
				// Réinitialiser la couleur du champ
				colorerLigne(champMotDePasse, -1);
			}
        });
        
        // Ajouter un événement de clic au lien de communication avec le service
		texteContactService.setOnClickListener(new ActionClickListener(this, 4));
        
		// Ajouter un événement de clic au lien de souscription à l'infolettre
		texteCourrielInfolettre.setOnClickListener(new ControlClickHandler(this, 4));
        
        // Ajouter un événement de clic au lien de récupération de mot de passe
		texteMotDePasseOublie.setOnClickListener(new DialogClickListener(this, 1));
        
        // Ajouter un événement de clic au bouton de connexion par courriel
        boutonEmail.setOnClickListener(new ActionClickListener2(this, 1));
        
        // Ajouter un événement de clic au bouton de création de compte
        boutonCreerCompte.setOnClickListener(new NavigationClickListener(this, 2));
        
        // Suivre l'écran
		final AnalyticsEvent evenement = new AnalyticsEvent();
		evenement.screenName = "connexion";
		evenement.type = 12;
		tracker.sendEvent(evenement);
    }
}
