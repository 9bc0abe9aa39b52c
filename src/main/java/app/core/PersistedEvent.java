/*
 * Value type holding an event's id, transport context and snapshot in final fields. The
 * constructor throws NullPointerException for a null context or event. equals accepts any
 * PersistedEventBase and compares all three fields through its getters.
 */
package app.core;

import java.util.Objects;

public final class PersistedEvent extends PersistedEventBase
{
  public final long id;
  public final TransportContext transportContext;
  public final Snapshot event;

  public PersistedEvent(long paramLong, TransportContext paramTransportContext, Snapshot paramEvent)
  {
    this.id = paramLong;
    Objects.requireNonNull(paramTransportContext, "Null transportContext");
    this.transportContext = paramTransportContext;
    Objects.requireNonNull(paramEvent, "Null event");
    this.event = paramEvent;
  }

  @Override
  public Snapshot getEvent() {
    return this.event;
  }

  @Override
  public long getId() {
    return this.id;
  }

  @Override
  public TransportContext getTransportContext() {
    return this.transportContext;
  }

  @Override
  public boolean equals(Object paramObject) {
    if (paramObject == this)
      return true;
    if ((paramObject instanceof PersistedEventBase)) {
      PersistedEventBase localPersistedEventBase = (PersistedEventBase)paramObject;

      return (this.id == localPersistedEventBase.getId()) && (this.transportContext.equals(localPersistedEventBase.getTransportContext())) && (this.event.equals(localPersistedEventBase.getEvent()));
    }

    return false;
  }

  @Override
  public int hashCode() {
    // The long id is folded to an int by XORing its high 32 bits into the low ones. Each field is
    // then mixed in with the multiplier 1000003, so events that are equal under equals hash alike.
    int i = 1000003;
    i = (int)((i ^ this.id ^ this.id >>> 32) * 1000003);
    i = (i ^ this.transportContext.hashCode()) * 1000003;
    i ^= this.event.hashCode();
    return i;
  }

  @Override
  public String toString() {
    return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
  }
}
