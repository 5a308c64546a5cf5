package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.Config

import scala.collection.mutable.StringBuilder

/**
 * Pairs are applied in sequence order, each to the output of the earlier ones, so a later pair can
 * match text an earlier replacement produced.
 */
class ReplaceClassificationDescriptionSubstringTransformer(var substringsToReplace: Seq[SubstringToReplace]) extends ClassificationResultTransformer {
  def this(config: ReplaceClassificationDescriptionSubstringTransformerConfig) = {
    this(config.substringsToReplace)
  }

  def this(config: Config) = {
    this(ReplaceClassificationDescriptionSubstringTransformerConfig(config))
  }

  def addSubstringToReplace(substring: String, replacement: String): Unit = {
    addSubstringToReplace(new SubstringToReplace(substring, replacement))
  }

  def addSubstringToReplace(substringToReplace: SubstringToReplace): Unit = {
    // New pairs go after the existing ones and therefore run last.
    substringsToReplace = substringsToReplace :+ substringToReplace
  }

  override def transform(classificationResult: ClassificationResult): ClassificationResult = {
    transform(classificationResult, substringsToReplace)
  }

  def transform(classificationResult: ClassificationResult, substringsToReplace: Seq[SubstringToReplace]): ClassificationResult = {
    substringsToReplace.foldLeft(classificationResult)(remove)
  }

  def remove(classificationResult: ClassificationResult, substringToReplace: SubstringToReplace): ClassificationResult = {
    classificationResult.copy(description = remove(classificationResult.description, substringToReplace))
  }

  def remove(description: String, substringToReplace: SubstringToReplace): String = {
    remove(new StringBuilder(description), substringToReplace).toString()
  }

  // Replaces every occurrence, searching again from the start after each replacement
  def remove(description: StringBuilder, substringToReplace: SubstringToReplace): StringBuilder = {
    // Text produced by a replacement is searched again: replacing "ab" with "a" turns "abbb" into
    // "abb", "ab", then "a".
    var indexOf = description.indexOf(substringToReplace.str)
    while (indexOf != -1) {
      description.delete(indexOf, indexOf+substringToReplace.str.length)
      description.insert(indexOf, substringToReplace.replacement)
      indexOf = description.indexOf(substringToReplace.str)
    }
    description
  }
}
