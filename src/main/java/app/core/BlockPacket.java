/*
 * BLOCK packet whose payload is a fresh six-byte array, zero except at index 2.
 */
package app.core;

public class BlockPacket extends Packet {

	public BlockPacket() {
		super(PacketType.BLOCK);
	}

	@Override
	public byte[] getPayload() {
		byte[] payload = new byte[6];
		
		payload[2] = '7';
		
		return payload;
	}
	
}
