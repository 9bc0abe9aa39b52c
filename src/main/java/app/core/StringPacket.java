/*
 * Packs a command, flags and strings into one byte array. appendString records each string and its
 * character count, cutting one that would pass MAX_SIZE, and toBytes writes an 8-byte command and
 * flags header, then one entry per string.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class StringPacket extends Packet {
    public static int MAX_SIZE = 8216;
    public ArrayList strings;
    public ArrayList stringLengths;
    public int usedBytes;
    public byte[] buffer;
    public int command;
    public int flags;

    public StringPacket(int command, int flags) {
        super(PacketType.STRING_LIST);
        this.command = command;
        this.flags = flags;
        this.usedBytes = 0;
        this.strings = new ArrayList(50);
        this.stringLengths = new ArrayList(50);
    }

    public int getEncodedSize() {
        return this.usedBytes + 8;
    }

    @Override
    public byte[] toBytes() {
        this.buffer = new byte[(this.usedBytes + 8)];
        ByteWriter.writeInt(this.command, this.buffer, 0);
        ByteWriter.writeInt(this.flags, this.buffer, 4);
        int index = 8;
        int currentString = 0;
        Iterator elements = this.strings.iterator();

        // Each entry: 2-byte length, a marker byte of 1, then two bytes per character.
        while (elements.hasNext()) {
            String current = (String) elements.next();
            // The length comes from stringLengths, which holds the cut count for a truncated
            // string, matching the text stored.
            ByteWriter.writeShort((Integer) this.stringLengths.get(currentString), this.buffer, index);
            this.buffer[index + 2] = 1;
            StringEncoder.encode(current, this.buffer, index + 3);
            index += current.length() * 2 + 3;
            currentString++;
        }

        return this.buffer;
    }

    // Returns 0 when the whole string fits, otherwise the number of characters left over (-1 for an empty string).
    public int appendString(String s) {
        // Each entry costs 3 bytes plus 2 per character, so "abc" needs 9.
        int stringSize = (s.length() * 2) + 3;
        // Within 5 bytes of the cap nothing more is stored, not even a length.
        if (this.usedBytes >= MAX_SIZE - 5) {
            if (s.length() > 0) {
                return s.length();
            }

            return -1;
        }

        // The length is recorded before the fit check and overwritten below when the string is
        // cut.
        this.stringLengths.add(new Integer(s.length()));

        if (this.usedBytes + stringSize < MAX_SIZE) {
            this.strings.add(s);
            this.usedBytes += stringSize;

            return 0;
        }

        // Example: usedBytes 8200 leaves 13 bytes, rounded down to 12, so 6 characters fit; a
        // 10-character string is cut to 6, usedBytes becomes 8215, and 4 is returned.
        int roundedStringSize = MAX_SIZE - 3 - this.usedBytes;
        if (roundedStringSize % 2 != 0) {
            roundedStringSize -= 1;
        }

        int bytesUsable = roundedStringSize / 2;
        this.stringLengths.set(this.stringLengths.size() - 1, new Integer(bytesUsable));
        this.strings.add(s.substring(0, bytesUsable));
        this.usedBytes += (bytesUsable * 2) + 3;

        return s.length() - bytesUsable;
    }
}
