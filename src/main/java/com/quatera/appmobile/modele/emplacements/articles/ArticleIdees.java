package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Opinion piece (idées), signed by its author and introduced by them.
 */
public class ArticleIdees extends Article
{
    /**
     * The same fields as ArticleLibreOpinion, declared separately rather than shared.
     */
    public String auteurLettre;
    public String auteurPresentation;
}
