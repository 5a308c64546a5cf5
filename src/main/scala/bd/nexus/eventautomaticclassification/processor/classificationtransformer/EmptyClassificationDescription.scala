/*
 * Clears the description of every classification result and copies the other fields; the Config
 * constructor ignores its argument and only delegates to the no-argument constructor.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer
import bd.nexus.eventautomaticclassification.dsl.ClassificationResult
import com.typesafe.config.Config

class EmptyClassificationDescription extends ClassificationResultTransformer{

  def this(c: Config) {
    this()
  }

  override def transform(classificationResult: ClassificationResult): ClassificationResult = {
    classificationResult.copy(description = "")
  }
}
