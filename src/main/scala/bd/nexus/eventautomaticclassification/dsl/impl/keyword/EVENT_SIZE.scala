/*
 * Declares EVENT_SIZE, built from an event region, with the condition values and the
 * eventSizeConfig section as implicits.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config
import legacy.bd.cgh.ValuedRegion

class EVENT_SIZE(event: ValuedRegion)(implicit conditionValuesStack: ConditionValuesStack, eventSizeConfig: Config)
