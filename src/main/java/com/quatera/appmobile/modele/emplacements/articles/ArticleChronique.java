package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Column signed by its columnist, with a highlighted quote.
 */
public class ArticleChronique extends Article
{
    /**
     * A single Personne, kept apart from the collaborateurs list.
     */
    public Personne chroniqueur;
    public String auteurLettre;
    public String auteurPresentation;
    public String citation;
}
