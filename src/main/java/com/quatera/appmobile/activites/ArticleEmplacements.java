/*
 * One-element list of placements holding a single article, which is added at construction.
 */
package com.quatera.appmobile.activites;

import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import java.util.ArrayList;

public final class ArticleEmplacements extends ArrayList<Emplacement> {
	
	public ArticleEmplacements(Article article) {
		super();
		add(article);
	}

}
