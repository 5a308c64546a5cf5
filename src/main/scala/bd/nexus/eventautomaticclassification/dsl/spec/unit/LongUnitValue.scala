/*
 * Declares only the trait LongUnitValue, with no members shown.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.unit

trait LongUnitValue
