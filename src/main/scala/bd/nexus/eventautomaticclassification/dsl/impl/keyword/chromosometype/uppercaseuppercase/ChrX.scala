/*
 * Declares only the empty object ChrX; no members are shown.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaseuppercase

object ChrX
