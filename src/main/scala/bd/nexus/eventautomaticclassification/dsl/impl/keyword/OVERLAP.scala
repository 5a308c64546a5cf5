/*
 * Declares seven overlap-style keyword classes. All share the region-list converter and the
 * condition values as implicits, and they differ in their input and in one Config section. The
 * first three take the whole DtEvent, so they accept events of any kind. The last four take a
 * ValuedRegion, which the caller must extract from the event first.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.{DtEvent, RegionListNameToValuedGenomeConverter}
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config
import legacy.bd.cgh.ValuedRegion

// EVENT_OVERLAP, OVERLAP and FUSION_MATCH take the whole dtEvent
class EVENT_OVERLAP(dtEvent: DtEvent)(implicit regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter, conditionValuesStack: ConditionValuesStack, overlapConfig: Config)

/**
 * Has the same parameters as EVENT_OVERLAP, so both read the same overlapConfig section.
 */
class OVERLAP(dtEvent: DtEvent)(implicit regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter, conditionValuesStack: ConditionValuesStack, overlapConfig: Config)

/**
 * The only DtEvent-based class here that reads fusionConfig instead of overlapConfig.
 */
class FUSION_MATCH(dtEvent: DtEvent)(implicit regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter, conditionValuesStack: ConditionValuesStack, fusionConfig: Config)

// REGION_OVERLAP, COUNT, SIMILARITY and SIMILAR_CASES take the event's region
class REGION_OVERLAP(event: ValuedRegion)(implicit regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter, conditionValuesStack: ConditionValuesStack, overlapConfig: Config)

/**
 * Reads overlapConfig, the same section as REGION_OVERLAP.
 */
class COUNT(event: ValuedRegion)(implicit regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter, conditionValuesStack: ConditionValuesStack, overlapConfig: Config)

/**
 * SIMILARITY and SIMILAR_CASES each read a section of their own: similarityConfig and
 * similarCasesConfig.
 */
class SIMILARITY(event: ValuedRegion)(implicit regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter, conditionValuesStack: ConditionValuesStack, similarityConfig: Config)

class SIMILAR_CASES(event: ValuedRegion)(implicit regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter, conditionValuesStack: ConditionValuesStack, similarCasesConfig: Config)
