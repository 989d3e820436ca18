package com.quatera.appmobile.modele.emplacements.articles;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Contenu complémentaire d'un article (encadré, média, version numérique), avec ses images.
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
}
