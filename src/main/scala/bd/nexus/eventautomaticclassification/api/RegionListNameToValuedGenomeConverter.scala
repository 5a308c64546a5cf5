package bd.nexus.eventautomaticclassification.api

/**
 * Implemented by the host program and handed to the processor.
 */
trait RegionListNameToValuedGenomeConverter
