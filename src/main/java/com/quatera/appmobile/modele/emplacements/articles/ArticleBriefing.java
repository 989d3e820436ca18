package com.quatera.appmobile.modele.emplacements.articles;

import java.util.ArrayList;

/**
 * Briefing: an article made of a series of subjects.
 */
public class ArticleBriefing extends Article
{
    /**
     * Subjects in addition to the inherited texte; null until set.
     */
    public ArrayList<Sujet> sujets;
}
