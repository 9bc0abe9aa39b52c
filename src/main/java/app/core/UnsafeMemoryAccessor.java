/*
 * Overrides ma1's methods for boolean, byte, float and double values at an offset in a target
 * object, working through the Unsafe given to the superclass. Boolean and byte calls pick one of
 * two na1 helpers by the flag na1.i. Float and double reuse the int and long methods j, n, k and o
 * through bit-pattern conversion.
 */
package app.core;

import app.core.ma1;
import app.core.na1;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends ma1 {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean g(Object target, long offset) {
        return na1.i ? na1.y(target, offset) : na1.z(target, offset);
    }

    @Override
    public final void c(Object target, long offset, boolean value) {
        if (na1.i) {
            na1.n(target, offset, value);
        } else {
            na1.o(target, offset, value);
        }
    }

    @Override
    public final float b(Object target, long offset) {
        return Float.intBitsToFloat(j(target, offset));
    }

    @Override
    public final void f(Object target, long offset, float value) {
        // floatToIntBits folds every NaN into one canonical pattern, so NaN payload bits are not
        // kept; doubleToLongBits below does the same.
        n(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double a(Object target, long offset) {
        return Double.longBitsToDouble(k(target, offset));
    }

    @Override
    public final void e(Object target, long offset, double value) {
        o(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void d(Object target, long offset, byte aByte) {
        if (na1.i) {
            na1.p(target, offset, aByte);
        } else {
            na1.q(target, offset, aByte);
        }
    }
}
