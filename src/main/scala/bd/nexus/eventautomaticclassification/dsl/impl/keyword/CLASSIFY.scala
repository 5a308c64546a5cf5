/*
 * Declares CLASSIFY, built from the allowed classification values and the pre-classification flag,
 * with the description stack and an exception Config as implicits.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.ClassificationDescriptionStack
import com.typesafe.config.Config

class CLASSIFY(allowedClassifications: Array[String], isPreClassification: Boolean)(implicit classificationDescriptionStack: ClassificationDescriptionStack, notAllowedClassificationValueExceptionConfig: Config)
