package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Photo gallery; its photos are the article's images.
 */
public class ArticleGalerie extends Article
{
}
