/*
 * Abstract Section that adds an optional Infos block for its subclasses.
 */
package com.quatera.appmobile.modele.sections

import com.quatera.appmobile.modele.Infos

abstract class SectionZone : Section() {

    var infos: Infos? = null

}
