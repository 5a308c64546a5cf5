/*
 * Declares only the class POSITION, with no parameters or members shown.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

class POSITION
