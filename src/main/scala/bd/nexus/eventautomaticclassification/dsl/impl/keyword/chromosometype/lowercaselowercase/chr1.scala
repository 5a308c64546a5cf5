/*
 * Declares only the empty object chr1; no members are shown.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.lowercaselowercase

object chr1
