package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Video article; its videos are those of Article.
 */
public class ArticleVideo extends Article
{
}
