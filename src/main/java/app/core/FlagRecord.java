/*
 * Holds a boolean flag and a two-byte payload that hi4.f fills only when the flag is true; x()
 * returns that payload.
 */
package app.core;

public class FlagRecord extends pi4 {

    public boolean flag;


    public byte[] payload;

    public FlagRecord(boolean flag) {
        super(mi4.u0);

        this.flag = flag;

        payload = new byte[2];
        if (flag) {
            hi4.f(1, payload, 0);
        }
    }

    @Override
    public byte[] x() {
        return payload;
    }
}
