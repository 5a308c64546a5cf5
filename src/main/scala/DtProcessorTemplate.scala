/*
 * Wires up one classification run for a single event. It reads the event's region and type, then
 * creates fresh condition-value and classification-description stacks. Next it constructs every
 * keyword object (position, chromosome, event kind, size, score, overlap, similarity, SV metrics,
 * CLASSIFY), passing each the region or the whole event, the shared condition stack and its config
 * section. Between these steps it registers package prefixes, `Impl.` prefixes and
 * implicit-conversion names on `descrTransformer` as substrings to remove from classification
 * descriptions. The keyword instances are not kept, so any effect they have must come from their
 * constructors.
 */
import bd.dnacomputation.score.{AcmgScoreProducer, EventSapProducer, KbRegionsProducer, OverlappingClassificationProducer}
import bd.nexus.eventautomaticclassification.api.{InvalidValuedRegion, RegionListNameToValuedGenomeConverter, SampleFactorMapProducer, _}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword._
import bd.nexus.eventautomaticclassification.dsl.spec.unit.{LongUnitValue, LongUnitValueCreator}
import bd.nexus.eventautomaticclassification.dsl.spec.LongVsLongOrLongUnitValueToBooleanComparator
import bd.nexus.eventautomaticclassification.processor.classificationtransformer.RemoveClassificationDescriptionSubstringTransformer
import bd.nexus.eventautomaticclassification.processor._
import bd.nexus.eventautomaticclassification.dsl.{ClassificationDescriptionStack, ConditionValuesStack}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.lowercaselowercase.chr1
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.lowercaseuppercase.chrX
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase.Chr1
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaseuppercase.ChrX
import legacy.bd.cgh.model.OrganismInfo
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome, ValuedRegion}
import legacy.bd.nexus.data.AnnotatedRegions.RegionData

class DtProcessorTemplate(config: ProcessorConfig) extends Processor(config) {

  /**
   * Built once per processor instance and reused on every `process` call. It is handed to each
   * event-kind keyword (CN, SNP, seqvar, SV).
   */
  private val seqvarEventKindTypes: SeqvarEventKindTypes = PlaceholderSeqvarTypesUtil.procureSeqvarEventKindTypes()

