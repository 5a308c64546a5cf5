/*
 * Reads bracket-reduction settings from Typesafe Config: a list under bracketsToReduce, where each
 * entry holds an opening and a closing bracket and their replacement strings, which
 * BracketsReductor turns into parsers in list order.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import com.typesafe.config.Config

object BracketsReductorConfig {
  import scala.collection.JavaConversions._

  final val bracketsToReduceConfigKey = "bracketsToReduce"

  def apply(c: Config) = {
    // JavaConversions lets map run on the Java list; missing keys make Config throw.
    val bracketsToReduce = c.getConfigList(bracketsToReduceConfigKey).map(BracketsToReduce(_))
    new BracketsReductorConfig(bracketsToReduce)
  }
}

class BracketsReductorConfig(val bracketsToReduce: Seq[BracketsToReduce])

object BracketsToReduce {

  final val openingBracketConfigKey = "openingBracket"
  final val openingBracketReplacementConfigKey = "openingBracketReplacement"
  final val closingBracketConfigKey = "closingBracket"
  final val closingBracketReplacementConfigKey = "closingBracketReplacement"

  def apply(c: Config) = {
    val openingBracket = c.getString(openingBracketConfigKey)
    val openingBracketReplacement = c.getString(openingBracketReplacementConfigKey)
    val closingBracket = c.getString(closingBracketConfigKey)
    val closingBracketReplacement = c.getString(closingBracketReplacementConfigKey)
    new BracketsToReduce(openingBracket, openingBracketReplacement, closingBracket, closingBracketReplacement)
  }

}

/**
 * Holds one bracket pair and its replacements, in the order the parser constructor takes them.
 */
class BracketsToReduce(
  val openingBracket: String,
  val openingBracketReplacement: String,
  val closingBracket: String,
  val closingBracketReplacement: String)
