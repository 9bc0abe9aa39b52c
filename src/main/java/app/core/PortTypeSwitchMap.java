/*
 * Maps eight PortType constants, by ordinal, to the case numbers 1 to 8 for switch dispatch; any
 * PortType not listed keeps the default 0.
 */
package app.core;

public final class PortTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$PortType;

    static {
        int[] arrayOfInt = new int[PortType.values().length];
        $SwitchMap$app$core$PortType = arrayOfInt;
        arrayOfInt[PortType.INBOUND_SINGLE.ordinal()] = 1;
        arrayOfInt[PortType.INBOUND_BOTTOM.ordinal()] = 2;
        arrayOfInt[PortType.INBOUND_TOP.ordinal()] = 3;
        arrayOfInt[PortType.INBOUND_MIDDLE.ordinal()] = 4;
        arrayOfInt[PortType.OUTBOUND_SINGLE.ordinal()] = 5;
        arrayOfInt[PortType.OUTBOUND_BOTTOM.ordinal()] = 6;
        arrayOfInt[PortType.OUTBOUND_TOP.ordinal()] = 7;
        arrayOfInt[PortType.OUTBOUND_MIDDLE.ordinal()] = 8;
    }
}
