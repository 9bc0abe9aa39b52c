package app.core;

public class Utf16StringField extends Packet {
    public String text;

    /**
     * Holds the result of the most recent encode call.
     */
    public byte[] encodedBytes;

    public Utf16StringField(String text) {
        super(PacketType.UTF16_STRING);

        this.text = text;
    }

    /**
     * Example: "hi" encodes to 2 + 1 + 2 * 2 = 7 bytes; length counts UTF-16 units, so a surrogate
     * pair counts as two.
     */
    @Override
    public byte[] encode() {
        // Null or empty text yields zero bytes with no header at all.
        if (text == null || text.length() == 0) {
            encodedBytes = new byte[0];

            return encodedBytes;
        }

        // Allocate a byte buffer for the header (length and flag byte) and two bytes per character
        encodedBytes = new byte[2 + 1 + (text.length() * 2)];

        // Add string length to header
        ByteWriter.writeShort(text.length(), encodedBytes, 0);

        // Add flag byte to header
        encodedBytes[2] = 1;

        // Write the string's characters after the header
        CharWriter.writeChars(text, encodedBytes, 3);

        return encodedBytes;
    }
}
