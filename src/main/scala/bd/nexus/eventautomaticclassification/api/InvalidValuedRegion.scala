package bd.nexus.eventautomaticclassification.api

import legacy.bd.cgh.ValuedRegion

/**
 * Stands for the region of an event that carries none.
 */
object InvalidValuedRegion extends ValuedRegion
