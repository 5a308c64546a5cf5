/*
 * Checks that RootClassificationResultTransformer applies its config's transformers one after
 * another. Configured transformers are sorted by orderNumber, and transformers added at either end
 * at run time join them. A config with no transformers leaves the text unchanged, and an entry
 * missing its config key is refused.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.{ConfigException, ConfigFactory}
import org.junit.Assert.assertEquals
import org.junit.Test

class RootClassificationResultTransformerTest {
  private val pkg = "bd.nexus.eventautomaticclassification.processor.classificationtransformer"

  private def run(config: RootClassificationResultTransformerConfig, description: String) =
    new RootClassificationResultTransformer(config).transform(ClassificationResult(description)).description

  @Test
  def appliesTheListedTransformersInOrderNumberOrder(): Unit = {
    // The entry with orderNumber 2 is listed first, so the test passes only if entries are sorted
    // by orderNumber. Removing b from ab gives a, which then becomes b.
    val config = RootClassificationResultTransformerConfig.fromTopKey(ConfigFactory.parseString(
      s"""RootClassificationResultTransformerConfig.transformers = [
         |  {orderNumber = 2, class = "$pkg.ReplaceClassificationDescriptionSubstringTransformer", config.substringsToReplace = [{str = a, replacement = b}]}
         |  {orderNumber = 1, class = "$pkg.RemoveClassificationDescriptionSubstringTransformerImpl", config.substringsToRemove = [b]}
         |]""".stripMargin))
    assertEquals("b", run(config, "ab"))

    // Added after the config was parsed; run builds a new root for each call, so the next run sees
    // it.
    config.addTransformer(new ReplaceClassificationDescriptionSubstringTransformer(Seq(new SubstringToReplace("b", "c"))))
    config.prependTransformer(new ReplaceClassificationDescriptionSubstringTransformer(Seq(new SubstringToReplace("x", "a"))))
    // The chain now runs x→a, remove b, a→b, b→c, so xb becomes ab, then a, then b, then c.
    assertEquals("c", run(config, "xb"))
  }

  @Test
  def noTransformerLeavesTheInputUnchanged(): Unit = {
    // An empty transformer sequence built directly, with no Config parsing, must return ab
    // unchanged.
    assertEquals("ab", run(new RootClassificationResultTransformerConfig(Seq()), "ab"))
  }

  @Test(expected = classOf[ConfigException.Missing])
  def aTransformerWithoutItsConfigKeyIsRefused(): Unit = {
    // apply takes the section itself, without the top key. The entry lacks its config key, so
    // construction throws ConfigException.Missing.
    RootClassificationResultTransformerConfig(ConfigFactory.parseString(s"""transformers = [{orderNumber = 1, class = "$pkg.EmptyClassificationDescription"}]"""))
  }
}
