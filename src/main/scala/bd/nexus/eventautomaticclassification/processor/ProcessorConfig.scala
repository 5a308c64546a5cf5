/*
 * Turns the host's Typesafe Config into a ProcessorConfig holding twenty-three sub-sections.
 * fromTopKey selects the ProcessorConfig section of the loaded settings and hands it to apply.
 * apply reads each sub-section by its key constant and passes them positionally to the
 * constructor. Each field name matches a Config parameter name of the keyword classes.
 */
package bd.nexus.eventautomaticclassification.processor

import com.typesafe.config.Config

/**
 * Keys are matched exactly, so a section spelled differently in the settings is reported as
 * missing rather than found.
 */
object ProcessorConfig {
  /**
   * The section name is the simple class name, with no package prefix.
   */
  final val topConfigKey = classOf[ProcessorConfig].getSimpleName
  /**
   * Each key equals the name of the ProcessorConfig field it fills and contains no dot, so
   * getConfig reads one direct child, not a nested path.
   */
  final val conditionValuesStackConfigKey = "conditionValuesStackConfig"
  final val classificationDescriptionStackConfigKey = "classificationDescriptionStackConfig"
  final val chromosomePositionBelowRangeExceptionConfigKey = "chromosomePositionBelowRangeExceptionConfig"
  final val chromosomePositionAboveRangeExceptionConfigKey = "chromosomePositionAboveRangeExceptionConfig"
  final val overlapValueExceptionConfigKey = "overlapValueExceptionConfig"
  final val chromosomeRangeConfigKey = "chromosomeRangeConfig"
  final val cnEventKindConfigKey = "cnEventKindConfig"
  final val snpEventKindConfigKey = "snpEventKindConfig"
  final val eventSizeConfigKey = "eventSizeConfig"
  final val notAllowedClassificationValueExceptionConfigKey = "notAllowedClassificationValueExceptionConfig"
  final val chrConfigKey = "chrConfig"
  final val attributeNotFoundExceptionConfigKey = "attributeNotFoundExceptionConfig"
  final val badAttributeTypeExceptionConfigKey = "badAttributeTypeExceptionConfig"
  final val attributeConfigKey = "attributeConfig"
  final val canNotCalculateDGVScoreForSNPEventExceptionConfigKey = "canNotCalculateDGVScoreForSNPEventExceptionConfig"
  final val canOnlyCalculateSimilarCasesForCNExceptionConfigKey = "canOnlyCalculateSimilarCasesForCNExceptionConfig"
  final val canOnlyCalculateEvidenceScoreForCNExceptionConfigKey = "canOnlyCalculateEvidenceScoreForCNExceptionConfig"
  final val scoreConfigKey = "scoreConfig"
  final val acmgScoreEventTypeExceptionConfigKey = "acmgScoreEventTypeExceptionConfig"
  final val overlapConfigKey = "overlapConfig"
  final val similarityConfigKey = "similarityConfig"
  final val similarCasesConfigKey = "similarCasesConfig"
  /**
   * The last key read by apply. Adding a section takes a constant here, a getConfig line in apply
   * and a constructor field, all at matching positions.
   */
  final val fusionConfigKey = "fusionConfig"

  /**
   * The tests and the host call this with ConfigFactory.load(), so their settings must hold a
   * ProcessorConfig object whose children are all twenty-three sections.
   */
  def fromTopKey(c: Config): ProcessorConfig = {
    // getConfig throws ConfigException.Missing when the top section is absent and
    // ConfigException.WrongType when its value is not an object.
    apply(c.getConfig(topConfigKey))
  }

  // getConfig throws if a section is missing; nothing is defaulted.
  def apply(c: Config): ProcessorConfig = {
    // The arguments are positional and all of type Config, so the compiler accepts any order. Each
    // line must match the constructor field of the same name, or a keyword would silently read
    // another section.
    new ProcessorConfig(
      c.getConfig(conditionValuesStackConfigKey),
      c.getConfig(classificationDescriptionStackConfigKey),
      c.getConfig(chromosomePositionBelowRangeExceptionConfigKey),
      c.getConfig(chromosomePositionAboveRangeExceptionConfigKey),
      c.getConfig(overlapValueExceptionConfigKey),
      c.getConfig(chromosomeRangeConfigKey),
      c.getConfig(cnEventKindConfigKey),
      c.getConfig(snpEventKindConfigKey),
      c.getConfig(eventSizeConfigKey),
      c.getConfig(notAllowedClassificationValueExceptionConfigKey),
      c.getConfig(chrConfigKey),
      c.getConfig(attributeNotFoundExceptionConfigKey),
      c.getConfig(badAttributeTypeExceptionConfigKey),
      c.getConfig(attributeConfigKey),
      c.getConfig(canNotCalculateDGVScoreForSNPEventExceptionConfigKey),
      c.getConfig(canOnlyCalculateSimilarCasesForCNExceptionConfigKey),
      c.getConfig(canOnlyCalculateEvidenceScoreForCNExceptionConfigKey),
      c.getConfig(scoreConfigKey),
      c.getConfig(acmgScoreEventTypeExceptionConfigKey),
      c.getConfig(overlapConfigKey),
      c.getConfig(similarityConfigKey),
      c.getConfig(similarCasesConfigKey),
      c.getConfig(fusionConfigKey)
    )
  }
}

/**
 * Plain vals with no checks: a section given as an empty object passes apply and yields a Config
 * with no paths.
 */
class ProcessorConfig(
  val conditionValuesStackConfig: Config,
  val classificationDescriptionStackConfig: Config,
  val chromosomePositionBelowRangeExceptionConfig: Config,
  val chromosomePositionAboveRangeExceptionConfig: Config,
  val overlapValueExceptionConfig: Config,
  val chromosomeRangeConfig: Config,
  val cnEventKindConfig: Config,
  val snpEventKindConfig: Config,
  val eventSizeConfig: Config,
  val notAllowedClassificationValueExceptionConfig: Config,
  val chrConfig: Config,
  val attributeNotFoundExceptionConfig: Config,
  val badAttributeTypeExceptionConfig: Config,
  val attributeConfig: Config,
  val canNotCalculateDGVScoreForSNPEventExceptionConfig: Config,
  val canOnlyCalculateSimilarCasesForCNExceptionConfig: Config,
  val canOnlyCalculateEvidenceScoreForCNExceptionConfig: Config,
  val scoreConfig: Config,
  val acmgScoreEventTypeExceptionConfig: Config,
  val overlapConfig: Config,
  val similarityConfig: Config,
  val similarCasesConfig: Config,
  val fusionConfig: Config
)
