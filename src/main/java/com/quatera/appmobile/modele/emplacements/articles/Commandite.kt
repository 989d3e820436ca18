/*
 * Open, serializable record of nullable strings that links an entry to a zone id and an article
 * id.
 */
package com.quatera.appmobile.modele.emplacements.articles

import java.io.Serializable

open class Commandite : Serializable {
    var id: String? = null
    var nom: String? = null
    var url: String? = null
    var intro: String? = null
    var idZone: String? = null
    var idArticle: String? = null
}
