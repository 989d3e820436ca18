package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Open opinion piece or reader's letter, signed by its author and introduced by them.
 */
public class ArticleLibreOpinion extends Article
{
    /**
     * The same fields as ArticleIdees, declared separately rather than shared.
     */
    public String auteurLettre;
    public String auteurPresentation;
}
