/*
 * Applies the config's transformers one after another, each receiving the previous output. An
 * empty list returns the input unchanged. The list is read on every call, so transformers added
 * later take effect.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult

class RootClassificationResultTransformer(val config: RootClassificationResultTransformerConfig) extends ClassificationResultTransformer {
  override def transform(classificationResult: ClassificationResult): ClassificationResult = {
    if (config.transformers.isEmpty) {
      classificationResult
    }
    else {
      config.transformers.foldLeft(classificationResult)((cr, t) => t.transform(cr))
    }
  }
}
