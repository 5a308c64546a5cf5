/*
 * Aliases an asynchronous result holding either a Throwable or a Double.
 */
package bd.nexus.eventautomaticclassification.processor

import scala.concurrent.Future

package object classificationtransformer {
  type ClassificationTransformerOutput = Future[Either[Throwable, Double]]
}
