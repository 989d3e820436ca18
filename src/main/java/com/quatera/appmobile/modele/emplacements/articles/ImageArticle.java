package com.quatera.appmobile.modele.emplacements.articles;

import java.io.Serializable;

/**
 * Image d'un article ou d'un extra, avec sa légende et ses crédits.
 */
public class ImageArticle implements Serializable
{
    public long id;
    public String url;
    public String titre;
    public String legende;
    public String credits;
}
