package com.quatera.appmobile.composantes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;

import java.util.ArrayList;

import images.ImageLoader;

/**
 * Image d'une carte à galerie : montre la première des images que la carte lui donne.
 */
public class GalerieCarte extends ImageView
{
    //images de l'article, données par la carte
    public ArrayList<ImageArticle> images = null;
    public ArrayList<ImageArticle> imagesAffichees = null;

    //constructeur
    public GalerieCarte(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
    }

    //les images sont chargées à la mise en page qui suit leur changement
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Compared by reference: a new list triggers a load, but changing the same list in place
        // does not.
        if(images != imagesAffichees)
        {
            imagesAffichees = images;
            // With a null or empty list, no load is started and the image already shown stays.
            if(images != null && !images.isEmpty())
                ImageLoader.loadImage(getContext(), this, images.get(0).url);
        }
    }
}
