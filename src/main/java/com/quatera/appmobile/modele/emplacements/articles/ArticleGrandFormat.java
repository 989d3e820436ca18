package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Long-form feature; couleurTexteCarte is the text colour on its card.
 */
public class ArticleGrandFormat extends Article
{
    /**
     * Kept as text; turning it into a colour is up to its reader.
     */
    public String couleurTexteCarte;
}
