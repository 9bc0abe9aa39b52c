/*
 * BYTE packet whose getPayload returns its public, writable two-byte array itself, not a copy.
 */
package app.core;

public class BytePacket extends Packet {
	
	public byte[] payload;
	
	public BytePacket() {
		super(PacketType.BYTE);
		payload = new byte[2];
	}
	
	@Override
	public byte[] getPayload() {
		return payload;
	}
	
}
