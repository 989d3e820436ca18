package com.quatera.appmobile.modele.emplacements;

import com.quatera.appmobile.modele.emplacements.articles.Article;

/**
 * Breaking news item; article stays null when it carries none.
 */
public class DerniereHeure extends Emplacement
{
    public long id;
    public String titre;
    /**
     * May be null; check it before opening the article.
     */
    public Article article;
}
