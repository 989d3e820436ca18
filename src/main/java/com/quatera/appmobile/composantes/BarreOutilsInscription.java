/*
 * Toolbar for a sign-up flow, with a title, an icon that can be hidden and a finish button whose
 * image callers can change. Taps on the finish button go to an ActionClickListener built with this
 * bar and the code 5.
 */
package com.quatera.appmobile.composantes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatera.appmobile.R;

import resources.ResourceHelper;

import app.player.ui.ActionClickListener;

public class BarreOutilsInscription extends LinearLayout
{
    /** Valeur par défaut de ce composant. */
    public static final int DEFAULT_VALUE = 0;

    //composantes graphiques
    public final TextView titleView;
    public final ImageButton finishButton;

    //autres membres
    public final Context context;

    //constructeur
    public BarreOutilsInscription(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.barre_outils_inscription, this);

        // The context is kept so that applyTheme can resolve a color resource later.
        this.context = context;
        titleView = findViewById(R.id.titreBarreOutils);
        finishButton = findViewById(R.id.boutonTerminer);

        //évènements
        finishButton.setOnClickListener(new ActionClickListener(this, 5));
    }

    public void applyTheme()
    {
        // The background comes from a fixed color resource, not a parameter, so every bar of this
        // kind gets the same color.
        findViewById(R.id.composantBarreOutilsReglages).setBackgroundColor(ResourceHelper.getColor(context, R.color.arrierePlanBarreOutils));
    }

    public void setFinishIcon(@DrawableRes final int drawable)
    {
        finishButton.setImageResource(drawable);
    }

    public void setTitle(final String title)
    {
        titleView.setText(title);
    }

    public void hideIcon()
    {
        // GONE rather than INVISIBLE, so the icon no longer takes space in the row.
        findViewById(R.id.iconeBarreOutils).setVisibility(View.GONE);
    }
}
