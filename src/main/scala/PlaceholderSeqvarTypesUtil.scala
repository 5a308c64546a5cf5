/*
 * Supplies an empty seqvar event kind type map for the processor's keywords.
 */
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.SeqvarEventKindTypes

//placeholder for implementation specific code
object PlaceholderSeqvarTypesUtil {
  def procureSeqvarEventKindTypes(): SeqvarEventKindTypes = {
    SeqvarEventKindTypes(seqvarEventKindTypesMap = Map())
  }
}
