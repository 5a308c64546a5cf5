/*
 * Unit tests for single description transformers: substring removal and replacement, bracket
 * reduction, region simplification and emptying. Each transformer is built from a parsed Config
 * and run on one description.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.ConfigFactory
import org.junit.Assert.{assertEquals, fail}
import org.junit.Test

class TransformersTest {
  private def conf(s: String) = ConfigFactory.parseString(s)

  private def run(t: ClassificationResultTransformer, description: String) = t.transform(ClassificationResult(description)).description

  /**
   * The timeout turns a removal loop that never ends into a test failure.
   */
  @Test(timeout = 10000)
  def removesEveryOccurrenceOfConfiguredAndAddedSubstrings(): Unit = {
    val t = new RemoveClassificationDescriptionSubstringTransformerImpl(conf("substringsToRemove = [ab]"))
    t.addSubstringToRemove("c", "")
    // A single pass of each removal would leave ab, so the empty result shows that removal
    // repeats: aabbcc loses ab twice, leaving cc, and then the c's go.
    assertEquals("", run(t, "aabbcc"))
  }

  @Test(timeout = 10000)
  def replacesUntilNoOccurrenceIsLeft(): Unit = {
    val t = new ReplaceClassificationDescriptionSubstringTransformer(conf("substringsToReplace = [{str = ab, replacement = a}]"))
    t.addSubstringToReplace("x", "y")
    // abbbx shrinks by ab→a three times to ax, and then x becomes y.
    assertEquals("ay", run(t, "abbbx"))
    t.addSubstringToReplace("&&", "&& ")
    t.addSubstringToReplace("", "z")
    // Each && gains exactly one space, even though the result still contains &&, and the entry for
    // the empty string changes nothing.
    assertEquals("ay &&  b &&  c", run(t, "abbbx && b && c"))
  }

  @Test
  def reducesBracketsUntilTheLengthStopsChanging(): Unit = {
    val t = new BracketsReductor(conf(
      """bracketsToReduce = [{openingBracket = "((", openingBracketReplacement = "(", closingBracket = "))", closingBracketReplacement = ")"}]"""))
    // (((a))) reduces to ((a)) and then to (a), stopping when the length no longer changes. g(( x
    // )) keeps its inner spaces, and ((b has no closing pair, so it stays as is.
    assertEquals("f(a) + g( x ) + ((b", run(t, "f(((a))) + g(( x )) + ((b"))
  }

  @Test
  def simplifiesAChromosomeRegion(): Unit = {
    val t = new ChromosomeRegionClassificationDescriptionSimplifier(conf("workSilentlyOnException = false"))
    // The braced region containing <synthetic> becomes chr1::12, while {a} is left as is.
    assertEquals("{a} at chr1::12", run(t, "{a} at {x.type = chr1; f(12:34) <synthetic>}"))
  }

  @Test
  def simplifierFailureLeavesTheDescriptionOrThrows(): Unit = {
    val broken = "{x <synthetic>}"
    // With workSilentlyOnException true, the broken input comes back unchanged.
    assertEquals(broken, run(new ChromosomeRegionClassificationDescriptionSimplifier(conf("workSilentlyOnException = true")), broken))
    try {
      run(new ChromosomeRegionClassificationDescriptionSimplifier(conf("workSilentlyOnException = false")), broken)
      fail("expected a RuntimeException")
    } catch {
      // With the flag false, the failure surfaces as a RuntimeException whose cause is a
      // StringIndexOutOfBoundsException.
      case e: RuntimeException => assertEquals(classOf[StringIndexOutOfBoundsException], e.getCause.getClass)
    }
  }

  @Test
  def emptiesTheDescription(): Unit = {
    // An empty Config is enough to build EmptyClassificationDescription, which returns an empty
    // description for any input.
    assertEquals("", run(new EmptyClassificationDescription(conf("")), "anything"))
  }
}
