/*
 * Name packet that serialises a style entry identified either by a font reference or by a name
 * string, followed by one or two style runs. Each StyleRun writes five values into 2-byte slots,
 * and toBytes lays out a 15-byte header, the identifier, then the runs with marker bytes. The
 * result is cached and returned again on later calls unless dirty is set.
 */
package app.core;

public class NamedStyleRecord extends Packet {
    public static Logger2 LOG = Logger2.forClass(NamedStyleRecord.class);

    public static class StyleRun {
        public int borderStyle;
        public int fontSize;
        public int borderColor;
        public int alignment;
        public int fontIndex;

        public StyleRun(int fontIndex, int fontSize, int alignment, int borderStyle, int borderColor) {
            this.borderStyle = borderStyle;
            this.fontSize = fontSize;
            this.borderColor = borderColor;
            this.alignment = alignment;
            this.fontIndex = fontIndex;
        }

        /**
         * Values sit at offsets 0 to 8 of 10 bytes; border style and colour keep only their low 8
         * bits, so a colour of 0x1FF is written as 0xFF.
         */
        public byte[] toBytes() {
            byte[] bytes = new byte[10];

            ByteWriter.writeShort(fontIndex, bytes, 0);
            ByteWriter.writeShort(fontSize, bytes, 2);
            ByteWriter.writeShort(alignment, bytes, 4);
            ByteWriter.writeShort(borderStyle & 0xFF, bytes, 6);
            ByteWriter.writeShort(borderColor & 0xFF, bytes, 8);

            return bytes;
        }
    }

    public static final StyleRun EMPTY_STYLE = new StyleRun(0, 0, 0, 0, 0);

    public String name;
    public FontRef font;
    public int index;
    public int level = 0;
    public StyleRun[] runs;
    public boolean dirty;

    public byte[] cachedBytes;

    public NamedStyleRecord(FontRef font, int fontIndex, int justification, int style, int fontSize, int colorIndex, int color, boolean root) {
        super(PacketType.NAME);

        this.font = font;
        this.index = fontIndex;
        // A root record has level 0; any other has fontIndex + 1, so fontIndex 2 gives level 3.
        this.level = root ? 0 : fontIndex + 1;

        runs = new StyleRun[1];
        runs[0] = new StyleRun( justification, style, fontSize, colorIndex, color);
    }

    public NamedStyleRecord(FontRef font, int fontIndex, int justification, int style, int fontSize, int colorIndex, int color, int style2, int fontSize2, int colorIndex2, int color2, boolean root) {
        super(PacketType.NAME);

        this.font = font;
        this.index = fontIndex;
        this.level = root ? 0 : fontIndex + 1;

        // Both runs share the first value; the other four differ per run.
        runs = new StyleRun[2];
        runs[0] = new StyleRun( justification, style, fontSize, colorIndex, color);
        runs[1] = new StyleRun( justification, style2, fontSize2, colorIndex2, color2);
    }

    public int getIndex() {
        return index;
    }

    public String getName() { return name; }


    @Override
    public byte[] toBytes() {

        // The same array instance is returned on repeat calls, so a caller that modifies it
        // changes later results too.
        if( null != cachedBytes && !dirty) {
            return cachedBytes;
        }

        int dataLength = 11;

        // One run takes 11 bytes, a marker plus 10 run bytes; two runs take 2 * 11 + 4 = 26,
        // covering the 0x29 marker, a 2-byte length, both runs and the closing 0x10.
        if( runs.length > 1) {
            dataLength = (runs.length * 11) + 4;
        }

        // One byte is reserved for a font id, or name.length() bytes for a name; with a font and
        // two runs the array is 15 + 26 + 1 = 42 bytes.
        cachedBytes = new byte[15 + dataLength + (font != null ? 1 : name.length() )];

        ByteWriter.writeShort(font != null ? 0x20 : 0x00, cachedBytes, 0);

        cachedBytes[2] = 0;

        if( null != font) {
            // Byte 3 holds the identifier length: 1 for a font id, else the name length cast to a
            // byte.
            cachedBytes[3] = 1;
        } else {
            cachedBytes[3] = (byte)name.length();
        }

        ByteWriter.writeShort(dataLength, cachedBytes, 4);
        ByteWriter.writeShort(level, cachedBytes, 6);
        ByteWriter.writeShort(level, cachedBytes, 8);

        // Bytes 10 to 14 are never written and stay zero; the identifier starts at 15.
        int dataOffset = 15;

        if( null != font) {
            cachedBytes[15] = (byte)font.getId();
        } else {
            StringBytes.write(name, cachedBytes, 15);
        }

        dataOffset += (font != null ? 1 : name.length() );

        if( runs.length > 1) {
            cachedBytes[dataOffset++] = (byte) 0x29;

            // The stored length excludes the 0x29 marker and the length field itself: 26 - 3 = 23
            // for two runs.
            ByteWriter.writeShort(dataLength - 3, cachedBytes, dataOffset);
            dataOffset += 2;

            for(int i = 0; i < runs.length; i++) {
                cachedBytes[dataOffset++] = (byte) 0x3B;

                byte[] runBytes = runs[i].toBytes();
                System.arraycopy(runBytes, 0, cachedBytes, dataOffset, runBytes.length);

                dataOffset += runBytes.length;
            }

            // The terminator lands on the last byte: with a font and two runs, 16 + 3 + 22 = 41 in
            // a 42-byte array.
            cachedBytes[dataOffset] = (byte) 0x10;

        } else {
            // With a font, the single run's marker sits at 16 and its 10 bytes end exactly at the
            // array's length of 27.
            cachedBytes[dataOffset++] = (byte)0x3B;

            byte[] runBytes = runs[0].toBytes();

            System.arraycopy(runBytes, 0, cachedBytes, dataOffset, runBytes.length);
        }

        return cachedBytes;
    }
}
