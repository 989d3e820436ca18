package com.quatera.appmobile.composantes;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.favoris.ClickHandler;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.sections.Section;

import resources.ResourceHelper;

import widgets.FavorisSectionReadyCallback;
import widgets.FavorisSectionBase;

import app.session.SessionManager2;

/**
 * Favorites entry for a section, showing the saved count, kept updated while the view is attached.
 */
public class FavorisSection extends FavorisSectionBase
{
    /** Valeur par défaut de ce composant. */
    public static final int DEFAULT_VALUE = 0;

    //données membres
    public Section section = null;
    /**
     * Format resource called with the count and a plural suffix; the empty text is used when the
     * section has nothing saved.
     */
    public @StringRes int countFormatResId, emptyTextResId;

    //composantes graphiques
    public final ImageView iconView;
    public final TextView countView;
    public final ImageView arrowView;

    //autres membres
    public SessionManager2 favoritesStore;
    public long subscriptionId;
    public final Context context;

    //constructeur
    public FavorisSection(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;
        inflate(context, R.layout.favoris_section, this);

        iconView = findViewById(R.id.iconeFavoris);
        countView = findViewById(R.id.cartesSauvegardees);
        arrowView = findViewById(R.id.iconeSuivant);
        findViewById(R.id.conteneurCartesSauvegardees).setOnClickListener(new ClickHandler(1, this, context));
    }

    public void applyStyle(final int foregroundColor, final int grayForegroundColor, final boolean salmonBackground, final boolean bundleCompat)
    {
        // Salmon background uses the filled icon; otherwise the outlined icon.
        final int drawableResId = salmonBackground? R.drawable.ic_favoris : R.drawable.ic_favoris_bordure;
        final Drawable drawable = ResourceHelper.Drawables.getDrawable(context, drawableResId);
        iconView.setImageDrawable(drawable);
        iconView.setColorFilter(foregroundColor, PorterDuff.Mode.MULTIPLY);
        //bundleCompat : affichage de la flèche vers la page suivante
        if(bundleCompat)
        {
            arrowView.setColorFilter(foregroundColor, PorterDuff.Mode.MULTIPLY);
            arrowView.setVisibility(View.VISIBLE);
        }
        else
        {
            arrowView.setVisibility(View.GONE);
        }
        countView.setTextColor(grayForegroundColor);
    }

    //mise à jour du nombre d'articles sauvegardés
    public void updateCount()
    {
        //mise à jour du nombre d'articles dans le compteur pour cette section
        if(section != null && favoritesStore.favorites.sectionsFavorites.containsKey(section.id))
        {
            //affichage du nombre d'articles pour cette section
            final int count = favoritesStore.favorites.sectionsFavorites.get(section.id).compter();

            //utilisation du texte au singulier s'il n'y a qu'un seul article
            final String text = context.getString(countFormatResId, count, count > 1? "s" : "");

            //application du formatage proéminent au nombre
            final SpannableString countMsg = new SpannableString(text);
            // The bold span starts at a fixed offset of 10, so it assumes the format puts the
            // number at character 10. Example: a count of 12 bolds characters 10 to 11.
            countMsg.setSpan(new StyleSpan(Typeface.BOLD), 10, 10 + String.valueOf(count).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //mise à jour du texte
            countView.setText(countMsg);
        }
        else
        {
            //aucun article sauvegardé à afficher
            countView.setText(emptyTextResId);
        }
    }

    //méthodes de superclasse
    @Override
    public void onAttachedToWindow()
    {
        // Shows the current count before subscribing to changes.
        if(section != null)
        {
            updateCount();
        }
        subscriptionId = favoritesStore.addListener(new FavorisSectionReadyCallback(this));
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Unsubscribes with the id saved on attach.
        favoritesStore.listeners.remove(subscriptionId);
        super.onDetachedFromWindow();
    }
}
