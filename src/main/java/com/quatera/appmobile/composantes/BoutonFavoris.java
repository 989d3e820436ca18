package com.quatera.appmobile.composantes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import analytics.AnalyticsEvent;
import app.analytics.PianoTracker;
import app.session.SessionManager2;
import app.toast.ToastManager;
import app.util.AdBreakJson;
import widgets.BoutonFavorisBase;
import widgets.BoutonFavorisReadyCallback;

/**
 * Favourite button for an article or a cartoon: adds it to the favourites or removes it. For a
 * logged-in user the change goes to the web service first and is kept once the service confirms;
 * otherwise it is kept on the device only.
 */
public class BoutonFavoris extends BoutonFavorisBase
{
    //élément affiché et s'il est déjà lu (un favori ajouté depuis l'article l'est)
    public Emplacement favoriteItem = null;
    public boolean estLu;

    //membres injectés
    public SessionManager2 favorites;
    public PianoTracker observer;
    public long subscriptionId;

    //constructeur
    public BoutonFavoris(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        // favoriteItem is still null here, so the && stops before favorites is read and the
        // bordered icon is shown.
        updateIcon();
        setOnClickListener(new FavorisClickListener());
    }

    /**
     * Refreshes the icon at once for the new item and read state.
     */
    public void setContent(final Emplacement emplacement, final boolean estLu)
    {
        favoriteItem = emplacement;
        this.estLu = estLu;
        updateIcon();
    }

    //icône pleine pour un favori, bordure sinon
    public void updateIcon()
    {
        final boolean estFavoris = favoriteItem != null && favorites.favorites.estFavoris(favoriteItem);
        setImageResource(estFavoris ? R.drawable.ic_favoris : R.drawable.ic_favoris_bordure);
    }

    //méthodes de superclasse
    @Override
    public void onAttachedToWindow()
    {
        // The id kept here is the one removed on detach; the two calls must stay paired, or the
        // session keeps a listener for a detached view.
        subscriptionId = favorites.addListener(new BoutonFavorisReadyCallback(this));
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow()
    {
        favorites.listeners.remove(subscriptionId);
        super.onDetachedFromWindow();
    }

    //sous-classes
    public final class FavorisClickListener implements View.OnClickListener, QuateRaLegacyAPI.FonctionRappelAPI
    {
        //vrai pour un ajout, faux pour un retrait
        public boolean ajout;

        //élément envoyé au web service pour l'ajout en cours, et s'il est lu
        private Emplacement emplacementAjoute;
        private boolean ajouteLu;

        @Override
        public void onClick(final View v)
        {
            final Emplacement emplacement = favoriteItem;
            if(emplacement == null)
                return;

            // Whether this click adds or removes depends on the favourites kept on the device at
            // click time.
            ajout = !favorites.favorites.estFavoris(emplacement);

            //envoi d'un évènement de suivi
            final AnalyticsEvent event = new AnalyticsEvent();
            event.type = 2;
            if(emplacement instanceof Article)
            {
                event.titre = ((Article) emplacement).titre;
                event.section = ((Article) emplacement).section.nom;
                event.sectionSubtitle = ((Article) emplacement).section.sousTitre;
            }
            else if(emplacement instanceof Caricature)
            {
                event.titre = ((Caricature) emplacement).titre;
                event.section = ((Caricature) emplacement).section.nom;
                event.sectionSubtitle = ((Caricature) emplacement).section.sousTitre;
            }
            event.action = ajout ? "ajouter aux favoris" : "retirer des favoris";
            observer.sendEvent(event);

            // Signed out: the device list changes at once and listeners are told, with no call to
            // the service.
            if(!favorites.getUtilisateur().isLoggedIn())
            {
                //sur l'appareil seulement
                if(ajout)
                    favorites.favorites.ajouterFavoris(emplacement, estLu);
                else
                    favorites.favorites.supprimerFavoris(emplacement);
                SessionManager2.Companion.notifyListeners(favorites);
            }
            else if(!ajout)
            {
                // The removal is left to the session, which reports its own errors.
                favorites.removeFavorite(emplacement, this);
            }
            else if(!AdBreakJson.isConnected(getContext()))
            {
                // An add while offline changes nothing on the device; only the toast is shown.
                ToastManager.showOfflineToast();
            }
            else
            {
                // The item and its read state are kept, so the reply applies to what was sent even
                // if setContent changes favoriteItem in the meantime.
                emplacementAjoute = emplacement;
                ajouteLu = estLu;
                favorites.legacyApi.ajouterFavoris(emplacement, estLu, favorites.getUtilisateur().accessToken, this);
            }
        }

        //réponse du web service : le favori ajouté n'est gardé qu'une fois confirmé (le retrait
        //est déjà fait par la session, qui signale aussi ses erreurs)
        @Override
        public void succes(final Object objet)
        {
            // The estFavoris check stops a second add if the item became a favourite before the
            // reply came.
            if(ajout && emplacementAjoute != null && !favorites.favorites.estFavoris(emplacementAjoute))
            {
                favorites.favorites.ajouterFavoris(emplacementAjoute, ajouteLu);
                SessionManager2.Companion.notifyListeners(favorites);
            }
        }

        @Override
        public void erreurFonctionnelle(final int codeHttp, final String messageErreur)
        {
            // A failed add leaves the device list unchanged, so the icon still shows no favourite.
            if(ajout)
                ToastManager.showSyncErrorToast();
        }

        @Override
        public void erreurTechnique()
        {
            if(ajout)
                ToastManager.showSyncErrorToast();
        }
    }
}
