package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Chronique signée par son chroniqueur, avec une citation mise en avant.
 */
public class ArticleChronique extends Article
{
    public Personne chroniqueur;
    public String auteurLettre;
    public String auteurPresentation;
    public String citation;
}
