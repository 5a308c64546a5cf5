/*
 * Declares CHR and CHROMOSOMES_RANGE with identical parameters: an event region, plus the
 * organism, the condition values and the chrConfig section as implicits.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config
import legacy.bd.cgh.ValuedRegion
import legacy.bd.cgh.model.OrganismInfo

class CHR(event: ValuedRegion)(implicit organism: OrganismInfo, conditionValuesStack: ConditionValuesStack, chrConfig: Config)

class CHROMOSOMES_RANGE(event: ValuedRegion)(implicit organism: OrganismInfo, conditionValuesStack: ConditionValuesStack, chrConfig: Config)
