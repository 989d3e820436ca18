package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Article vidéo; ses vidéos sont celles d'Article.
 */
public class ArticleVideo extends Article
{
}
