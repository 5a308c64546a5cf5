// Stand-in for the host program that loads the processor, which can't be had. It does the host's
// part and no more: builds the processor, a DtProcContext of plain collaborators and the
// transformer chain from the settings, then, for each line of standard input (a raw classification
// description), processes one event and prints the description that the chain gives back.
import bd.dnacomputation.score.{AcmgScoreProducer, EventSapProducer, KbRegionsProducer, OverlappingClassificationProducer}
import bd.nexus.eventautomaticclassification.api.{BasicDtEvent, EventType, RegionListNameToValuedGenomeConverter, SampleFactorMapProducer}
import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import bd.nexus.eventautomaticclassification.integration.DtProcContext
import bd.nexus.eventautomaticclassification.processor.ProcessorConfig
import bd.nexus.eventautomaticclassification.processor.classificationtransformer._
import com.typesafe.config.ConfigFactory
import legacy.bd.cgh.{ValuedGenome, ValuedRegion}
import legacy.bd.cgh.model.OrganismInfo

import scala.io.Source

object DtProcessorHost {
  def main(args: Array[String]): Unit = {
    val settings = ConfigFactory.load()
    val processor = new DtProcessorTemplate(ProcessorConfig.fromTopKey(settings))
    val ctx = new DtProcContext(new OrganismInfo, new RegionListNameToValuedGenomeConverter {}, new ValuedGenome,
      new SampleFactorMapProducer {}, Array(), false, new OverlappingClassificationProducer {}, new KbRegionsProducer {},
      None, new EventSapProducer {}, new AcmgScoreProducer {})
    val descrTransformer = new RemoveClassificationDescriptionSubstringTransformerImpl(Seq())
    val chainConfig = RootClassificationResultTransformerConfig.fromTopKey(settings)
    chainConfig.prependTransformer(descrTransformer)
    val chain = new RootClassificationResultTransformer(chainConfig)

    for (line <- Source.stdin.getLines()) {
      processor.process(BasicDtEvent(new EventType, new ValuedRegion), ctx.organism, ctx.regionListNameToValuedGenomeConverter,
        ctx.repeatableCNVs, ctx.sampleFactorMapProducer, ctx.allowedClassifications, ctx.isPreClassification,
        ctx.overlappingClassificationProducer, ctx.kbRegionsProducer, ctx.evidenceScoreFunction, ctx.sapScoreProducer,
        ctx.acmgScoreProducer, descrTransformer)
      println(chain.transform(ClassificationResult(line)).description)
    }
  }
}
