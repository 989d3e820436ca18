package com.quatera.appmobile.activites;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

/**
 * Rappel de connexion.
 */
public final class RappelConnexion implements QuateRaLegacyAPI.FonctionRappelAPI {
	/** Activité d'où vient l'objet. */
	public final ActiviteConnectezVous activite;
	
	/**
	 * Créer la fonction de rappel pour une connexion.
	 * @param conteneur Conteneur de l'activité de connexion.
	 */
	public RappelConnexion(final ActiviteConnectezVous conteneur) {
		activite = conteneur;
	}
	
	@Override
	public final void succes(final Object object) {
		// La connexion est terminée
		final com.google.android.exoplayer2.source.hls.a_2 connexion =
				new com.google.android.exoplayer2.source.hls.a_2(this, 5);
		// The API callback may run off the main thread; runOnUiThread moves the UI work onto it.
		activite.runOnUiThread(connexion);
	}
	
	@Override
	public final void erreurFonctionnelle(final int nombre,
                                    final String message) {
		// Afficher l'erreur de connexion
		final androidx.emoji2.text.m_2 erreur =
				new androidx.emoji2.text.m_2(this, 5);
		// The error code and message are ignored, so a functional error is handled exactly like a
		// technical one.
		activite.runOnUiThread(erreur);
	}
	
	@Override
	public final void erreurTechnique() {
		// Afficher l'erreur de connexion
		final androidx.emoji2.text.m_2 erreur =
				new androidx.emoji2.text.m_2(this, 5);
		activite.runOnUiThread(erreur);
	}
}
