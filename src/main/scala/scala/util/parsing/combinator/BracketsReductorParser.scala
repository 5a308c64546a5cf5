package scala.util.parsing.combinator

/**
 * Rewrites every occurrence of openingBracket, a term and closingBracket into
 * openingBracketReplacement, the term and closingBracketReplacement. A term is text in which
 * neither bracket starts; all other text, white space included, is copied unchanged.
 */
class BracketsReductorParser(
  openingBracket: String,
  openingBracketReplacement: String,
  closingBracket: String,
  closingBracketReplacement: String) extends RegexParsers {

  override val skipWhitespace = false

  private val anyChar: Parser[String] = """(?s).""".r

  private val term: Parser[String] = rep(not(openingBracket) ~> not(closingBracket) ~> anyChar) ^^ (_.mkString)

  private val occurrence: Parser[String] =
    openingBracket ~> term <~ closingBracket ^^ (openingBracketReplacement + _ + closingBracketReplacement)

  def parseAllOccurrences(text: String): String =
    parseAll(rep(occurrence | anyChar), text).get.mkString
}
