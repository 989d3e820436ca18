package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Libre opinion ou lettre d'un lecteur, signée par son auteur et présentée par lui.
 */
public class ArticleLibreOpinion extends Article
{
    public String auteurLettre;
    public String auteurPresentation;
}
