package com.quatera.appmobile.modele.emplacements.articles;

import java.io.Serializable;

/**
 * Video of an article: its type, its code and the player that plays it.
 */
public class VideoArticle implements Serializable
{
    /**
     * Plain strings only, so the video can be serialized with its article.
     */
    public String type;
    public String code;
    public String lecteur;
}
