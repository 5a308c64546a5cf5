/*
 * Declares KbKeywords, whose parameters are all implicit: event type, region, condition values,
 * the overlap and similarity Config sections, and a KbRegionsProducer, in that order.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.dnacomputation.score.KbRegionsProducer
import bd.nexus.eventautomaticclassification.api.EventType
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config
import legacy.bd.cgh.ValuedRegion

class KbKeywords()(implicit eventType: EventType, event: ValuedRegion, conditionValuesStack: ConditionValuesStack, overlapConfig: Config, similarityConfig: Config, kbRegionsProducer: KbRegionsProducer)
