/*
 * Reads the single required boolean workSilentlyOnException from Typesafe Config, which decides
 * whether the description simplifier swallows rewrite failures or rethrows them; a missing key
 * makes getBoolean throw.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import com.typesafe.config.Config

class ChromosomeRegionClassificationDescriptionSimplifierConfig(
  val workSilentlyOnException: Boolean
)

object ChromosomeRegionClassificationDescriptionSimplifierConfig {

  final val workSilentlyOnExceptionConfigKey = "workSilentlyOnException"

  def apply(c: Config) = {
    val workSilentlyOnException = c.getBoolean(workSilentlyOnExceptionConfigKey)
    new ChromosomeRegionClassificationDescriptionSimplifierConfig(workSilentlyOnException)
  }

}
