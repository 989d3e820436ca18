package com.quatera.appmobile.modele.emplacements.articles;

import java.io.Serializable;

/**
 * Image of an article or an extra, with its caption and credits.
 */
public class ImageArticle implements Serializable
{
    /**
     * Every field is a long or a String, which keeps the class Serializable for the gallery
     * intent.
     */
    public long id;
    public String url;
    public String titre;
    public String legende;
    public String credits;
}
