package com.quatera.appmobile.modele.emplacements.articles;

import java.io.Serializable;

/**
 * Vidéo d'un article: son type, son code et le lecteur qui la joue.
 */
public class VideoArticle implements Serializable
{
    public String type;
    public String code;
    public String lecteur;
}
