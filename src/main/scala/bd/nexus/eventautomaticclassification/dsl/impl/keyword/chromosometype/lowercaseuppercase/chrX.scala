/*
 * Declares only the empty object chrX; no members are shown.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.lowercaseuppercase

object chrX
