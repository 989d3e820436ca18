package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Grand format; couleurTexteCarte est la couleur du texte sur sa carte.
 */
public class ArticleGrandFormat extends Article
{
    public String couleurTexteCarte;
}
