/*
 * Removes listed substrings from a ClassificationResult's description and returns a copy with the
 * edited text. The list is a mutable sequence that addSubstringToRemove extends at its end.
 * transform folds over the list in order, so each removal works on the text left by the one before
 * it.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.Config

import scala.collection.mutable.StringBuilder

trait RemoveClassificationDescriptionSubstringTransformer {
  def addSubstringToRemove(substringsToRemove: String*)
}

class RemoveClassificationDescriptionSubstringTransformerImpl(var substringsToRemove: Seq[String]) extends ClassificationResultTransformer with RemoveClassificationDescriptionSubstringTransformer {
  def this(config: RemoveClassificationDescriptionSubstringTransformerConfig) = {
    this(config.substringsToRemove)
  }

  def this(config: Config) = {
    this(RemoveClassificationDescriptionSubstringTransformerConfig(config))
  }

  /**
   * Appends in argument order and keeps duplicates; a repeated substring simply finds nothing left
   * to delete.
   */
  override def addSubstringToRemove(substringsToRemove: String*) = {
    substringsToRemove.foreach(substringToRemove => this.substringsToRemove = this.substringsToRemove :+ substringToRemove)
  }

  override def transform(classificationResult: ClassificationResult): ClassificationResult = {
    transform(classificationResult, substringsToRemove)
  }

  def transform(classificationResult: ClassificationResult, substringsToRemove: Seq[String]): ClassificationResult = {
    // With substrings ("x", "y") applied to "axyb", "x" is removed first, giving "ayb", and then
    // "y" is removed, giving "ab".
    substringsToRemove.foldLeft(classificationResult)(remove)
  }

  def remove(classificationResult: ClassificationResult, substringToRemove: String): ClassificationResult = {
    classificationResult.copy(description = remove(classificationResult.description, substringToRemove))
  }

  def remove(description: String, substringToRemove: String): String = {
    remove(new StringBuilder(description), substringToRemove).toString()
  }

  // Deletes every occurrence, searching again from the start after each deletion; an empty
  // substring matches nothing
  def remove(description: StringBuilder, substringToRemove: String): StringBuilder = {
    var indexOf = if (substringToRemove.isEmpty) -1 else description.indexOf(substringToRemove)
    while (indexOf != -1) {
      // Because the search restarts after each deletion, "aabb" with "ab" becomes "ab" and then
      // "", since the first deletion joins a new match.
      description.delete(indexOf, indexOf+substringToRemove.length)
      indexOf = description.indexOf(substringToRemove)
    }
    description
  }
}

class NoOpTransformer extends RemoveClassificationDescriptionSubstringTransformer {
  /**
   * Accepts the substrings and discards them.
   */
  override def addSubstringToRemove(substringsToRemove: String*): Unit = ()
}
