/*
 * Gives a string-to-string map its own type, so the event-kind keywords can take it as an
 * implicit.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

case class SeqvarEventKindTypes(seqvarEventKindTypesMap: Map[String, String])
