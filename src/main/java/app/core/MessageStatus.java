package app.core;

/**
 * This defines the status that this message is as it is transmitted in
 * the system.
 *
 */
public enum MessageStatus {

  INBOUND,
  INBOUND_FAILED,
  OUTBOUND_SENDING,
  OUTBOUND_SENT,
  OUTBOUND_FAILED,
  /**
   * NONE is the one value outside both inbound and outbound states.
   */
  NONE


}
