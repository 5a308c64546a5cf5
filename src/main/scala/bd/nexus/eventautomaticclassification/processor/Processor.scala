/*
 * Defines the processor's contract. It keeps a ProcessorConfig from construction, and its one
 * abstract method handles one event per call from thirteen implicit values. Because process
 * returns Unit, its effects can only show through the collaborators it is handed, such as the
 * description transformer.
 */
package bd.nexus.eventautomaticclassification.processor

import bd.dnacomputation.score.{AcmgScoreProducer, EventSapProducer, KbRegionsProducer, OverlappingClassificationProducer}
import bd.nexus.eventautomaticclassification.api.{DtEvent, RegionListNameToValuedGenomeConverter, SampleFactorMapProducer}
import bd.nexus.eventautomaticclassification.processor.classificationtransformer.RemoveClassificationDescriptionSubstringTransformer
import legacy.bd.cgh.model.OrganismInfo
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome}
import legacy.bd.nexus.data.AnnotatedRegions.RegionData

/**
 * A processor is built once by the host and called for each event.
 */
abstract class Processor(config: ProcessorConfig) {

  /**
   * Every parameter is implicit, so with one value of each type in scope a caller may write just
   * process; the tests instead pass all thirteen in this order. The test then reads what process
   * did through the descrTransformer it passed in.
   */
  def process(implicit
              dtEvent: DtEvent,
              organism: OrganismInfo,
              regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter,
              repeatableCNVs: ValuedGenome[RegionData],
              sampleFactorMapProducer: SampleFactorMapProducer,
              allowedClassifications: Array[String],
              isPreClassification: Boolean,
              overlappingClassificationProducer: OverlappingClassificationProducer,
              kbRegionsProducer: KbRegionsProducer,
              evidenceScoreFunction: Option[ChromosomeRegion => Long],
              eventSapProducer: EventSapProducer,
              acmgScoreProducer: AcmgScoreProducer,
              descrTransformer: RemoveClassificationDescriptionSubstringTransformer): Unit
}
