/*
 * Main app toolbar with a menu button, a logo, a title flipper, and a favorites icon with its
 * count. The constructor wires the menu and favorites clicks and shows the current favorites count
 * from the session store. While the bar is attached to a window, it listens to the store through a
 * BarreOutilsReadyCallback and removes that listener on detach using the saved id. applyTheme sets
 * the background and switches the icons and texts between black and white to match the theme
 * color.
 */
package com.quatera.appmobile.composantes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.handlers.MultiClickListener;

import com.quatera.appmobile.R;

import widgets.BarreOutilsReadyCallback;
import widgets.BarreOutilsPrincipaleBase;

import article.view.AppUtils;

import app.session.SessionManager2;

import app.analytics.PianoTracker;

import app.player.ui.NavigationClickListener2;

public class BarreOutilsPrincipale extends BarreOutilsPrincipaleBase
{
    /** Valeur par défaut de ce composant. */
    public static final int DEFAULT_VALUE = 0;

    //composantes graphiques
    public final TextView titleView;
    public final TextView favoritesCount;
    public final ImageView favoritesIcon;
    public final ImageButton menuButton;
    public final ImageView logo;
    public final ViewFlipper titleFlipper;

    //autres membres
    public DrawerLayout drawerLayout;
    /**
     * Id returned by store.addListener; onDetachedFromWindow removes this key from
     * store.listeners, so it must come from the latest attach.
     */
    public long favoritesSubscriptionId;
    public SessionManager2 store;
    public PianoTracker tracker;

    //constructeur
    public BarreOutilsPrincipale(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        final View view = inflate(context, R.layout.barre_outils_principale, this);
        titleView = view.findViewById(R.id.titreBarreOutils);
        favoritesCount = view.findViewById(R.id.nombreFavoris);
        favoritesIcon = view.findViewById(R.id.iconeFavoris);
        menuButton = view.findViewById(R.id.boutonMenu);
        logo = view.findViewById(R.id.logo);
        titleFlipper = view.findViewById(R.id.basculeurTitre);

        //évènements
        view.findViewById(R.id.boutonMenu).setOnClickListener(new MultiClickListener(this, 2));
        // Each click listener gets this bar and a numeric action code (2 for the menu, 4 for
        // favorites); the listener classes interpret the codes.
        view.findViewById(R.id.boutonFavoris).setOnClickListener(new NavigationClickListener2(this, 4));

        //mise à jour du nombre de favoris
        favoritesCount.setText(String.valueOf(store.favorites.compter(false)));
    }

    public void applyTheme(final int themeColor)
    {
        //application du thème obtenu à la barre d'outils
        findViewById(R.id.composantBarreOutilsPrincipale).setBackgroundColor(themeColor);

        //mise à jour des icônes et des textes
        if(AppUtils.isWhite(themeColor))
        {
            // On a white theme, black text and MULTIPLY-with-black icons keep contrast; otherwise
            // the text turns white and the icons show their own colors.
            favoritesCount.setTextColor(Color.BLACK);
            titleView.setTextColor(Color.BLACK);
            favoritesIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            menuButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            logo.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        }
        else
        {
            favoritesCount.setTextColor(Color.WHITE);
            titleView.setTextColor(Color.WHITE);
            favoritesIcon.clearColorFilter();
            menuButton.clearColorFilter();
            logo.clearColorFilter();
        }
    }

    //méthodes de superclasse
    @Override
    public void onAttachedToWindow()
    {
        //observation du nombre de favoris
        favoritesSubscriptionId = store.addListener(new BarreOutilsReadyCallback(this));

        // A new subscription is made on every attach, so a bar attached again gets a new id.
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Removing the listener on detach stops the store from calling back into a view that is
        // off screen and from holding it through store.listeners.
        store.listeners.remove(favoritesSubscriptionId);

        super.onDetachedFromWindow();
    }
}
