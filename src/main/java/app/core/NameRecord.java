package app.core;

/**
 * Placeholder for name records, which are not parsed.
 */
public class NameRecord extends BaseRecord {

    @Override
    public void appendTo(StringBuffer sb) {
        sb.append("[Name record not implemented]");
    }

    @Override
    public byte[] getRawData() {
        // Always a fresh zero-filled array, six bytes long to match getLength.
        return new byte[6];
    }

    public int getLength(byte[] data, int offset) {
        return 6;
    }
}
