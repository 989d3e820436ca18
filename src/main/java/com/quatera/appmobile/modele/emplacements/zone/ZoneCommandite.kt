/*
 * Concrete Zone with no members of its own, inheriting all ordering and flattening.
 */
package com.quatera.appmobile.modele.emplacements.zone

class ZoneCommandite : Zone()
