/*
 * Bundles the inputs that one classification processing run needs into a single object: organism
 * info, a converter from region-list names to valued genomes, the repeatable CNV regions, several
 * score and classification producers, the allowed classification names and a pre-classification
 * flag. It holds them as public vals and adds no behavior of its own.
 */
package bd.nexus.eventautomaticclassification.integration

import bd.dnacomputation.score.AcmgScoreProducer
import bd.dnacomputation.score.EventSapProducer
import bd.dnacomputation.score.KbRegionsProducer
import bd.dnacomputation.score.OverlappingClassificationProducer
import bd.nexus.eventautomaticclassification.api.RegionListNameToValuedGenomeConverter
import bd.nexus.eventautomaticclassification.api.SampleFactorMapProducer
import legacy.bd.cgh.ChromosomeRegion
import legacy.bd.cgh.ValuedGenome
import legacy.bd.cgh.model.OrganismInfo
import legacy.bd.nexus.data.AnnotatedRegions

class DtProcContext(
  val organism                                                     : OrganismInfo,
  val regionListNameToValuedGenomeConverter                        : RegionListNameToValuedGenomeConverter,
  val repeatableCNVs                                               : ValuedGenome[AnnotatedRegions.RegionData],
  val sampleFactorMapProducer                                      : SampleFactorMapProducer,
  val allowedClassifications                                       : Array[String],
  val isPreClassification                                          : Boolean,
  val overlappingClassificationProducer                            : OverlappingClassificationProducer,
  val kbRegionsProducer                                            : KbRegionsProducer,
  val evidenceScoreFunction                                        : Option[(ChromosomeRegion) => Long],
  val sapScoreProducer                                             : EventSapProducer,
  val acmgScoreProducer                                            : AcmgScoreProducer
) {

}
