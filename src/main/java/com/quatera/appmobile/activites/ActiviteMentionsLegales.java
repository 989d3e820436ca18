/*
 * Shows the legal notices screen. It sets up a toolbar with a back icon and a title, then loads a
 * bundled HTML asset into a transparent, JavaScript-enabled WebView at the font size chosen in the
 * user's settings, and finally sends an analytics screen event.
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

import app.ui.handlers.MentionsLegalesActivityBase;

import java.util.List;

public class ActiviteMentionsLegales extends MentionsLegalesActivityBase {
	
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
		lBarreOutil.setTitle( getString( R.string.reglage_mentions_legales ) );
		lBarreOutil.applyTheme();
		lBarreOutil.hideIcon();
	    
		// The setting is an integer read from the session parameters, and the entry it selects
		// supplies the WebView's default font size through tailleTexte.
		List<?> lTaillesCaracteres = TailleCaracteres.obtenirTaillesCaracteres();
		int lIndexTailleCaracteres = sessionManager.getParametres().tailleCaracteres;
		// The stored setting is used as an index into the size list, so it must match one of its
		// entries.
		TailleCaracteres lTailleCaractereSelectionnee = (TailleCaracteres) lTaillesCaracteres.get( lIndexTailleCaracteres );
		
		WebView lVueTexte = (WebView)findViewById( R.id.mentionsLegales );
		// A transparent background lets the activity layout show behind the page; the same value
		// is set again after loadUrl.
		lVueTexte.setBackgroundColor( Color.TRANSPARENT );
		WebSettings lParametresWeb = lVueTexte.getSettings();
		lParametresWeb.setDefaultFontSize( lTailleCaractereSelectionnee.tailleTexte );
	    lParametresWeb.setJavaScriptEnabled( true );
	    
	    lVueTexte.loadUrl( "file:///android_asset/pages_statiques/conditions.html" );
	    lVueTexte.setBackgroundColor( Color.TRANSPARENT );

		AnalyticsEvent evenement = new AnalyticsEvent();
		evenement.screenName = "mentions legales";
		evenement.type = 12;
		// The event is sent on every onCreate, so each recreation of the activity reports the
		// screen again.
		tracker.sendEvent(evenement);
	}
}
