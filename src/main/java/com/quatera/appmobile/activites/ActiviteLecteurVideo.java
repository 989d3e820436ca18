/*
 * Shows one video in a JW Player view that a close button dismisses. onCreate reads the video URL
 * and an article URL from the launching Intent. It builds a single-entry ad schedule whose VAST
 * request embeds that article URL, wraps the video in a one-item playlist and assembles a
 * PlayerConfig. If the bound controller is not released, the config is checked and stored, then
 * pushed to the controls host, the visible layers and the core player; each UI step runs inline on
 * the main thread or is posted to a handler otherwise. Playback then starts, the orientation
 * delegate's forced flag is set and auto resize is turned off.
 */
package com.quatera.appmobile.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import app.config.AdSchedule;

import jb.BandwidthProvider;

import app.player.bridge.PlaybackController;

import com.google.android.gms.internal.ads.d8_2;
import com.jwplayer.pub.view.JWPlayerView;
import com.quatera.appmobile.QuateRaApplication;
import com.quatera.appmobile.R;

import app.config.PlayerConfig;
import app.config.UiConfig;

import controls.ControlsAutoHider;
import controls.ControlsComponents;
import controls.ControlsPresenter;
import controls.ControlsViewRegistry;

import tasks.AdTaskRunnable;

import app.ui.handlers.LecteurVideoActivityBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ui.player.PlayerLayer;

import logging.LogLevel;

import messages.WarningMessage;

import app.playlist.PlaylistItem;

import app.search.SearchCriteria;


/**
 * Activit√© d'affichage d'une video
 */
public class ActiviteLecteurVideo extends LecteurVideoActivityBase {

	/**
	 * Set in onCreate from the JWPlayerView; every later step reaches the player state, controls,
	 * playback and fullscreen holder through this field, so it must be assigned before them.
	 */
	public BandwidthProvider jwPlayerController;

	@Override
	public final void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		setContentView( R.layout.activite_lecteur_video );

		// bind the view
		JWPlayerView jwPlayerView = findViewById( R.id.jwplayer );
		this.jwPlayerController = jwPlayerView.a( this );

		// Le bouton fermer
		ImageView boutonFermer = findViewById( R.id.button_close );
		boutonFermer.setOnClickListener( clickEvent -> finish() );

		//----------------------------------------------
		// On recupere les arguments
		Intent monIntent = getIntent();
		// Either extra may be absent from the Intent, in which case getStringExtra returns null.
		final String urlVideo = monIntent.getStringExtra( "urlVideo" );
		final String urlAdTagOriginal = monIntent.getStringExtra( "urlArticle" );

		// On va construire le hierarchie d'objets
		List<SearchCriteria> mAdCriterias = new ArrayList<>();

		SearchCriteria.Builder builder = new SearchCriteria.Builder();

		// The ad request URL is built by plain concatenation, with the application's license key
		// as an ad unit path segment and the article URL as the description_url parameter.
		String mAdRequestTest = "https://" + "pubads.g.doubleclick.net/gampad/ads?iu=/" + QuateRaApplication.licenseKey + "/le.devoir/videos&description_url=" + urlAdTagOriginal +
				"&env=vp&impl=s&tfcd=0&npa=0&gdfp_req=1&output=vast&sz=640x480&unviewed_position_start=1";

		List<String> adTag = new ArrayList<>();
		// The criteria take a list of tags; this list holds exactly one entry, the request URL
		// above.
		Collections.addAll( adTag, mAdRequestTest );

		builder.keywords = adTag;
		// This is the only criteria added, so the resulting schedule holds a single entry labelled
		// pre.
		builder.label = "pre";
		mAdCriterias.add( new SearchCriteria( builder ) );

		// 4. Build the ad schedule with the criterias hierarchy
		AdSchedule.AdScheduleBuilder abuilder = new AdSchedule.AdScheduleBuilder();
		abuilder.criteria = mAdCriterias;
		AdSchedule thisAds = new AdSchedule( abuilder );

		//----------------------------------------------
		// On cree notre item playlist
		PlaylistItem.PlaylistItemBuilder videoItemBuilder = new PlaylistItem.PlaylistItemBuilder();
		videoItemBuilder.file = urlVideo;
		// build the playlist item
		PlaylistItem playlistItem = new PlaylistItem( videoItemBuilder );

		//----------------------------------------------
		// On cree la playlist et on ajoute l'item
		List<PlaylistItem> playlist = new ArrayList<>();
		playlist.add( playlistItem );

		//----------------------------------------------
		// On contruit le player config
		PlayerConfig.PlayerConfigBuilder configBuilder = new PlayerConfig.PlayerConfigBuilder();
		configBuilder.playlist = playlist;
		configBuilder.adSchedule = thisAds;

		// build the config
		PlayerConfig config = configBuilder.build();

