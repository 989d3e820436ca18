/*
 * Lists the articles of one topic, loaded page by page through the legacy API into a RecyclerView.
 * onCreate reads the topic id and name from the intent, shows a cancellable progress dialog,
 * requests page 0 and hands that request's Call to the dialog's cancel listener. The scroll
 * listener requests later pages through the same loadArticles. Successful results go, with this
 * activity, to a runnable posted on the UI thread; errors only dismiss the dialog.
 */
package com.quatera.appmobile.activites;

import app.util.AdBreakJson;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.Call;

import app.search.ui.SearchResultsAdapter;
import app.session.ApiCallbackWrapper;
import app.toast.ToastManager;
import app.ui.handlers.SujetCancelListener;
import app.ui.handlers.SujetHiltBase;
import app.player.ui.NavClickListener;

import com.google.android.exoplayer2.audio.g;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsArticle;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import java.util.ArrayList;

import scroll.ScrollPageListener;
import analytics.AnalyticsEvent;

public class ActiviteSujet extends SujetHiltBase {
	public static final int indexInitial = 0;

	public RecyclerView listeArticles;
	public ProgressDialog progressDialog;

	public SearchResultsAdapter adaptateur;
	/**
	 * This same list instance is handed to the adapter in onCreate.
	 */
	public final ArrayList<Emplacement> articles = new ArrayList<Emplacement>();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activite_sujet);

		// Defaults to -1 when the extra is missing, and that value is sent to the API unchecked.
		final int sujetId = getIntent().getIntExtra("SUJET_ID", -1);
		final String sujetNom = getIntent().getStringExtra("SUJET_NOM");

		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(true);
		progressDialog.setTitle("Obtention des articles");
		progressDialog.setMessage("Communication avec le serveur en cours...");
		progressDialog.show();

		// This Call is null when the device is offline, and the cancel listener then receives
		// null.
		final Call requete = loadArticles(sujetId, indexInitial);
		progressDialog.setOnCancelListener(new SujetCancelListener(this, requete));

		((BarreOutilsArticle) findViewById(R.id.barreOutils)).setSujet("Sujet «" + sujetNom + "»");

		((ImageButton) findViewById(R.id.boutonRetour)).setOnClickListener(new NavClickListener(this,
                4));

		listeArticles = (RecyclerView) findViewById(R.id.listeArticles);

		listeArticles.setHasFixedSize(true);

		final LinearLayoutManager manager = new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL, false);

		listeArticles.setLayoutManager(manager);

		adaptateur = new SearchResultsAdapter(this,
				getApplicationContext(), articles, tracker);

		listeArticles.setAdapter(adaptateur);

		// Loads the next page of articles when the end of the list is reached
		listeArticles.addOnScrollListener(new ScrollPageListener(manager) {
			@Override
			public void onLoadMore(final int page) {
				// The Call returned for later pages is dropped, so only the first request is tied
				// to the dialog's cancel listener, and the dialog is not shown again.
				loadArticles(sujetId, page);
			}
		});

		final AnalyticsEvent evenement = new AnalyticsEvent();
		evenement.screenName = "recherche par mot-cle";
		evenement.type = 11;

		tracker.sendEvent(evenement);
	}

	public final Call loadArticles(final int sujetId, final int page) {
		final QuateRaLegacyAPI.FonctionRappelAPI fonctionRappel = new QuateRaLegacyAPI.FonctionRappelAPI() {
			@Override
			public void erreurFonctionnelle(int codeErreur, String messageErreur) {
				// Both error paths only dismiss the dialog; apart from the offline toast, no
				// message is shown.
				progressDialog.dismiss();
			}

			@Override
			public void erreurTechnique() {
				progressDialog.dismiss();
			}

			@Override
			public void succes(Object donnees) {
				// Unchecked cast: the result must be a list of Emplacement or a ClassCastException
				// follows here.
				final ArrayList<Emplacement> listeArticles = (ArrayList<Emplacement>) donnees;

				runOnUiThread(new g(1, ActiviteSujet.this, listeArticles));
			}
		};

		Call requete = null;

		// Checked before any request. Offline shows a toast and goes straight to erreurTechnique,
		// which dismisses the dialog, and null is returned.
		if (!AdBreakJson.isConnected(sessionManager.contextRef.get())) {
			ToastManager.showOfflineToast();

			fonctionRappel.erreurTechnique();
		} else {
			final ApiCallbackWrapper requeteAPI = new ApiCallbackWrapper(fonctionRappel);

			requete = sessionManager.legacyApi.obtenirArticlesSujet(sujetId, page, requeteAPI);
		}

		return requete;
	}
}
