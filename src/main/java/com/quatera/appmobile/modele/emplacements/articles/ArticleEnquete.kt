/*
 * Article subtype with no members of its own, so obtenirArticles still returns it.
 */
package com.quatera.appmobile.modele.emplacements.articles

class ArticleEnquete : Article()
