package com.quatera.appmobile.modele.emplacements;

import com.quatera.appmobile.modele.emplacements.articles.Article;

/**
 * Nouvelle de dernière heure; article reste null quand elle n'en porte pas.
 */
public class DerniereHeure extends Emplacement
{
    public long id;
    public String titre;
    public Article article;
}
