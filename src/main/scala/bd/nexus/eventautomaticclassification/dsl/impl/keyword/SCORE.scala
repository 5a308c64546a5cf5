/*
 * Declares SCORE, built from the whole DtEvent and the repeatable CNV genome. It takes ten
 * implicits: five Config sections, the condition values, three score producers and an optional
 * function from region to Long.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.dnacomputation.score.{AcmgScoreProducer, EventSapProducer, OverlappingClassificationProducer}
import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import com.typesafe.config.Config
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome}
import legacy.bd.nexus.data.AnnotatedRegions.RegionData

/**
 * Three exception sections lead the list, scoreConfig follows the condition values, and the acmg
 * section comes last; any other order of these Config arguments still compiles.
 */
class SCORE(dtEvent: DtEvent, repeatableCNVs: ValuedGenome[RegionData])(implicit
  canNotCalculateDGVScoreForSNPEventExceptionConfig: Config,
  canOnlyCalculateSimilarCasesForCNExceptionConfig: Config,
  canOnlyCalculateEvidenceScoreForCNExceptionConfig: Config,
  conditionValuesStack: ConditionValuesStack,
  scoreConfig: Config,
  overlappingClassificationProducer: OverlappingClassificationProducer,
  evidenceScoreFunction: Option[ChromosomeRegion => Long],
  eventSapProducer: EventSapProducer,
  acmgScoreProducer: AcmgScoreProducer,
  acmgScoreEventTypeExceptionConfig: Config)
