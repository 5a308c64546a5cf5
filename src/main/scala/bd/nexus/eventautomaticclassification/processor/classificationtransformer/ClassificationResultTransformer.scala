/*
 * Common contract: take a classification result and return a possibly changed result.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import bd.nexus.eventautomaticclassification.dsl.ClassificationResult

trait ClassificationResultTransformer {

  def transform(classificationResult: ClassificationResult): ClassificationResult

}
