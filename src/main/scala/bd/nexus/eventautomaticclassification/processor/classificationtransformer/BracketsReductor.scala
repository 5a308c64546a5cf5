package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.Config

import scala.annotation.tailrec
import scala.util.parsing.combinator.BracketsReductorParer

/**
 * Parsers are applied in the given sequence order, and each one works on the previous one's
 * output, so reordering them can change the result.
 */
class BracketsReductor(bracketsRemoverParers: Seq[BracketsReductorParer]) extends ClassificationResultTransformer {

  def this(config: BracketsReductorConfig) =
    this(
      config.bracketsToReduce.map(
        btr =>
          new BracketsReductorParer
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
    transform(classificationResult, bracketsRemoverParers)

  def transform(classificationResult: ClassificationResult, bracketsRemoverParers: Seq[BracketsReductorParer]): ClassificationResult =
    // An empty parser sequence returns the input result unchanged.
    bracketsRemoverParers
      .foldLeft(classificationResult){
        case (classificationResult, bracketsRemoverParer) => remove(classificationResult, bracketsRemoverParer)
      }
  
  def remove(classificationResult:ClassificationResult, bracketsRemoverParer: BracketsReductorParer): ClassificationResult = {
    classificationResult.copy(description = remove(classificationResult.description, bracketsRemoverParer))
  }

  //for nested expressions - that should not be simplified (reduced) one could maybe add "forbidden/protected words" to the terms
  def remove(description: String, bracketsRemoverParer: BracketsReductorParer): String = {
    // reapply the parser until the description length no longer changes
    @tailrec
    def go(prev: String, next: String, bracketsRemoverParer: BracketsReductorParer): String = {
      // Only the length is compared, so a pass that rewrites the text without changing its length
      // ends the loop.
      if(prev.length == next.length)
        next
      else {
        val nextNext = bracketsRemoverParer.parseAllOccurrences(next)
        go(next, nextNext, bracketsRemoverParer)
      }
    }

    // The first pass always runs before any comparison, so the parser is applied at least once.
    go(description, bracketsRemoverParer.parseAllOccurrences(description), bracketsRemoverParer)
  }

}
