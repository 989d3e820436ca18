/*
 * Serializable holder of three optional strings, attached to zones and zone sections.
 */
package com.quatera.appmobile.modele

import java.io.Serializable

class Infos : Serializable {
    var logo: String? = null
    var titre: String? = null
    var texte: String? = null
}
