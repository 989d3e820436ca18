package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Galerie de photos; ses photos sont les images de l'article.
 */
public class ArticleGalerie extends Article
{
}
