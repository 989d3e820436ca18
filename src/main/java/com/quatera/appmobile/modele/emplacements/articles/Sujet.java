package com.quatera.appmobile.modele.emplacements.articles;

import com.quatera.appmobile.modele.emplacements.Emplacement;

/**
 * Subject (keyword) of a briefing; also a search result.
 */
public class Sujet extends Emplacement
{
    /**
     * An int id, unlike Personne and ImageArticle, which use long.
     */
    public int id;
    public String nom;
    public String titre;
    public String texte;
}
