package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

/**
 * Holds the condition values of one process call.
 */
case class ConditionValuesStack(conditionValuesStackConfig: Config)
