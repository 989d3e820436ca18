/*
 * Builds the settings screen and keeps its account rows in step with the session. onCreate looks
 * up the section views and attaches a handler to each row. It also sets the notification switch
 * from the stored Parametres and wires the text-size slider, which previews sizes while dragging
 * and saves and reports the chosen size on release. onResume calls refreshAuthViews, which reads
 * the section fields assigned in onCreate; the Android lifecycle runs onCreate first, so they are
 * set by then.
 */
package com.quatera.appmobile.activites;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.handlers.AbonnementClickListener;
import app.ui.handlers.CreerCompteClickListener;
import app.ui.handlers.GuideUtilisationClickListener;
import app.ui.handlers.LogoutClickListener;
import app.ui.handlers.MultiActionClickListener;
import app.ui.handlers.NotificationsToggleListener;
import app.ui.handlers.PolitiqueArticleClickListener;
import app.ui.handlers.ReglagesClickListener;
import app.ui.handlers.ReglagesConnexionClickListener;
import app.ui.handlers.ReglagesHiltBase;
import app.ui.handlers.SettingsSearchClickListener;
import app.ui.handlers.SupprimerCompteClickListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.reglages.Parametres;
import com.quatera.appmobile.modele.reglages.TailleCaracteres;
import com.quatera.appmobile.modele.reglages.Utilisateur;

import app.signin.SourceDonnees;
import analytics.AnalyticsEvent;

public class ActiviteReglages extends ReglagesHiltBase {
	/**
	 * Passed as the first argument to several row listeners; what it selects is decided inside
	 * those listeners.
	 */
	public static final int indexInitial = 0;

