package com.quatera.appmobile.modele.emplacements.articles;

/**
 * Éditorial signé par son chroniqueur, avec une citation mise en avant.
 */
public class ArticleEditorial extends Article
{
    public Personne chroniqueur;
    public String citation;
}
