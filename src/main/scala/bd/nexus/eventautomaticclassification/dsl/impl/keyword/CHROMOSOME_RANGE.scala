/*
 * Declares CHROMOSOME_RANGE, CHR_START and CHR_END with identical parameters. Each takes an event
 * region, plus the organism, three exception Config sections, the condition values and the
 * chromosomeRangeConfig section as implicits.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config
import legacy.bd.cgh.ValuedRegion
import legacy.bd.cgh.model.OrganismInfo

/**
 * Four Config parameters share one type, so swapping two of them compiles without complaint. Keep
 * this order, which pairs each with the ProcessorConfig field of the same name.
 */
class CHROMOSOME_RANGE(event: ValuedRegion)(implicit organism: OrganismInfo, chromosomePositionBelowRangeExceptionConfig: Config, chromosomePositionAboveRangeExceptionConfig: Config, overlapValueExceptionConfig: Config, conditionValuesStack: ConditionValuesStack, chromosomeRangeConfig: Config)

class CHR_START(event: ValuedRegion)(implicit organism: OrganismInfo, chromosomePositionBelowRangeExceptionConfig: Config, chromosomePositionAboveRangeExceptionConfig: Config, overlapValueExceptionConfig: Config, conditionValuesStack: ConditionValuesStack, chromosomeRangeConfig: Config)

class CHR_END(event: ValuedRegion)(implicit organism: OrganismInfo, chromosomePositionBelowRangeExceptionConfig: Config, chromosomePositionAboveRangeExceptionConfig: Config, overlapValueExceptionConfig: Config, conditionValuesStack: ConditionValuesStack, chromosomeRangeConfig: Config)
