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
        // The flag bit is set or cleared to match flag on every call.
        if(flag == true)
            buffer[0] |= 1;
        else
            buffer[0] &= ~1;
        ByteCodec.writeValue(value, buffer, 2);
        return buffer;
    }
}
