/*
 * Settings toolbar that inflates its layout and sends taps on the close button to a
 * ScreenClickListener built with this bar and the code 6.
 */
package com.quatera.appmobile.composantes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatera.appmobile.R;

import app.player.ui.ScreenClickListener;

public class BarreOutilsReglages extends LinearLayout
{
    /** Valeur par défaut de ce composant. */
    public static final int DEFAULT_VALUE = 0;

    //constructeur
    public BarreOutilsReglages(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated before the close button can be found.
        inflate(context, R.layout.barre_outils_reglages, this);

        findViewById(R.id.boutonFermer).setOnClickListener(new ScreenClickListener(this, 6));
    }
}
