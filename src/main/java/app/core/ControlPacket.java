package app.core;

/**
 * The control packet class.
 */
public class ControlPacket extends BaseField {
    public int sequenceNumber;
    public int channel;


    /**
     * Creates a ControlPacket from a sequence number and a channel ID
     *
     * @param sequenceNumber: the sequence number of the packet
     * @param channel:        the channel ID
     */
    public ControlPacket(int sequenceNumber, int channel) {
		super(PacketType.CONTROL);
		this.sequenceNumber = sequenceNumber;
		this.channel = channel;
	}

	/**
	 * This function converts a ControlPacket to its byte stream representation
	 *
	 * @return a byte array containing the byte stream representation of the packet
	 */
	@Override
	public byte[] toBytes() {
		// The packet is always 4 bytes; byte 3 is always 0xFF.
		byte[] result = new byte[4];

		//write the sequence number
		ByteUtils.writeInt(sequenceNumber, result, 0);
		// Bytes 2 and 3 are overwritten below, so only bytes 0 and 1 of the written number
		// survive, with the high bit of byte 1 forced on.
		result[1] |= 0x80; //set the high bit of the second byte
		// Only the low 8 bits of channel are kept; for example, 300 becomes 44.
		result[2] = (byte) channel;
		result[3] = (byte) 0xFF;
		return result;
	}
}
