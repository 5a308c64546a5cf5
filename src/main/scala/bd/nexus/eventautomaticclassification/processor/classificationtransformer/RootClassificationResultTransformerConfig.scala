/*
 * Builds the transformer chain from a Typesafe Config. Each entry under "transformers" names a
 * class and an order number, and the class is instantiated with its own sub-config. fromTopKey
 * first descends into a section named after the config class.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import com.typesafe.config.Config

object RootClassificationResultTransformerConfig {
  /**
   * The section key is the class's simple name, "RootClassificationResultTransformerConfig".
   */
  final val topConfigKey = classOf[RootClassificationResultTransformerConfig].getSimpleName
  final val transformersConfigKey = "transformers"

  def fromTopKey(c: Config): RootClassificationResultTransformerConfig = {
    apply(c.getConfig(topConfigKey))
  }

  def apply(c: Config): RootClassificationResultTransformerConfig = {
    import scala.collection.JavaConversions._
    // getConfigList throws if "transformers" is missing. An empty list yields an empty chain.
    val transformerConfigs: Seq[TransformerConfig] = c.getConfigList(transformersConfigKey).map(TransformerConfig(_))
    // Each transformer class is instantiated reflectively through its Config constructor, in order number order
    val classificationResultTransformers: Seq[ClassificationResultTransformer] = transformerConfigs
      .sortWith(_.orderNumber < _.orderNumber)
        .map(tc => Class.forName(tc.clazz).getConstructor(classOf[Config]).newInstance(tc.config).asInstanceOf[ClassificationResultTransformer])
    new RootClassificationResultTransformerConfig(classificationResultTransformers)
  }
}

class RootClassificationResultTransformerConfig(var transformers: Seq[ClassificationResultTransformer]) {
  /**
   * An appended transformer runs last in the chain.
   */
  def addTransformer(transformer: ClassificationResultTransformer): Unit = {
    transformers = transformers :+ transformer
  }

  /**
   * A prepended transformer runs first, ahead of all configured ones.
   */
  def prependTransformer(transformer: ClassificationResultTransformer): Unit = {
    transformers = transformer +: transformers
  }
}
