/*
 * Shortens classification descriptions by replacing each braced group that contains "<synthetic>"
 * with a compact "chromosome::arguments" form taken from inside the match. When rewriting fails,
 * workSilentlyOnException decides whether the result is left untouched or the failure is rethrown
 * wrapped.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.Config

class ChromosomeRegionClassificationDescriptionSimplifier(c: ChromosomeRegionClassificationDescriptionSimplifierConfig) extends ClassificationResultTransformer {

  def this(c: Config) =
    this(ChromosomeRegionClassificationDescriptionSimplifierConfig(c))

  override def transform(classificationResult: ClassificationResult): ClassificationResult = {
    try {
      classificationResult.copy(description = improveDescription(classificationResult.description))
    } catch{
      case e: Exception =>
        // Catches any Exception from the rewrite; silent mode returns the original result
        // unchanged rather than a partial rewrite.
        if(c.workSilentlyOnException)
          classificationResult
        else
          throw new RuntimeException(s"Could not improve classification description (note) '${classificationResult.description}'.", e)
    }
  }

  def improveDescription(description: String): String = {
    import ChromosomeRegionClassificationDescriptionSimplifier.regex
    regex.r.replaceAllIn(description, m => replace(m.toString))
  }

  protected def replace(matchedPartOfString: String) : String = {
    val typeIdx = matchedPartOfString.indexOf(".type = ")
    // 8 is the length of ".type = ", so chr is the text after it up to the next semicolon.
    // Example: "{r.type = chr7; s(5:9) <synthetic>}" gives "chr7::5". A missing marker can make
    // substring throw, which transform handles.
    val semicolonIdx = matchedPartOfString.indexOf(";", typeIdx+8)
    val chr = matchedPartOfString.substring(typeIdx+8, semicolonIdx)

    var argsStart = matchedPartOfString.indexOf("(", semicolonIdx)
    argsStart = matchedPartOfString.indexOf("(", argsStart) + 1
    val colonIdx = matchedPartOfString.indexOf(":",argsStart)
    val args = matchedPartOfString.substring(argsStart,colonIdx)

    s"$chr::$args"
  }
}

object ChromosomeRegionClassificationDescriptionSimplifier {
  /**
   * (?s) lets "." cross newlines. The first group cannot cross a "}", so a match starts in the
   * braced group that holds "<synthetic>"; the lazy groups stop each match at the first "}" after
   * "<synthetic>".
   */
  final val regex ="""(?s)\{([^}]*?)\s*<synthetic>(.*?)\}"""
}
