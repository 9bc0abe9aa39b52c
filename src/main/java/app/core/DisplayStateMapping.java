/*
 * Maps each MessagingDisplayState ordinal to a dense case number from 1 to 3 for switch
 * statements; a constant not set in the static block maps to 0.
 */
package app.core;

public final class DisplayStateMapping {
    public static final int[] $SwitchMap$fc$MessagingDisplayState = new int[MessagingDisplayState.values().length];

    static {
        $SwitchMap$fc$MessagingDisplayState[MessagingDisplayState.MESSAGING_SHOULD_DISPLAY.ordinal()] = 1;
        $SwitchMap$fc$MessagingDisplayState[MessagingDisplayState.MESSAGING_SHOULD_NOT_DISPLAY.ordinal()] = 2;
        $SwitchMap$fc$MessagingDisplayState[MessagingDisplayState.NOT_FROM_MESSAGING.ordinal()] = 3;
    }
}
