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

  // Replaces every occurrence; an empty search string matches nothing
  def remove(description: StringBuilder, substringToReplace: SubstringToReplace): StringBuilder = {
    // The search resumes at the first match that reaches past the inserted text, so that text is
    // searched again only together with what follows it: replacing "ab" with "a" turns "abbb" into
    // "abb", "ab", then "a", while an inserted "&& " is not matched again by "&&".
    var indexOf = if (substringToReplace.str.isEmpty) -1 else description.indexOf(substringToReplace.str)
    while (indexOf != -1) {
      description.delete(indexOf, indexOf+substringToReplace.str.length)
      description.insert(indexOf, substringToReplace.replacement)
      indexOf = description.indexOf(substringToReplace.str, math.max(0, indexOf+substringToReplace.replacement.length-substringToReplace.str.length+1))
    }
    description
  }
}
