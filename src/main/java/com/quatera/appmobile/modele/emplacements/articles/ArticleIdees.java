package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Texte d'idées, signé par son auteur et présenté par lui.
 */
public class ArticleIdees extends Article
{
    public String auteurLettre;
    public String auteurPresentation;
}
