/*
 * Serializable name and URL pair; both stay null until assigned.
 */
package com.quatera.appmobile.modele.emplacements.articles

import java.io.Serializable

class CahierSpecial : Serializable {
    var nom: String? = null
    var url: String? = null
}
