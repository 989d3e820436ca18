package com.quatera.appmobile.modele.emplacements.articles;

import java.util.ArrayList;

/**
 * Briefing: un article fait d'une suite de sujets.
 */
public class ArticleBriefing extends Article
{
    public ArrayList<Sujet> sujets;
}
