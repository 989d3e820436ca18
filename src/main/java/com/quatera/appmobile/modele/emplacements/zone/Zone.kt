/*
 * Abstract placement that groups child placements and sections and can flatten them into one list
 * ordered by each item's ordre. obtenirItems merges and sorts the two lists, obtenirEmplacements
 * expands each section in that order, and obtenirArticles filters the flattened result. Both
 * public methods rebuild the list on every call, so nothing is cached between calls.
 */
package com.quatera.appmobile.modele.emplacements.zone

import com.quatera.appmobile.modele.Infos
import com.quatera.appmobile.modele.emplacements.Emplacement
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.sections.Section

abstract class Zone : Emplacement() {

    var id: Long = 0
    var nom: String? = null
    var sections: List<Section>? = null

    var emplacements: List<Emplacement>? = null

    var couleurPale: Int = 0

    var couleurFoncee: Int = 0

    var infos: Infos? = null

    var section: Section? = null


    /**
     * Null lists count as empty. The sort is ascending on ordre and stable, so ties keep
     * emplacements ahead of sections in their original order. For example, placements at ordre 2
     * and 0 with a section at 1 come out as 0, then the section, then 2.
     */
    private fun obtenirItems(): List<Any> {
        val items = ArrayList<Any>()
        items.addAll(this.emplacements.orEmpty())
        items.addAll(this.sections.orEmpty())
        if (items.size > 1) {
            items.sortWith(Comparator { lhs, rhs ->
                var left = 0
                var right = 0

                if (lhs is Emplacement) {
                    left = (lhs as Emplacement).ordre
                } else if (lhs is Section) {
                    left = (lhs as Section).ordre
                }

                if (rhs is Emplacement) {
                    right = (rhs as Emplacement).ordre
                } else if (rhs is Section) {
                    right = (rhs as Section).ordre
                }

                return@Comparator (left).compareTo(right)
            })
        }

        return items
    }

    /**
     * Only Article instances survive, subtypes such as ArticleEnquete included, and this covers
     * articles reached through sections.
     */
    fun obtenirArticles(): ArrayList<Article> {
        val emplacements = obtenirEmplacements()

        return ArrayList(emplacements.filterIsInstance<Article>())
    }

    /**
     * Each section is replaced by whatever its own obtenirEmplacements returns, inserted at the
     * section's sorted position. A nested Zone is itself an Emplacement, so it is kept whole and
     * not expanded.
     */
    fun obtenirEmplacements(): ArrayList<Emplacement> {
        val arrayList = ArrayList<Emplacement>()
        val liste = this.obtenirItems()

        for (objet in liste) {
            if (objet is Emplacement) {
                arrayList.add(objet)
            } else if (objet is Section) {
                arrayList.addAll(objet.obtenirEmplacements())
            }
        }

        return arrayList
    }
}
