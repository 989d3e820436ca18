/*
 * Shows how far a NestedScrollView has been scrolled, as a progress bar inflated from its own
 * layout. setColors tints the background and progress layers of the bar's drawable.
 * attachScrollProgress registers a listener on the scroll view's tree observer that recomputes the
 * bar's max and progress on every scroll event. For an article, the listener also keeps the
 * highest scroll percentage reached, in quarter steps.
 */
package com.quatera.appmobile.composantes;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import widgets.BarreDefilementBase;

public class BarreDefilement extends BarreDefilementBase
{
    //composantes graphiques
    public final ProgressBar progressBar;

    //constructeur
    public BarreDefilement(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated into this view before findViewById can find the bar.
        inflate(context, R.layout.barre_defilement, this);
        progressBar = findViewById(R.id.composantBarreDefilement);
    }

    public void setColors(final int arrierePlan, final int couleurTexte)
    {
        // Assumes the progress drawable is a LayerDrawable with layers under the platform
        // background and progress ids; ADD mode adds the given color to each layer's pixels
        // instead of replacing them.
        final LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        progressDrawable.findDrawableByLayerId(android.R.id.background).setColorFilter(arrierePlan, PorterDuff.Mode.ADD);
        progressDrawable.findDrawableByLayerId(android.R.id.progress).setColorFilter(couleurTexte, PorterDuff.Mode.ADD);
        progressBar.setProgressDrawable(progressDrawable);
    }

    public void attachScrollProgress(@NonNull final NestedScrollView scrollView, final Article article)
    {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
        {
            public int lastPercent = 0;

            @Override
            public void onScrollChanged()
            {
                //mise à jour de la barre de défilement
                final int scrollRange = scrollView.computeVerticalScrollRange() - scrollView.computeVerticalScrollExtent();
                final int scrollPosition = scrollView.computeVerticalScrollOffset();
                // Max is the scrollable distance (content height minus visible height), so
                // progress equals max only when the view is scrolled to the bottom; both are set
                // on every event, so the bar follows changes in content height.
                progressBar.setMax(scrollRange);
                progressBar.setProgress(scrollPosition);

                if(article != null)
                {
                    //suivi du pourcentage maximal atteint, par paliers de 25 % (100 % à partir de 90 %)
                    int percent = scrollRange > 0? 100 * scrollPosition / scrollRange : 0;
                    // Example: range 1000 and offset 600 give 60, rounded down to 50; offset 920
                    // gives 92, which is 90 or more and becomes 100; a range of 0 gives 0.
                    percent = percent < 90? percent / 25 * 25 : 100;
                    // lastPercent belongs to this anonymous listener, so each attached scroll view
                    // keeps its own maximum, and that maximum only grows.
                    if(percent > lastPercent)
                    {
                        lastPercent = percent;
                    }
                }
            }
        });
    }
}
