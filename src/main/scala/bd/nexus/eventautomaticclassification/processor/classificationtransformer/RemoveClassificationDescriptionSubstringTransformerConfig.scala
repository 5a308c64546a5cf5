/*
 * Reads the "substringsToRemove" string list from a Typesafe Config. JavaConversions converts the
 * Java list into the Seq the constructor expects.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import com.typesafe.config.Config

import scala.collection.JavaConversions._

object RemoveClassificationDescriptionSubstringTransformerConfig {
  final val substringsToRemoveConfigKey: String = "substringsToRemove"

  def apply(c: Config): RemoveClassificationDescriptionSubstringTransformerConfig = {
    // getStringList throws if the key is missing or is not a list of strings.
    val substringsToRemove = c.getStringList(substringsToRemoveConfigKey)
    new RemoveClassificationDescriptionSubstringTransformerConfig(substringsToRemove)
  }
}

class RemoveClassificationDescriptionSubstringTransformerConfig(val substringsToRemove: Seq[String]) {
}
