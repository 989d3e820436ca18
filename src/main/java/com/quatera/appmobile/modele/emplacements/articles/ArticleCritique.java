package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Critique; ses cotes sont celles d'Article.
 */
public class ArticleCritique extends Article
{
}
