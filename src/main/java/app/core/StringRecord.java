/*
 * Serialises a string into a byte record: x() writes a length byte and a type byte at offset 6,
 * the text via li4.e, then a four-byte trailer, leaving bytes 0 to 5 zero.
 */
package app.core;

public class StringRecord extends pi4 {



    public qm4 logger = qm4.a(StringRecord.class);

    public String text;

    public StringRecord(String text) {
        super(mi4.W0);
        this.text = text;

    }

    @Override
    public byte[] x() {

        // For "ab" this gives 16 bytes: 6 and 7 hold the length and type, 8 to 11 the two
        // characters, and 12 to 15 the trailer.
        int stringLength = 4 + 4 + text.length() * 2 + 4;
        byte[] data = new byte[stringLength];


        int fieldLength = text.length();
        int offset = 6;

        data[offset] = (byte) fieldLength;

        offset++;

        int fieldType = 1;

        data[offset] = (byte) fieldType;
        offset++;

        li4.e(text, data, offset);
        offset += text.length() * 2;

        int fieldType2 = 2;
        data[offset] = (byte) fieldType2;
        offset++;
        data[offset] = (byte) 0x00;
        offset++;
        data[offset] = (byte) 0x1C;
        offset++;
        data[offset] = (byte) 0x17;
        offset++;


        return data;

    }
}
