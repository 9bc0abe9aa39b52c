/*
 * A mutable quaternion whose setters and operations return this, so calls can be chained. It
 * supports identity, normalization, conjugate-based inversion, and building from a rotation matrix
 * or from two vectors. Equality and hashing compare raw float bits. ZERO and SCRATCH are shared
 * static instances that any caller can mutate.
 */
package app.core;

import java.io.Serializable;

/**
 * A quaternion with x, y, z and w components.
 */
public class Quaternion implements Serializable {
    public float x;
    public float y;
    public float z;
    public float w;

    public static Quaternion ZERO = new Quaternion(0f, 0f, 0f, 0f);
    public static Quaternion SCRATCH = new Quaternion(0f, 0f, 0f, 0f);

    public float dot (Quaternion lhs) {
        return x*lhs.x + y*lhs.y + z*lhs.z + w*lhs.w;
    }

    public Quaternion setIdentity () { return set(0f, 0f, 0f, 1f); }

    public Quaternion (float x, float y, float z, float w) {
        set(x, y, z, w);
    }

    public Quaternion (Quaternion other) {
        setFrom(other);
    }

    public Quaternion () {
        // Building with no arguments gives the identity (0,0,0,1), not the zero quaternion.
        setIdentity();
    }

    @Override
    public Quaternion clone () {
        return new Quaternion(this);
    }


    public Quaternion negate () {
        // Only x, y and z are flipped and w is left alone, which gives the conjugate. For example,
        // (1,2,3,4) becomes (-1,-2,-3,4).
        x = -x;
        y = -y;
        z = -z;
        return this;
    }

    public float length () {
        return (float)Math.sqrt(x*x + y*y + z*z + w*w);
    }

    public Quaternion normalize () {
        float len = length();
        // A zero-length quaternion cannot be scaled, so it becomes the identity instead of being
        // divided by zero. For example, (0,3,0,4) has length 5 and becomes (0,0.6,0,0.8).
        if (len == 0) {
            setIdentity();
        } else {
            x /= len;
            y /= len;
            z /= len;
            w /= len;
        }
        return this;
    }

    public Quaternion set (float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        return this;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // This uses the same raw bits as equals, so 0f and -0f hash differently, which keeps equal
        // objects on equal hashes.
        result = prime * result + Float.floatToRawIntBits(w);
        result = prime * result + Float.floatToRawIntBits(x);
        result = prime * result + Float.floatToRawIntBits(y);
        result = prime * result + Float.floatToRawIntBits(z);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof Quaternion)) return false;

        Quaternion other = (Quaternion)obj;
        // Raw bit comparison makes 0f and -0f unequal, while two NaNs with identical bits compare
        // equal.
        if (Float.floatToRawIntBits(w) != Float.floatToRawIntBits(other.w)) return false;
        else if (Float.floatToRawIntBits(x) != Float.floatToRawIntBits(other.x)) return false;
        else if (Float.floatToRawIntBits(y) != Float.floatToRawIntBits(other.y)) return false;
        else if (Float.floatToRawIntBits(z) != Float.floatToRawIntBits(other.z)) return false;
        else return true;
    }

    public Quaternion setFrom (Quaternion other) {
        return set(other.x, other.y, other.z, other.w);
    }

    public Quaternion setFromMatrix (Matrix4 matrix) {
        // The trace sums diagonal entries 0, 5 and 10. A positive trace builds w first. Otherwise
        // the largest diagonal entry decides which component gets 0.25*s. For example, the
        // identity matrix gives trace 3 and s=4, so w=1 and x, y and z are 0.
        float trace = matrix.get(0) + matrix.get(5) + matrix.get(10);
        if (trace > 0) {
            float s = (float)Math.sqrt(trace + 1.0f) * 2;
            w = 0.25f * s;
            x = (matrix.get(9) - matrix.get(6)) / s;
            y = (matrix.get(2) - matrix.get(8)) / s;
            z = (matrix.get(4) - matrix.get(1)) / s;
        } else if (matrix.get(0) > matrix.get(5) & matrix.get(0) > matrix.get(10)){
            float s = (float)Math.sqrt(matrix.get(0) + 1.0 - matrix.get(5) - matrix.get(10)) * 2f;
            w = (matrix.get(9) - matrix.get(6)) / s;
            x = 0.25f * s;
            y = (matrix.get(1) + matrix.get(4)) / s;
            z = (matrix.get(2) + matrix.get(8)) / s;
        } else if (matrix.get(5) > matrix.get(10)) {
            float s = (float)Math.sqrt(matrix.get(5) + 1.0 - matrix.get(0) - matrix.get(10)) * 2f;
            w = (matrix.get(2) - matrix.get(8)) / s;
            x = (matrix.get(1) + matrix.get(4)) / s;
            y = 0.25f * s;
            z = (matrix.get(6) + matrix.get(9)) / s;
        } else {
            float s = (float)Math.sqrt(matrix.get(10) + 1.0 - matrix.get(0) - matrix.get(5)) * 2f;
            w = (matrix.get(4) - matrix.get(1)) / s;
            x = (matrix.get(2) + matrix.get(8)) / s;
            y = (matrix.get(6) + matrix.get(9)) / s;
            z = 0.25f * s;
        }
        return this;
    }

    public Quaternion setFromTwoVectors (Vector3 from, Vector3 to) {
        Vector3 axis = new Vector3();
        float dot = from.dotBoxed(to) + 1.0f;
        float angleRadians;

        // When dotBoxed(to)+1 falls below 1e-6, the cross product is skipped and w becomes 0. The
        // axis is built perpendicular to from instead, since (-y,x,0) and (0,-z,y) both have a
        // zero dot product with (x,y,z).
        if (dot < 1.0e-06f) {
            angleRadians = 0.0f;
            // Using the larger of |x| and |z| keeps the axis away from zero length. For example,
            // from=(1,0,0) gives the axis (-0,1,0).
            if (Math.abs(from.x) > Math.abs(from.z)) {
                axis.set(-from.y, from.x, 0.0f);
            } else {
                axis.set(0.0f, -from.z, from.y);
            }
        } else {
            angleRadians = dot;
            axis.copyFrom(from).cross(to);
        }

        x = axis.x;
        y = axis.y;
        z = axis.z;
        w = angleRadians;

        // w holds the shifted dot value at this point, and normalizing scales all four components
        // together. An all-zero result falls back to the identity.
        return normalize();
    }

    public String toString () {
        return "["+x+"|"+y+"|"+z+"|"+w+"]";
    }

    public Quaternion invert() {
        // This is conjugate then normalize, which equals the true inverse when the quaternion
        // already has unit length.
        return negate().normalize();
    }
}
