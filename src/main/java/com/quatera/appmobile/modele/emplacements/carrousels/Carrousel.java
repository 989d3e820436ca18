/*
 * Ad-free placement holding an identifier and the list of articles it presents.
 */
package com.quatera.appmobile.modele.emplacements.carrousels;

import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import java.util.ArrayList;

public class Carrousel extends Emplacement
{
    public long id;
    
    public ArrayList<Article> articles;
}
