/*
 * Declares only the object CASE; no members are shown.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

object CASE
