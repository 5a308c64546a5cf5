/*
 * Declares eight event-kind keyword classes. Each is built from the whole DtEvent, with the same
 * implicits: condition values, the CN and SNP kind Config sections and the SeqvarEventKindTypes
 * map. They form two groups of four that list the two Config sections in opposite orders.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config

// CN, SEQVAR and SV kinds take the CN config first
class CN_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, cnEventKindConfig: Config, snpEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)

/**
 * Has the same parameters as CN_EVENT_KIND. Both Config values have one type, so a positional
 * caller that swaps them gets no compiler error.
 */
class ANY_CN_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, cnEventKindConfig: Config, snpEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)

class SEQVAR_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, cnEventKindConfig: Config, snpEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)

/**
 * Ends the CN-first group; the next four classes take the same arguments but expect the SNP
 * section first.
 */
class SV_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, cnEventKindConfig: Config, snpEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)

// SNP and the ANY_SEQVAR/ANY_SV kinds take the SNP config first
class SNP_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, snpEventKindConfig: Config, cnEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)

/**
 * Code that passes arguments in the CN-group order to this group hands each Config parameter the
 * other section.
 */
class ANY_SNP_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, snpEventKindConfig: Config, cnEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)

class ANY_SEQVAR_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, snpEventKindConfig: Config, cnEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)

/**
 * Has the same parameters as the three SNP-first classes above.
 */
class ANY_SV_EVENT_KIND(dtEvent: DtEvent)(implicit conditionValuesStack: ConditionValuesStack, snpEventKindConfig: Config, cnEventKindConfig: Config, seqvarEventKindTypes: SeqvarEventKindTypes)
