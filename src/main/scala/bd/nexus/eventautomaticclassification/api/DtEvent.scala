package bd.nexus.eventautomaticclassification.api

import legacy.bd.cgh.ValuedRegion

class EventType

trait DtEvent {
  def eventType: EventType
}

/**
 * The only event kind that carries a region.
 */
case class BasicDtEvent(eventType: EventType, event: ValuedRegion) extends DtEvent
