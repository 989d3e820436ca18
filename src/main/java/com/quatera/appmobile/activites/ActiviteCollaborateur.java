package com.quatera.appmobile.activites;

import app.util.AdBreakJson;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.Call;

import app.session.ApiCallbackWrapper;

import app.ui.handlers.CollaborateurApiCallback;
import app.ui.handlers.CollaborateurCancelListener;
import app.ui.handlers.ManagedActivityBase;

import app.player.ui.ScreenClickListener;

import app.search.ui.SearchResultsAdapter;

import scroll.ScrollPageListener;

import analytics.AnalyticsEvent;

import app.toast.ToastManager;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsArticle;
import com.quatera.appmobile.modele.emplacements.Emplacement;

import java.util.ArrayList;

/**
 * Cette activité permet d'afficher la liste des articles d'un collaborateur.
 */
public class ActiviteCollaborateur extends ManagedActivityBase {
	/** Valeur par défaut de ce composant. */
	@SuppressWarnings("unused")
    public final static int valeurDefaut = 0;
	/** Les articles sous forme d'emplacements. */
	public final ArrayList<Emplacement> emplacements = new ArrayList<>();
	/** La liste des articles. */
	public RecyclerView listeArticles;
	/** Dialogue de chargement. */
	public ProgressDialog dialogueChargement;
	/** Adaptateur des articles. */
	public SearchResultsAdapter adaptateur;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Définir l'élément de vue
		setContentView(R.layout.activite_collaborateur);
		// Récupérer l'identifiant du collaborateur pour obtenir ses articles
		final long collaborateurId = getIntent().getLongExtra("COLLABORATEUR_ID", -1);
		// Récupérer le nom du collaborateur
		final String nomCollaborateur = getIntent().getStringExtra("COLLABORATEUR_NOM");
		// Configurer le dialogue de chargement
		dialogueChargement = new ProgressDialog(this);
		// Cancelable so the user can stop the wait; the cancel listener set below then receives
		// the first-page request, which is null when offline.
		dialogueChargement.setCancelable(true);
		dialogueChargement.setTitle("Obtention des articles");
		dialogueChargement.setMessage("Communication avec le serveur en cours...");
		dialogueChargement.show();
		// Lancer la requête d'obtention des articles
		final Call requete = obtenirArticles(0, collaborateurId);
		// Annuler la requête si le chargement est stoppé
		dialogueChargement.setOnCancelListener(new CollaborateurCancelListener(this, requete));

		// Récupérer la barre d'outils
		final BarreOutilsArticle outils = findViewById(R.id.barreOutils);
		// Définir le sujet
		outils.setSujet("Collaborateur «" + nomCollaborateur + "»");
		
		// Récupérer le bouton de retour
		final ImageButton boutonRetour = findViewById(R.id.boutonRetour);
		// Ajouter un clic de navigation
		boutonRetour.setOnClickListener(new ScreenClickListener(this, 2));

		// Récupérer la liste des articles
		listeArticles = findViewById(R.id.listeArticles);
		listeArticles.setHasFixedSize(true);
		
		// "Initialiser" le layout manager et le rattacher à la liste
		final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		listeArticles.setLayoutManager(layoutManager);

		// Créer et rattacher l'adaptateur à la liste des articles
		adaptateur = new SearchResultsAdapter(this, getApplicationContext(), emplacements, tracker);
		listeArticles.setAdapter(adaptateur);

		// Ajouter le défilement de page
		listeArticles.addOnScrollListener(new ScrollPageListener(layoutManager) {
			// Later pages are requested as the list scrolls. Their Call is not kept, so cancelling
			// the dialog can only target the first-page request.
			@Override
			public final void onLoadMore(int page) {
                // Obtenir les articles
                obtenirArticles(page, collaborateurId);
			}
		});

		// Suivre l'affichage de la collection d'articles
		final AnalyticsEvent evenement = new AnalyticsEvent();
		evenement.screenName = "recherche par collaborateur";
		evenement.type = 11;
		tracker.sendEvent(evenement);
	}

	/**
	 * Obtenir et afficher la liste des articles d'un auteur.
	 *
	 * @param page             Page de résultats à obtenir.
	 * @param collaborateurId Identifiant du collaborateur.
	 * @return Requête d'obtention des articles, ou null si elle n'a pu être lancée.
	 */
	public final Call obtenirArticles(final int page, final long collaborateurId) {
		// A new callback per request, so each page reports its result separately.
		final CollaborateurApiCallback rappel = new CollaborateurApiCallback(this);
		final Call requete;
		// Offline: the failure goes through the same callback's technical-error path a failed
		// request would use, and null is returned instead of a Call.
		if (!AdBreakJson.isConnected(sessionManager.contextRef.get())) {
			// Signaler l'erreur sans lancer la requête
			ToastManager.showOfflineToast();
			rappel.erreurTechnique();
			requete = null;
		} else {
			// The collaborator id is sent as received, including -1 when the intent has no
			// COLLABORATEUR_ID extra.
			requete = sessionManager.legacyApi.obtenirArticlesCollaborateur(collaborateurId, page,
					new ApiCallbackWrapper(rappel));
		}
		return requete;
	}
}
