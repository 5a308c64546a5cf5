package bd.nexus.eventautomaticclassification.dsl

/**
 * The outcome of classifying an event; the transformers rewrite its description.
 */
case class ClassificationResult(description: String)
