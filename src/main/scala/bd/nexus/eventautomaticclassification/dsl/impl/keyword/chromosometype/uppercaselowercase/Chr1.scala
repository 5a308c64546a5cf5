/*
 * Declares only the empty object Chr1; no members are shown.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase

object Chr1
