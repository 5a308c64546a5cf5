/*
 * Declares five SV keyword classes. Each is built from the whole DtEvent and takes only the
 * condition values as an implicit, with no Config section.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SV_QUALITY(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack)

class SV_PERCENTAGE_IN_OGM_CONTROLS(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack)

class SV_LENGTH(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack)

class SV_VAF(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack)

class SV_MOLECULE_COUNT(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack)