		//----------------------------------------------
		// On applique la configuration au lecteur
		BandwidthProvider lecteur = this.jwPlayerController;
		// The config is applied only while the controller has not been released, but the play call
		// further down runs either way.
		if ( !lecteur.released ) {
			PlayerConfig.PlayerConfigBuilder verifBuilder = new PlayerConfig.PlayerConfigBuilder( config );
			String mediaId = config.mediaId;
			// The media id is checked only when non-empty. An id such as abc12345 (8 characters,
			// all letters or digits) is kept; abc-1234 fails the pattern and abc123 fails the
			// length, so either is cleared to null and a warning is logged, letting setup continue
			// without an id.
			if ( !TextUtils.isEmpty( mediaId ) ) {
				// L'identifiant doit contenir exactement 8 caracteres alphanumeriques
				if ( mediaId != null && mediaId.matches( "^[a-zA-Z0-9]*$" ) && mediaId.length() == 8 ) {
					verifBuilder.mediaId = mediaId;
				} else {
					String message = androidx.activity.result.c_2.e( mediaId,
							" is an invalid ID string. JW Platform requires IDs to be 8-character alphanumerics only." );
					verifBuilder.mediaId = null;
					lecteur.errorLogger.log( LogLevel.WARNING, new WarningMessage( message ) );
				}
			}
			PlayerConfig configVerifiee = verifBuilder.build();
			// The checked config is copied once more through a fresh builder, and this final copy
			// is the one stored in the player state and used for the controls, the layers and the
			// core setup.
			PlayerConfig configFinale = new PlayerConfig.PlayerConfigBuilder( configVerifiee ).build();
			lecteur.playerState.config = configFinale;

			ControlsPresenter controles = lecteur.controlsPresenter;
			ControlsComponents hote = controles.host;
			ControlsAutoHider masqueur = hote.autoHider;
			// The auto hider's interaction and buffering flags are reset before the new config
			// reaches the host.
			masqueur.isInteracting = false;
			masqueur.isBuffering = false;
			// Host UI must be touched on the main thread: the config is applied directly there, or
			// else posted to the host's handler with the same config.
			if ( Looper.myLooper() == Looper.getMainLooper() ) {
				hote.applyConfig( configFinale );
			} else {
				hote.handler.post( new AdTaskRunnable( 1, hote, configFinale ) );
			}

			// On determine les calques visibles du lecteur
			UiConfig uiConfig = configFinale.uiConfig;
			// Each UiConfig flag that is true adds its matching layer, and a false flag leaves
			// that layer out; the finished set replaces the registry's previous visibility rather
			// than merging with it.
			HashSet<PlayerLayer> calquesVisibles = new HashSet<>();
			if ( uiConfig.showOverlay ) {
				calquesVisibles.add( PlayerLayer.OVERLAY );
			}
			if ( uiConfig.showControlbar ) {
				calquesVisibles.add( PlayerLayer.CONTROLBAR );
			}
			if ( uiConfig.showCenterControls ) {
				calquesVisibles.add( PlayerLayer.CENTER_CONTROLS );
			}
			if ( uiConfig.showNextUp ) {
				calquesVisibles.add( PlayerLayer.NEXT_UP );
			}
			if ( uiConfig.showSideSeek ) {
				calquesVisibles.add( PlayerLayer.SIDE_SEEK );
			}
			if ( uiConfig.showLogoView ) {
				calquesVisibles.add( PlayerLayer.LOGO_VIEW );
			}
			if ( uiConfig.showError ) {
				calquesVisibles.add( PlayerLayer.ERROR );
			}
			if ( uiConfig.showPlaylist ) {
				calquesVisibles.add( PlayerLayer.PLAYLIST );
			}
			if ( uiConfig.showSettingsMenu ) {
				calquesVisibles.add( PlayerLayer.SETTINGS_MENU );
			}
			if ( uiConfig.showQualitySubmenu ) {
				calquesVisibles.add( PlayerLayer.SETTINGS_QUALITY_SUBMENU );
			}
			if ( uiConfig.showCaptionsSubmenu ) {
				calquesVisibles.add( PlayerLayer.SETTINGS_CAPTIONS_SUBMENU );
			}
			if ( uiConfig.showPlaybackSubmenu ) {
				calquesVisibles.add( PlayerLayer.SETTINGS_PLAYBACK_SUBMENU );
			}
			if ( uiConfig.showAudiotracksSubmenu ) {
				calquesVisibles.add( PlayerLayer.SETTINGS_AUDIOTRACKS_SUBMENU );
			}
			if ( uiConfig.showPlayerControlsContainer ) {
				calquesVisibles.add( PlayerLayer.PLAYER_CONTROLS_CONTAINER );
			}
			if ( uiConfig.showCastingMenu ) {
				calquesVisibles.add( PlayerLayer.CASTING_MENU );
			}
			if ( uiConfig.showChapters ) {
				calquesVisibles.add( PlayerLayer.CHAPTERS );
			}
			if ( uiConfig.showAdsControl ) {
				calquesVisibles.add( PlayerLayer.ADS_CONTROL );
			}
			ControlsViewRegistry registre = controles.viewRegistry;
			registre.visibleLayers = calquesVisibles;

			d8_2 applicateurVisibilite = new d8_2();
			// On the main thread every PlayerLayer value is passed to the registry in turn; from
			// any other thread the work is posted to the controls handler instead.
			if ( Looper.myLooper() == Looper.getMainLooper() ) {
				for ( PlayerLayer calque : PlayerLayer.values() ) {
					d8_2.d( registre, calque );
				}
			} else {
				controles.handler.post( new AdTaskRunnable( 6, controles, applicateurVisibilite ) );
			}
			// Core setup runs last, once the stored state, the controls and the layer visibility
			// all reflect the final config.
			lecteur.coreController.setupPlayer( configFinale );
		}

		// start playing the video
		( (PlaybackController) this.jwPlayerController.playback ).play();

		//rotate the video by default
		if ( this.jwPlayerController.fullscreenHolder.delegates != null ) {
			this.jwPlayerController.fullscreenHolder.delegates.orientationDelegate.forced = true;
		}

		// Auto resize is switched off on the core controller after playback has been requested.
		this.jwPlayerController.coreController.setAutoResizePlayer( false );
	}

}
