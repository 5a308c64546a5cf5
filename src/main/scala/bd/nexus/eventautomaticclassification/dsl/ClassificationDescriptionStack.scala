package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

/**
 * Holds the classification descriptions of one process call, beside its condition values.
 */
case class ClassificationDescriptionStack(classificationDescriptionStackConfig: Config)(conditionValuesStack: ConditionValuesStack)
