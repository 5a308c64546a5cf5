/*
 * Declares the ATTRIBUTE keyword class. Its implicit list takes the sample factor producer, the
 * condition values and three Config sections. All three Config parameters share one type, so
 * implicit lookup cannot tell them apart, and a caller that needs different sections passes them
 * in this order.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.SampleFactorMapProducer
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config

class ATTRIBUTE()(implicit sampleFactorMapProducer: SampleFactorMapProducer, conditionValuesStack: ConditionValuesStack, attributeNotFoundExceptionConfig: Config, badAttributeTypeExceptionConfig: Config, attributeConfig: Config)
