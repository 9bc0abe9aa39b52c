/*
 * Encodes a boolean under the boolean-flag algorithm as two bytes: the first is 0x01 when true,
 * and both stay zero when false.
 */
package app.core;

/**
 * Payload for boolean flags.
 */
public class FlagPayload extends BaseField {

    public boolean flag;
    public byte[] bytes;

    public FlagPayload(boolean flag){
        super(Algorithm.BOOLEAN_FLAG);
        this.flag = flag;
        this.bytes = new byte[2];
        if(flag){
            this.bytes[0] = 0x01;
        }
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
