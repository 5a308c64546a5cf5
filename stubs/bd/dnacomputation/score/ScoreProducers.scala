// Stand-in for the host's scoring services, which can't be had: the types that the host implements
// and hands to the processor, with no members, since none is called.
package bd.dnacomputation.score

trait AcmgScoreProducer

trait EventSapProducer

trait KbRegionsProducer

trait OverlappingClassificationProducer