  /**
   * All dependencies arrive as implicits, so keyword constructors that take implicit parameters
   * can resolve them from this scope. The method returns `Unit`: its work is side effects on
   * `descrTransformer` and on whatever the keyword constructors touch.
   */
  override def process(implicit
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
              descrTransformer: RemoveClassificationDescriptionSubstringTransformer): Unit = {

    // Any event that is not a `BasicDtEvent` falls back to `InvalidValuedRegion`. Region-based
    // keywords (range, start, end, size, CHR, overlap counts, similarity) then receive that
    // placeholder, while keywords given `dtEvent` still see the original event.
    val event: ValuedRegion = dtEvent match {
      case basicDtEvent: BasicDtEvent => basicDtEvent.event
      case _ => InvalidValuedRegion
    }

    val eventType: EventType = dtEvent.eventType
    // A new condition stack is created on each call, so condition values from one event never
    // carry over to the next.
    implicit val conditionValuesStack: ConditionValuesStack = ConditionValuesStack(conditionValuesStackConfig = config.conditionValuesStackConfig)
    // The classification stack takes the condition stack explicitly as a second argument list, so
    // it must be built after the condition stack.
    implicit val classificationDescriptionStack: ClassificationDescriptionStack = ClassificationDescriptionStack(classificationDescriptionStackConfig = config.classificationDescriptionStackConfig)(conditionValuesStack)

    // The four chromosome-type forms (Chr1, chr1, ChrX, chrX) come from four separate packages.
    // Each package name plus "." is registered so that qualified names such as `pkg.Chr1` reduce
    // to `Chr1`.
    descrTransformer.addSubstringToRemove(Chr1.getClass.getPackage.getName + ".")
    descrTransformer.addSubstringToRemove(chr1.getClass.getPackage.getName + ".")
    descrTransformer.addSubstringToRemove(ChrX.getClass.getPackage.getName + ".")
    descrTransformer.addSubstringToRemove(chrX.getClass.getPackage.getName + ".")

    descrTransformer.addSubstringToRemove(CASE.getClass.getPackage.getName + ".")

    // Strips the by-name-to-function wrapper name left around CASE arguments.
    descrTransformer.addSubstringToRemove("CASE.callByNameToFunction0")
    descrTransformer.addSubstringToRemove(LongUnitValueCreator.getClass.getPackage.getName + ".")
    descrTransformer.addSubstringToRemove("LongUnitValueCreator.intToLongUnitValueCreator")
    descrTransformer.addSubstringToRemove("LongUnitValueCreator.longToLongUnitValueCreator")

    // `getSimpleName` gives the unqualified class name, so this removes the literal text
    // `[LongUnitValue]`, such as a type argument.
    descrTransformer.addSubstringToRemove(s"[${classOf[LongUnitValue].getSimpleName}]")
    // In contrast to the line above, `getName` yields the fully qualified name, so the bracketed
    // fully qualified comparator type is removed.
    descrTransformer.addSubstringToRemove(s"[${classOf[LongVsLongOrLongUnitValueToBooleanComparator].getName}]")
    // Both conversion names are passed in one varargs call: one covers zero-argument operands and
    // the other covers operands with arguments, as the trailing note says.
    descrTransformer.addSubstringToRemove("AND.function0BooleanToObjectThatExposesANDMethod", "AND.booleanToObjectThatExposesANDMethod") //0 args and more than 0 args
    descrTransformer.addSubstringToRemove("OR.function0BooleanToObjectThatExposesORMethod", "OR.booleanToObjectThatExposesORMethod") //0 args and more than 0 args

    // POSITION takes no event or config. Its `Impl.` prefix is registered right after it,
    // following the same construct-then-register pattern as the other keywords.
    new POSITION

    descrTransformer.addSubstringToRemove("POSITIONImpl.")

    // Range checks use the organism plus the below-range, above-range and overlap exception
    // configs. CHR_START and CHR_END below receive the same argument set.
    new CHROMOSOME_RANGE(event)(organism, config.chromosomePositionBelowRangeExceptionConfig, config.chromosomePositionAboveRangeExceptionConfig, config.overlapValueExceptionConfig, conditionValuesStack, config.chromosomeRangeConfig)

    descrTransformer.addSubstringToRemove("CHROMOSOME_RANGEImpl.")
    descrTransformer.addSubstringToRemove("chromosomeRangeToFunction1Boolean")
    descrTransformer.addSubstringToRemove("chromosomeRangeToFunction0Boolean")
    descrTransformer.addSubstringToRemove("implicitConversion3a", "implicitConversion3b", "implicitConversion3c", "implicitConversion3g", "implicitConversion3h", "implicitConversion3j") //implicit conversions infix
    descrTransformer.addSubstringToRemove("implicitConversion4a", "implicitConversion4b", "implicitConversion4c", "implicitConversion4g", "implicitConversion4h", "implicitConversion4j") //implicit conversions infix
    descrTransformer.addSubstringToRemove("implicitConversion6a", "implicitConversion6b", "implicitConversion6c", "implicitConversion6g", "implicitConversion6h", "implicitConversion6j") //implicit conversions infix
    descrTransformer.addSubstringToRemove("implicitConversion5a", "implicitConversion5b", "implicitConversion5c", "implicitConversion5d", "implicitConversion5e", "implicitConversion5f", "implicitConversion5g", "implicitConversion5h", "implicitConversion5j") //implicit conversions infix

    new CHR_START(event)(organism, config.chromosomePositionBelowRangeExceptionConfig, config.chromosomePositionAboveRangeExceptionConfig, config.overlapValueExceptionConfig, conditionValuesStack, config.chromosomeRangeConfig)

    descrTransformer.addSubstringToRemove("CHR_STARTImpl.")

    new CHR_END(event)(organism, config.chromosomePositionBelowRangeExceptionConfig, config.chromosomePositionAboveRangeExceptionConfig, config.overlapValueExceptionConfig, conditionValuesStack, config.chromosomeRangeConfig)

    descrTransformer.addSubstringToRemove("CHR_ENDImpl.")

    // The event-kind keywords take the full `dtEvent` rather than the region, since the kind is
    // read from the event itself.
    new CN_EVENT_KIND(dtEvent)(conditionValuesStack, config.cnEventKindConfig, config.snpEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("CN_EVENT_KINDImpl.")

    new ANY_CN_EVENT_KIND(dtEvent)(conditionValuesStack, config.cnEventKindConfig, config.snpEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("ANY_CN_EVENT_KINDImpl.")

    new SNP_EVENT_KIND(dtEvent)(conditionValuesStack, config.snpEventKindConfig, config.cnEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("SNP_EVENT_KINDImpl.")

    new ANY_SNP_EVENT_KIND(dtEvent)(conditionValuesStack, config.snpEventKindConfig, config.cnEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("ANY_SNP_EVENT_KINDImpl.")

    new ANY_SEQVAR_EVENT_KIND(dtEvent)(conditionValuesStack, config.snpEventKindConfig, config.cnEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("ANY_SEQVAR_EVENT_KINDImpl.")

    new SEQVAR_EVENT_KIND(dtEvent)(conditionValuesStack, config.cnEventKindConfig, config.snpEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("SEQVAR_EVENT_KINDImpl.")

    new ANY_SV_EVENT_KIND(dtEvent)(conditionValuesStack, config.snpEventKindConfig, config.cnEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("ANY_SV_EVENT_KINDImpl.")

    new SV_EVENT_KIND(dtEvent)(conditionValuesStack, config.cnEventKindConfig, config.snpEventKindConfig, seqvarEventKindTypes)

    descrTransformer.addSubstringToRemove("SV_EVENT_KINDImpl.")

    // Size is computed from the region, so for a non-basic event it comes from
    // `InvalidValuedRegion`.
    new EVENT_SIZE(event)(conditionValuesStack, config.eventSizeConfig)
    descrTransformer.addSubstringToRemove("EVENT_SIZEImpl.")

    // CLASSIFY is the only keyword given the classification-description stack instead of the
    // condition stack. It also receives the allowed values and the pre-classification flag, and no
    // substring is registered after it.
    new CLASSIFY(allowedClassifications, isPreClassification)(classificationDescriptionStack, config.notAllowedClassificationValueExceptionConfig)

    new CHR(event)(organism, conditionValuesStack, config.chrConfig)
    descrTransformer.addSubstringToRemove("CHRImpl.")

    new ATTRIBUTE()(sampleFactorMapProducer, conditionValuesStack, config.attributeNotFoundExceptionConfig, config.badAttributeTypeExceptionConfig, config.attributeConfig)

    descrTransformer.addSubstringToRemove("ATTRIBUTEImpl.")

    // SCORE receives the repeatable CNV genome, the optional evidence function and the SAP, ACMG
    // and overlapping-classification producers, along with exception configs for score kinds that
    // apply only to particular event types.
    new SCORE(dtEvent, repeatableCNVs)(config.canNotCalculateDGVScoreForSNPEventExceptionConfig, config.canOnlyCalculateSimilarCasesForCNExceptionConfig, config.canOnlyCalculateEvidenceScoreForCNExceptionConfig, conditionValuesStack, config.scoreConfig, overlappingClassificationProducer, evidenceScoreFunction, eventSapProducer, acmgScoreProducer, config.acmgScoreEventTypeExceptionConfig)

    descrTransformer.addSubstringToRemove("SCOREImpl.")

    new KbKeywords()(eventType, event, conditionValuesStack, config.overlapConfig, config.similarityConfig, kbRegionsProducer)

    descrTransformer.addSubstringToRemove("KbKeywordsImpl.")

    // Event-overlap and the generic OVERLAP take the whole event, whereas REGION_OVERLAP and COUNT
    // take the region. All four share `overlapConfig`.
    new EVENT_OVERLAP(dtEvent)(regionListNameToValuedGenomeConverter, conditionValuesStack, config.overlapConfig)

    descrTransformer.addSubstringToRemove("EVENT_OVERLAPImpl.")

    new REGION_OVERLAP(event)(regionListNameToValuedGenomeConverter, conditionValuesStack, config.overlapConfig)
    descrTransformer.addSubstringToRemove("REGION_OVERLAPImpl.")

    new OVERLAP(dtEvent)(regionListNameToValuedGenomeConverter, conditionValuesStack, config.overlapConfig)

    descrTransformer.addSubstringToRemove("OVERLAPImpl.")

    new COUNT(event)(regionListNameToValuedGenomeConverter, conditionValuesStack, config.overlapConfig)
    descrTransformer.addSubstringToRemove("COUNTImpl.")

    new SIMILARITY(event)(regionListNameToValuedGenomeConverter, conditionValuesStack, config.similarityConfig)

    descrTransformer.addSubstringToRemove("SIMILARITYImpl.")

    new SIMILAR_CASES(event)(regionListNameToValuedGenomeConverter, conditionValuesStack, config.similarCasesConfig)

    descrTransformer.addSubstringToRemove("SIMILARCASESImpl.")

    new CHROMOSOMES_RANGE(event)(organism, conditionValuesStack, config.chrConfig)

    descrTransformer.addSubstringToRemove("CHROMOSOMES_RANGEImpl.")
    // Strips helper method names used when chaining chromosome-type ranges with AND or OR.
    descrTransformer.addSubstringToRemove("isCurrentEventChromosomeTypeInChromosomeTypesRange", "toFunctionThatExposesANDMethod", "toFunctionThatExposesORMethod")

    new FUSION_MATCH(dtEvent)(regionListNameToValuedGenomeConverter, conditionValuesStack, config.fusionConfig)
    descrTransformer.addSubstringToRemove("FUSION_MATCHImpl.")

    new SV_QUALITY(dtEvent)(conditionValuesStack)
    descrTransformer.addSubstringToRemove("SV_QUALITYImpl.")

    new SV_PERCENTAGE_IN_OGM_CONTROLS(dtEvent)(conditionValuesStack)
    descrTransformer.addSubstringToRemove("SV_PERCENTAGE_IN_OGM_CONTROLSImpl.")

    new SV_LENGTH(dtEvent)(conditionValuesStack)
    descrTransformer.addSubstringToRemove("SV_LENGTHImpl.")

    new SV_VAF(dtEvent)(conditionValuesStack)
    descrTransformer.addSubstringToRemove("SV_VAFImpl.")

    new SV_MOLECULE_COUNT(dtEvent)(conditionValuesStack)
    descrTransformer.addSubstringToRemove("SV_MOLECULE_COUNTImpl.")

  }
}
