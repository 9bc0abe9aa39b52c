package app.core;

public abstract class Section {
	public int size;
	public PayloadBuffer payload;
	/**
	 * The constructor does not initialize the payload.
	 * @param packetType: supplies the section size
	 */
	public Section(PacketType packetType) {
		// Size is copied from the packet type once; payload stays null until assigned elsewhere.
		size = packetType.sectionSize;
		
	}
	public final int getSize() {
		return size;
	}
	public PayloadBuffer getPayload() {
		return payload;
	}
		

}
