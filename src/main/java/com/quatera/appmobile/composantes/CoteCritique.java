/*
 * Review rating widget with a row of star pieces, a cinema rating text and a row of dollar pieces.
 * fillRating rebuilds one container with maxValue image views that alternate between a left and a
 * right drawable. It colors the first count pieces as lit and the rest as dimmed, or hides the
 * container when count is negative. bind runs an article's stars (10 pieces) and dollars (8
 * pieces) through fillRating and shows the cinema rating only when its text is not empty.
 */
package com.quatera.appmobile.composantes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import resources.ResourceHelper;

import article.view.AppUtils;

import pager.SectionPager;

public class CoteCritique extends LinearLayout
{
    //composantes graphiques
    public final LinearLayout starsContainer;
    public final TextView cinemaRating;
    public final LinearLayout dollarsContainer;

    //autres membres
    public final Context context;

    //constructeur
    public CoteCritique(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        inflate(context, R.layout.cote_critique, this);
        starsContainer = findViewById(R.id.conteneurEtoiles);
        cinemaRating = findViewById(R.id.coteCinema);
        dollarsContainer = findViewById(R.id.conteneurDollars);
    }

    /**
     * count is the number of lit pieces: 0 lights none, any value of maxValue or more lights all
     * of them, and a negative value hides the row. Each call clears the row and builds it again,
     * so repeated calls do not add views.
     */
    public void fillRating(final int count, final int maxValue, final LinearLayout container, @DrawableRes final int drawableStart, @DrawableRes final int drawableEnd, final int grayColor, final int colorValue, final int colorD1)
    {
        if(count >= 0)
        {
            //remise à zéro de la vue
            container.removeAllViews();

            //initialisation des étoiles ou dollars
            for(int i = 0; i < maxValue; i++)
            {
                //création de la vue avec la bonne largeur (note : inclure le padding quand approprié)
                final SectionPager.Params params = new SectionPager.Params();
                // Each piece takes its height from the container's layout params, so the container
                // must already have them.
                params.height = container.getLayoutParams().height;
                final ImageView imageView = new ImageView(context);
                // Widths by index: the first piece is 10 dp with 4 dp of left padding; odd indexes
                // are 8 dp with 2 dp of right padding, except index 9 (10 dp with 4 dp of right
                // padding); other even indexes are 6 dp. With 10 pieces, index 9 ends the row;
                // with 8 pieces, the row ends on index 7, a plain 8 dp piece.
                if(i == 0 || i % 2 == 1)
                {
                    if(i == 0)
                    {
                        params.width = AppUtils.dpToPx(10);
                        imageView.setPadding(AppUtils.dpToPx(4), 0, 0, 0);
                    }
                    else if(i == 9)
                    {
                        params.width = AppUtils.dpToPx(10);
                        imageView.setPadding(0, 0, AppUtils.dpToPx(4), 0);
                    }
                    else
                    {
                        params.width = AppUtils.dpToPx(8);
                        imageView.setPadding(0, 0, AppUtils.dpToPx(2), 0);
                    }
                }
                else
                {
                    params.width = AppUtils.dpToPx(6);
                }
                imageView.setLayoutParams(params);

                //application de l'image de l'étoile appropriée
                Drawable drawable = ResourceHelper.Drawables.getDrawable(context, i % 2 == 0? drawableStart : drawableEnd).mutate();
                // Example: count 3 lights indexes 0, 1 and 2; from index 3 on, the drawable is
                // grayed by MULTIPLY and the background uses colorD1.
                if(i < count)
                {
                    //exemples : étoiles / dollars allumé(e)s
                    imageView.setBackgroundColor(colorValue);
                }
                else
                {
                    //exemples: étoiles / dollars éteint(e)s
                    drawable.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
                    imageView.setBackgroundColor(colorD1);
                }
                imageView.setImageDrawable(drawable);

                //ajout au conteneur
                container.addView(imageView);
            }

            //affichage
            container.setVisibility(View.VISIBLE);
        }
        else
        {
            //masquage
            container.setVisibility(View.GONE);
        }
    }

    /**
     * The dollars use fixed dark colors, while the star colors come from maxDollars, with the
     * unlit background scaled by AppUtils.scaleColor with the factor 1.1.
     */
    public void bind(final Article article, final int maxDollars)
    {
        //mise à jour des étoiles
        fillRating(
                article.etoiles,
                10,
                starsContainer,
                R.drawable.ic_etoile_gauche,
                R.drawable.ic_etoile_droite,
                maxDollars,
                maxDollars,
                AppUtils.scaleColor(1.1f, maxDollars));

        //mise à jour de la cote Cinéma
        if(!article.coteCinema.isEmpty())
        {
            // Assumes coteCinema is not null; an empty string hides the view.
            cinemaRating.setText(article.coteCinema);
            cinemaRating.setVisibility(View.VISIBLE);
        }
        else
        {
            cinemaRating.setVisibility(View.GONE);
        }

        //mise à jour des dollars
        fillRating(
                article.dollars,
                8,
                dollarsContainer,
                R.drawable.ic_dollar_gauche,
                R.drawable.ic_dollar_droite,
                Color.parseColor("#151515"),
                Color.parseColor("#151515"),
                Color.parseColor("#303030"));
    }
}
