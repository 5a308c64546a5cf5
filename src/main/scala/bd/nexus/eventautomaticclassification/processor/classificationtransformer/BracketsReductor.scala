/*
 * Rewrites bracket pairs in a classification result's description. The configured parsers run in
 * order through a fold, each taking the previous one's output, and each parser is reapplied until
 * a pass leaves the length unchanged; the other fields are copied as they are.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.Config

import scala.annotation.tailrec
import scala.util.parsing.combinator.BracketsReductorParser

class BracketsReductor(bracketsRemoverParsers: Seq[BracketsReductorParser]) extends ClassificationResultTransformer {

  /**
   * Builds one parser per configured bracket pair and keeps the configured order.
   */
  def this(config: BracketsReductorConfig) =
    this(
      config.bracketsToReduce.map(
        btr =>
          new BracketsReductorParser
            (
              btr.openingBracket,
              btr.openingBracketReplacement,
              btr.closingBracket,
              btr.closingBracketReplacement
            )
      )
    )
  def this(config: Config) =
    this(BracketsReductorConfig(config))

  override def transform(classificationResult: ClassificationResult): ClassificationResult =
    transform(classificationResult, bracketsRemoverParsers)

  /**
   * This uses the parser sequence passed in, not the one the instance holds; an empty sequence
   * returns the result unchanged.
   */
  def transform(classificationResult: ClassificationResult, bracketsRemoverParsers: Seq[BracketsReductorParser]): ClassificationResult =
    bracketsRemoverParsers
      .foldLeft(classificationResult){
        case (classificationResult, bracketsRemoverParser) => remove(classificationResult, bracketsRemoverParser)
      }
  
  def remove(classificationResult:ClassificationResult, bracketsRemoverParser: BracketsReductorParser): ClassificationResult = {
    classificationResult.copy(description = remove(classificationResult.description, bracketsRemoverParser))
  }

  //for nested expressions - that should not be simplified (reduced) one could maybe add "forbidden/protected words" to the terms
  def remove(description: String, bracketsRemoverParser: BracketsReductorParser): String = {
    // reapply the parser until the description length no longer changes
    @tailrec
    def go(prev: String, next: String, bracketsRemoverParser: BracketsReductorParser): String = {
      // Only lengths are compared, so a pass that rewrites text without changing its length ends
      // the loop. Example: lengths 20, 18, 16, 16 stop after the third pass and return the
      // 16-character string.
      if(prev.length == next.length)
        next
      else {
        val nextNext = bracketsRemoverParser.parseAllOccurrences(next)
        go(next, nextNext, bracketsRemoverParser)
      }
    }

    go(description, bracketsRemoverParser.parseAllOccurrences(description), bracketsRemoverParser)
  }

}
