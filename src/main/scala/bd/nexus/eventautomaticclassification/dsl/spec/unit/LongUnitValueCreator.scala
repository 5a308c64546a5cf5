/*
 * Declares only the object LongUnitValueCreator, with no members shown.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.unit

object LongUnitValueCreator
