package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Review; its ratings are those of Article.
 */
public class ArticleCritique extends Article
{
}
