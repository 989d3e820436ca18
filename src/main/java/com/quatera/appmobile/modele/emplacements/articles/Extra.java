package com.quatera.appmobile.modele.emplacements.articles;

import android.content.Context;
import android.content.Intent;

import com.quatera.appmobile.activites.ActiviteGaleriePhotos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Additional content of an article (sidebar, media, digital version), with its images.
 */
public class Extra implements Serializable
{
    public long id;
    public String type;
    public String titre;
    public String texte;
    public String auteur;
    public String media;
    public String numerique;
    public String numeriqueTexte;
    public ArrayList<ImageArticle> images;

    /**
     * Opens the extra's photo gallery
     */
    public void afficherGalerieImage(Context context)
    {
        Intent intent = new Intent(context, ActiviteGaleriePhotos.class);
        // ArrayList and ImageArticle are both Serializable, so the whole list can travel in the
        // intent. The gallery must read it back under this same key.
        intent.putExtra("CLE_EXTRA_LISTE_PHOTOS", images);
        context.startActivity(intent);
    }
}
