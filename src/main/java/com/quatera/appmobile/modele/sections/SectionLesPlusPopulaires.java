/*
 * Section subtype with no members of its own; it inherits all of Section's behaviour.
 */
package com.quatera.appmobile.modele.sections;

public class SectionLesPlusPopulaires  extends Section {
}
