/*
 * Concrete SectionZone with no members, carrying only the inherited infos.
 */
package com.quatera.appmobile.modele.sections

class SectionBIS : SectionZone()
