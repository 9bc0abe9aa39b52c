/*
 * A packet created with a null type; its constructor is protected.
 */
package app.core;

public class EmptyPacket extends Packet {
    protected EmptyPacket() {
        super(null);
    }
}
