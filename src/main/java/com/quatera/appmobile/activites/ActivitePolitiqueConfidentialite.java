/*
 * Shows the privacy policy screen. It reuses the legal notices layout and its view ids and
 * retitles the toolbar. It then loads the bundled mentions.html asset into a transparent,
 * JavaScript-enabled WebView at the user's chosen font size and sends an analytics screen event.
 */
package com.quatera.appmobile.activites;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import analytics.AnalyticsEvent;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsInscription;
import com.quatera.appmobile.modele.reglages.TailleCaracteres;

import app.ui.handlers.HiltInjectedPolitiqueActivity;

import java.util.List;

public class ActivitePolitiqueConfidentialite extends HiltInjectedPolitiqueActivity {
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressLint( "SetJavaScriptEnabled" )
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		setContentView( R.layout.activite_mentions_legales );
		
		BarreOutilsInscription lBarreOutil = findViewById( R.id.BarreOutilsMentionsLegales );
		lBarreOutil.setFinishIcon( R.drawable.ic_retour );
		lBarreOutil.setTitle( getString( R.string.reglage_politique_confidentialite ) );
		lBarreOutil.applyTheme();
		lBarreOutil.hideIcon();
	    
		List<?> lTaillesCaracteres = TailleCaracteres.obtenirTaillesCaracteres();
		int lIndexTailleCaracteres = sessionManager.getParametres().tailleCaracteres;
		// The stored size setting is used as an index into the size list; a value outside the list
		// makes get throw IndexOutOfBoundsException before anything is loaded.
		TailleCaracteres lTailleCaractereSelectionnee = (TailleCaracteres) lTaillesCaracteres.get( lIndexTailleCaracteres );
		
		WebView lVueTexte = (WebView)findViewById( R.id.mentionsLegales );
		lVueTexte.setBackgroundColor( Color.TRANSPARENT );
		WebSettings lParametresWeb = lVueTexte.getSettings();
		lParametresWeb.setDefaultFontSize( lTailleCaractereSelectionnee.tailleTexte );
	    lParametresWeb.setJavaScriptEnabled( true );
	    
	    lVueTexte.loadUrl( "file:///android_asset/pages_statiques/mentions.html" );
	    lVueTexte.setBackgroundColor( Color.TRANSPARENT );

		AnalyticsEvent evenement = new AnalyticsEvent();
		evenement.screenName = "politique confidentialite";
		evenement.type = 12;
		// The screen name is what tells this event apart from the legal notices event, which uses
		// the same type value.
		tracker.sendEvent(evenement);
	}
}
