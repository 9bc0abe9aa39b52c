package app.core;

public class FlagMessage extends BaseField {

    /**
     * The same array is returned and modified on every call.
     */
    public byte buffer[] = new byte[4];
    public int value;
    public boolean flag;

    public FlagMessage(int value, boolean flag) {
        super(Algorithm.Q);
        this.value = value;
        this.flag = flag;
    }

    @Override
    public byte[] toBytes() {
        // The flag bit is only ever set, never cleared, so it stays set after flag turns false.
        if(flag == true)
            buffer[0] |= 1;
        ByteCodec.writeValue(value, buffer, 2);
        return buffer;
    }
}
