/*
 * Subclass of jo4 whose overriding methods only forward to the superclass, so it behaves like jo4.
 * d0 calls Z with en4.c as the second argument.
 */
package app.core;

import jxl.write.biff.JxlWriteException;

public class un4 extends jo4 {
    public un4() {
        this(yn4.a, rn4.a);
    }

    @Override
    public void Y(tm4 tm) throws JxlWriteException {
        super.Y(tm);
    }

    @Override
    public void Z(xm4 xm, en4 en) throws JxlWriteException {
        super.Z(xm, en);
    }

    @Override
    public void a0(um4 um, vm4 vm, xm4 xm) throws JxlWriteException {
        super.a0(um, vm, xm);
    }

    @Override
    public void b0(in4 in) throws JxlWriteException {
        super.b0(in);
    }

    @Override
    public void c0(boolean z) throws JxlWriteException {
        super.c0(z);
    }

    public void d0(xm4 xm) throws JxlWriteException {
        Z(xm, en4.c);
    }

    public un4(vn4 vn) {
        this(vn, rn4.a);
    }

    public un4(xh4 xh) {
        this(yn4.a, xh);
    }

    /**
     * Every other constructor ends here, filling a missing argument with yn4.a or rn4.a.
     */
    public un4(vn4 vn, xh4 xh) {
        super(vn, xh);
    }
}
