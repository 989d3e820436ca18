/*
 * Inflates the onboarding layout, gives the close button an ActionClickListener built with this
 * activity and the code 4, and enables user push notifications through the shared UAirship
 * instance each time the activity is created.
 */
package com.quatera.appmobile.activites;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import com.quatera.appmobile.R;
import com.urbanairship.UAirship;

import app.ui.handlers.HiltInjectedActivityB;

import app.player.ui.ActionClickListener;

public class ActiviteOnboarding extends HiltInjectedActivityB {

	public SharedPreferences preferences;

	@Override
	public final void onCreate( Bundle pSavedInstanceState ) {
		super.onCreate( pSavedInstanceState );
		setContentView( R.layout.activite_onboarding );

		Button boutonFermer = findViewById( R.id.boutonFermer );
		boutonFermer.setOnClickListener( new ActionClickListener( this, 4 ) );

		UAirship.shared().getPushManager().setUserNotificationsEnabled( true );

	}

}
