package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Editorial signed by its columnist, with a highlighted quote.
 */
public class ArticleEditorial extends Article
{
    /**
     * A single Personne, kept apart from the collaborateurs list.
     */
    public Personne chroniqueur;
    public String citation;
}
