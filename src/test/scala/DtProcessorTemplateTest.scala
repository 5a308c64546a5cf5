/*
 * Runs DtProcessorTemplate in JUnit. Each test builds the processor from the loaded settings and a
 * DtProcContext of empty collaborators, sends one event through process, and checks the
 * transformer chain read from the same settings. The first test expects process to fill the
 * substring-removal transformer it is given, so that a chain with it placed first strips the
 * package-qualified DSL names.
 */
import bd.dnacomputation.score.{AcmgScoreProducer, EventSapProducer, KbRegionsProducer, OverlappingClassificationProducer}
import bd.nexus.eventautomaticclassification.api.{BasicDtEvent, DtEvent, EventType, RegionListNameToValuedGenomeConverter, SampleFactorMapProducer}
import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import bd.nexus.eventautomaticclassification.integration.DtProcContext
import bd.nexus.eventautomaticclassification.processor.ProcessorConfig
import bd.nexus.eventautomaticclassification.processor.classificationtransformer._
import com.typesafe.config.ConfigFactory
import legacy.bd.cgh.model.OrganismInfo
import legacy.bd.cgh.{ValuedGenome, ValuedRegion}
import org.junit.Assert.assertEquals
import org.junit.Test

class DtProcessorTemplateTest {
  private val settings = ConfigFactory.load()
  /**
   * fromTopKey needs a ProcessorConfig section in the test settings. Without it, every test fails
   * while the instance is built.
   */
  private val processor = new DtProcessorTemplate(ProcessorConfig.fromTopKey(settings))
  /**
   * Only "benign" is allowed, pre-classification is off and no evidence score function is given;
   * every other collaborator is an empty anonymous implementation.
   */
  private val ctx = new DtProcContext(new OrganismInfo, new RegionListNameToValuedGenomeConverter {}, new ValuedGenome,
    new SampleFactorMapProducer {}, Array("benign"), false, new OverlappingClassificationProducer {}, new KbRegionsProducer {},
    None, new EventSapProducer {}, new AcmgScoreProducer {})

  /**
   * Passes the context values in the order of the process parameters; the context's
   * sapScoreProducer fills the eventSapProducer parameter.
   */
  private def process(dtEvent: DtEvent, descrTransformer: RemoveClassificationDescriptionSubstringTransformer): Unit =
    processor.process(dtEvent, ctx.organism, ctx.regionListNameToValuedGenomeConverter, ctx.repeatableCNVs,
      ctx.sampleFactorMapProducer, ctx.allowedClassifications, ctx.isPreClassification, ctx.overlappingClassificationProducer,
      ctx.kbRegionsProducer, ctx.evidenceScoreFunction, ctx.sapScoreProducer, ctx.acmgScoreProducer, descrTransformer)

  @Test
  def processRegistersTheDslNamesThatTheChainThenStrips(): Unit = {
    val descrTransformer = new RemoveClassificationDescriptionSubstringTransformerImpl(Seq())
    // The transformer starts with no substrings, so anything it removes later was added during
    // this call.
    process(BasicDtEvent(new EventType, new ValuedRegion), descrTransformer)
    val chainConfig = RootClassificationResultTransformerConfig.fromTopKey(settings)
    // Prepending makes the descrTransformer run before the configured transformers, so the names
    // it registered are removed first.
    chainConfig.prependTransformer(descrTransformer)

    // The raw description holds two package-qualified names, a region in braces and a number in
    // three pairs of brackets, joined by &&.
    val raw = "bd.nexus.eventautomaticclassification.dsl.impl.keyword.CHROMOSOME_RANGEImpl.chromosomeRangeToFunction1Boolean(" +
      "{x.type = chr1; f(12:34) <synthetic>}) && bd.nexus.eventautomaticclassification.dsl.spec.unit." +
      "LongUnitValueCreator.intToLongUnitValueCreator(((5)))[LongUnitValue]"
    // Expects the qualified wrappers and the type suffix to be gone, the region to become
    // chr1::12, && to become AND, and (((5))) to become (5).
    assertEquals("(chr1::12) AND (5)", new RootClassificationResultTransformer(chainConfig).transform(ClassificationResult(raw)).description)
  }

  @Test
  def processTakesAnEventWithoutRegionAndANoOpTransformer(): Unit = {
    // This anonymous DtEvent carries no region, and the test passes if process returns without
    // throwing. NoOpTransformer fits the descrTransformer parameter, so it is a subtype of
    // RemoveClassificationDescriptionSubstringTransformer.
    process(new DtEvent { val eventType = new EventType }, new NoOpTransformer)
  }
}