	public TextView titreSection;
	public RelativeLayout seConnecterSection;
	public RelativeLayout creezCompteSection;
    public RelativeLayout abonnezVousSection;
	public RelativeLayout deconnexionSection;
	public RelativeLayout supprimerCompteSection;
	public SourceDonnees sourceDonnees;
    public ProgressDialog progressDialog;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activite_reglages);

		// The notification switch listener and the slider both capture this same Parametres
		// object, so their changes land on this instance.
		Parametres parametres = sessionManager.getParametres();

		titreSection = (TextView) findViewById(R.id.reglageSectionInscriptionTitre);
		seConnecterSection = (RelativeLayout) findViewById(R.id.reglageActiviteSeConnecter);
		creezCompteSection = (RelativeLayout) findViewById(R.id.reglageActiviteCreezCompteGratuit);
		abonnezVousSection = (RelativeLayout) findViewById(R.id.reglageActiviteAbonnezVous);
		deconnexionSection = (RelativeLayout) findViewById(R.id.reglageActiviteSeDeconnecter);
		supprimerCompteSection = (RelativeLayout) findViewById(R.id.reglageSupprimerCompte);

		// Created here but not shown; setCancelable(false) means that once shown, back or an
		// outside tap cannot dismiss it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setTitle("Déconnexion");
		progressDialog.setMessage("Communication avec le serveur en cours...");

		// Shared by the connect, logout, delete-account, notification and information-row
		// listeners and by the slider. The slider overwrites its action field, so this one object
		// carries whatever action was written last.
		final AnalyticsEvent connexionEvent = new AnalyticsEvent();
		connexionEvent.type = 2;
		connexionEvent.screenName = "reglages";

		// Type 3 event shared by the connect, create-account and subscribe rows.
		final AnalyticsEvent evenementCreezCompte = new AnalyticsEvent();
		evenementCreezCompte.type = 3;
		evenementCreezCompte.screenName = "reglages";

		seConnecterSection.setOnClickListener(new ReglagesConnexionClickListener(this, connexionEvent, evenementCreezCompte));

		creezCompteSection.setOnClickListener(new CreerCompteClickListener(this, evenementCreezCompte));

		abonnezVousSection.setOnClickListener(new AbonnementClickListener(indexInitial, this, evenementCreezCompte));

		deconnexionSection.setOnClickListener(new LogoutClickListener(this, connexionEvent));

		supprimerCompteSection.setOnClickListener(new SupprimerCompteClickListener(indexInitial, this, connexionEvent));

		((SwitchCompat) findViewById(R.id.reglageSwitchDerniereHeure)).setChecked(parametres.notificationsDerniereHeure);

		((SwitchCompat) findViewById(R.id.reglageSwitchDerniereHeure)).setOnCheckedChangeListener(new NotificationsToggleListener(this, parametres, connexionEvent));

		final SeekBar barreSlider = (SeekBar) findViewById(R.id.reglageSeekbarTailleTexte);

		final TextView titreDemo = (TextView) findViewById(R.id.reglageTailleCaracteresDemoTitre);

		final TextView texteDemo = (TextView) findViewById(R.id.reglageTailleCaracteresDemoTexte);

		barreSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int tailleCaracteres = barreSlider.getProgress();

				parametres.tailleCaracteres = tailleCaracteres;

				// Called only when the finger is lifted, so the size is stored once per drag, not
				// on each intermediate progress step.
				sessionManager.savePreferences();

				String texteEvent = "taille caracteres ";

				// Maps the position to a label: 0 gives "taille caracteres Petit", 1 gives "taille
				// caracteres Médium", and every other value, such as 2, falls to Large.
				switch (tailleCaracteres) {
				case 0:
					texteEvent = texteEvent.concat("Petit");
					break;

				case 1:
					texteEvent = texteEvent.concat("Médium");
					break;

				default:
					texteEvent = texteEvent.concat("Large");
					break;

				}

				connexionEvent.action = texteEvent;

				tracker.sendEvent(connexionEvent);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Uses progress as a list index, so the list from obtenirTaillesCaracteres must
				// hold an entry for every position the bar allows, or get throws. Runs for both
				// drags and programmatic changes.
				TailleCaracteres tailleCaracteres = (TailleCaracteres) TailleCaracteres.obtenirTaillesCaracteres().get(progress);

				titreDemo.setTextSize(tailleCaracteres.tailleTitre);

				texteDemo.setTextSize(tailleCaracteres.tailleTexte);
			}
		});

		// Set after the listener is attached, so a stored size that differs from the bar's current
		// position triggers onProgressChanged and updates the preview. onStopTrackingTouch fires
		// only for touch, so nothing is saved or reported here.
		barreSlider.setProgress(parametres.tailleCaracteres);

		findViewById(R.id.reglageGuideUtilisation).setOnClickListener(new GuideUtilisationClickListener(this,
                connexionEvent));

		findViewById(R.id.reglageFAQ).setOnClickListener(new MultiActionClickListener(indexInitial, this,
                connexionEvent));

		findViewById(R.id.reglagePolitiqueConfidentialite).setOnClickListener(new PolitiqueArticleClickListener(indexInitial, this,
                connexionEvent));

		findViewById(R.id.reglageMentionsLegales).setOnClickListener(new SettingsSearchClickListener(indexInitial, this,
                connexionEvent));

		findViewById(R.id.reglageEvaluezLApplication).setOnClickListener(new ReglagesClickListener(indexInitial, this,
                connexionEvent));

		AnalyticsEvent evenementCompanions = new AnalyticsEvent();
		evenementCompanions.screenName = "reglages";
		evenementCompanions.type = 12;

		tracker.sendEvent(evenementCompanions);

		tracker.sendPageView(this, null);
	}

	@Override
	public final void onResume() {
		super.onResume();

        // Runs on each resume so the account rows reflect any login, logout or subscription change
        // made while another screen was in front.
        refreshAuthViews();
	}

    public final void refreshAuthViews() {
        final Utilisateur utilisateur = sessionManager.getUtilisateur();

        // Logged-in users see the account title, the logout row with their first and last names,
        // and the delete row, with the connect and create rows hidden; logged-out users get the
        // reverse.
        if (utilisateur.isLoggedIn()) {
            titreSection.setText(R.string.reglage_titre_section_mon_compte);
            seConnecterSection.setVisibility(View.GONE);
            creezCompteSection.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.reglageActiviteTexteSeDeconnecter)).setText(getString(R.string.se_deconnecter, utilisateur.firstName, utilisateur.lastName));
            deconnexionSection.setVisibility(View.VISIBLE);
            supprimerCompteSection.setVisibility(View.VISIBLE);
        } else {
            titreSection.setText(R.string.reglage_titre_section_connexion);
            seConnecterSection.setVisibility(View.VISIBLE);
            creezCompteSection.setVisibility(View.VISIBLE);
            deconnexionSection.setVisibility(View.GONE);
            supprimerCompteSection.setVisibility(View.GONE);
        }

        // The subscribe row is hidden when the user is subscribed or the day's data marks a free
        // period. Otherwise it is shown, the two sub-texts swap, and the create-account line is
        // filled with the count from obtenirNombreArticlesSupplementaireConnecte.
        if (utilisateur.isSubscribed() || sessionManager.getDonneesDuJour().applicationEnPeriodeGratuite) {
            abonnezVousSection.setVisibility(View.GONE);

            findViewById(R.id.reglageActiviteTexteSeConnecterSous).setVisibility(View.VISIBLE);
            findViewById(R.id.reglageTexteCreezCompteGratuitSous).setVisibility(View.GONE);
        } else {
            abonnezVousSection.setVisibility(View.VISIBLE);

            findViewById(R.id.reglageActiviteTexteSeConnecterSous).setVisibility(View.GONE);
            findViewById(R.id.reglageTexteCreezCompteGratuitSous).setVisibility(View.VISIBLE);

            ((TextView)findViewById(R.id.reglageTexteCreezCompteGratuitSous)).setText(getString(R.string.reglage_creez_compte_sous_non_abonne, sessionManager.getParametres().obtenirNombreArticlesSupplementaireConnecte(sessionManager)));
        }
    }
}
