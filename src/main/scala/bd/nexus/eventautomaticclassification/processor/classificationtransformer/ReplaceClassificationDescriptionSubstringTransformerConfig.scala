/*
 * Builds an ordered list of substring and replacement pairs from a Typesafe Config section. The
 * companion apply reads the substringsToReplace list and turns each element into a
 * SubstringToReplace through that object's own apply; both classes only hold the values read.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import com.typesafe.config.Config

import scala.collection.JavaConversions._

object ReplaceClassificationDescriptionSubstringTransformerConfig {
  final val substringsToReplaceConfigKey: String = "substringsToReplace"

  def apply(c: Config): ReplaceClassificationDescriptionSubstringTransformerConfig = {
    // Every list element must be an object holding both str and replacement strings, otherwise
    // loading throws; list order becomes application order.
    val substringsToReplace = c.getConfigList(substringsToReplaceConfigKey).map(SubstringToReplace(_))
    // The JavaConversions implicit lets the Java config list be mapped directly, and the resulting
    // Scala buffer is passed on as the Seq.
    new ReplaceClassificationDescriptionSubstringTransformerConfig(substringsToReplace)
  }
}

class ReplaceClassificationDescriptionSubstringTransformerConfig(val substringsToReplace: Seq[SubstringToReplace]) {
}

object SubstringToReplace {
  final val strConfigKey: String = "str"
  final val replacementConfigKey: String = "replacement"

  def apply(c: Config): SubstringToReplace = {
    // Keys are looked up relative to the single list element, so each entry is a self-contained
    // object with its own str and replacement.
    val str = c.getString(strConfigKey)
    val replacement = c.getString(replacementConfigKey)
    new SubstringToReplace(str, replacement)
  }
}

class SubstringToReplace(val str: String, val replacement: String) {
}
