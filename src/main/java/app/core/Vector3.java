/*
 * Mutable three-component float vector. Static methods return new vectors and leave their
 * arguments unchanged, except the Into forms, which write to the target they are given. Instance
 * methods mostly change this vector and return it for chaining; cross, clone, distance, length and
 * the dot forms leave it unchanged.
 */
package app.core;

public class Vector3 {
	/** Vector3 has 3 dimensions */
	public static int dimensions () {
		return 3;
	}

	public static final Vector3 ZERO = new Vector3(0, 0, 0);

	public float x, y, z;

	public Vector3 () {
	}

	public Vector3 (float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3 set (float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	static public Vector3 cross (Vector3 left, Vector3 right) {
		// Left × right: (1,0,0) × (0,1,0) gives (0,0,1), and swapping the arguments negates the
		// result.
		return new Vector3((left.y * right.z) - (left.z * right.y),
			(left.z * right.x) - (left.x * right.z),
			(left.x * right.y) - (left.y * right.x));
	}

	public Vector3 cross (Vector3 right) {
		return new Vector3((this.y * right.z) - (this.z * right.y),
			(this.z * right.x) - (this.x * right.z),
			(this.x * right.y) - (this.y * right.x));
	}

	public double distance(Vector3 target) {
		float dx = this.x - target.x;
		float dy = this.y - target.y;
		float dz = this.z - target.z;
		// Differences and squares are computed in float; only the sum is widened to double before
		// the square root.
		return Math.sqrt((double) (dx * dx + dy * dy + dz * dz));
	}

	static public float dot(Vector3 left, Vector3 right) {
		return left.x * right.x + left.y * right.y + left.z * right.z;
	}

	public Float dotBoxed(Vector3 right) {
		// Same value as the static dot, but allocates a boxed Float.
		return new Float(this.x * right.x + this.y * right.y + this.z * right.z);
	}

	public Vector3 copyFrom (Vector3 source) {
		x = source.x;
		y = source.y;
		z = source.z;
		return this;
	}

	/** @return a copy of this vector */
	@Override
	public Vector3 clone () {
		return new Vector3(this);
	}

	/**
	 * Reads three consecutive entries, so start+2 must be a valid index or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public Vector3 readFrom (float[] vector, int start) {
		x = vector[start];
		y = vector[start + 1];
		z = vector[start + 2];
		return this;
	}

	public Vector3(Vector3 source) {
		x = source.x;
		y = source.y;
		z = source.z;
	}

	static public Vector3 add(Vector3 left, Vector3 right) {
		return new Vector3(left.x + right.x, left.y + right.y, left.z + right.z);
	}

	public Vector3 add (Vector3 vector) {
		x += vector.x;
		y += vector.y;
		z += vector.z;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Vector3)) return false;
		final Vector3 other = (Vector3)obj;
		// Exact float comparison: 0.0f equals -0.0f, and a vector with a NaN component is unequal
		// to every other vector but equal to itself through the identity check.
		return this.x == other.x && this.y == other.y && this.z == other.z;
	}

	public boolean equalTo(Vector3 right) {
		return this == right || this.x == right.x && this.y == right.y && this.z == right.z;
	}

	public float length() {
		return (float)Math.sqrt((this.x * this.x + this.y * this.y + this.z * this.z));
	}

	public float lengthSquared() {
		return this.x * this.x + this.y * this.y + this.z * this.z;
	}

	static public Vector3 max(Vector3 left, Vector3 right) {
		return new Vector3(Math.max(left.x, right.x), Math.max(left.y, right.y), Math.max(left.z, right.z));
	}

	public Vector3 maxWith(Vector3 candidate) {
		this.x = Math.max(this.x, candidate.x);
		this.y = Math.max(this.y, candidate.y);
		this.z = Math.max(this.z, candidate.z);
		return this;
	}

	public Vector3 maxWithValues(float cx, float cy, float cz) {
		this.x = Math.max(this.x, cx);
		this.y = Math.max(this.y, cy);
		this.z = Math.max(this.z, cz);
		return this;
	}

	static public Vector3 min(Vector3 left, Vector3 right) {
		return new Vector3(Math.min(left.x, right.x), Math.min(left.y, right.y), Math.min(left.z, right.z));
	}

	public Vector3 minWith(Vector3 candidate) {
		this.x = Math.min(this.x, candidate.x);
		this.y = Math.min(this.y, candidate.y);
		this.z = Math.min(this.z, candidate.z);
		return this;
	}

	public Vector3 minWithValues(float cx, float cy, float cz) {
		this.x = Math.min(this.x, cx);
		this.y = Math.min(this.y, cy);
		this.z = Math.min(this.z, cz);
		return this;
	}

	public Vector3 normalize() {
		// Divides by the current length in place; a zero vector ends up with NaN components
		// because 0/0 is NaN.
		return divide(this.length());
	}

	static public Vector3 subtract(Vector3 left, Vector3 right) {
		return new Vector3(left.x - right.x, left.y - right.y, left.z - right.z);
	}

	static public Vector3 subtractInto(Vector3 left, Vector3 right, Vector3 into) {
		into.x = left.x - right.x;
		into.y = left.y - right.y;
		into.z = left.z - right.z;
		return into;
	}

	public Vector3 subtract(Vector3 right) {
		this.x -= right.x;
		this.y -= right.y;
		this.z -= right.z;
		return this;
	}

	public Vector3 divide(float denominator) {
		this.x /= denominator;
		this.y /= denominator;
		this.z /= denominator;
		return this;
	}

	// Stores right x left into the target, writing its components one after the other.
	static public Vector3 crossInto(Vector3 left, Vector3 right, Vector3 into) {
		// With (1,0,0) and (0,1,0) this gives (0,0,-1), the negation of cross for the same
		// arguments.
		float ry = right.y;
		float lz = left.z;
		float rz = right.z;
		into.x = ry * lz - left.y * rz;
		float lx = left.x;
		float rx = right.x;
		into.y = rz * lx - lz * rx;
		into.z = rx * left.y - right.y * lx;
		return into;
	}

	public Vector3 scale(float scalar) {
		x *= scalar;
		y *= scalar;
		z *= scalar;
		return this;
	}

	public Vector3 scaleBy(Vector3 source) {
		x *= source.x;
		y *= source.y;
		z *= source.z;
		return this;
	}

	public Vector3 transform(Matrix4 matrix) {
		// The original components are saved first because x and y are overwritten before the later
		// rows read them.
		float cx = this.x;
		float cy = this.y;
		float cz = this.z;
		float[] m = matrix.getValues();
		// Indices 12 to 14 are added as translation, with w taken as 1 and no perspective divide.
		// With an identity array and m[12]=5, (1,2,3) becomes (6,2,3).
		this.x = cx * m[0] + cy * m[4] + cz * m[8] + m[12];
		this.y = cx * m[1] + cy * m[5] + cz * m[9] + m[13];
		this.z = cx * m[2] + cy * m[6] + cz * m[10] + m[14];
		return this;
	}

	public Vector3 rotate(Quaternion quaternion) {
		float cx = this.x;
		float cy = this.y;
		float cz = this.z;
		float rx = quaternion.x;
		float ry = quaternion.y;
		float rz = quaternion.z;
		float rw = quaternion.w;
		// First product: the quaternion times the vector, taken as a pure quaternion with w 0.
		float ix = rw * cx + ry * cz - rz * cy;
		float iy = rw * cy + rz * cx - rx * cz;
		float iz = rw * cz + rx * cy - ry * cx;
		float iw = -rx * cx - ry * cy - rz * cz;
		// Second product uses the conjugate (x, y and z negated), giving q·v·q*. A unit quaternion
		// gives a pure rotation; otherwise the result is also scaled by the squared norm.
		this.x = ix * rw + iw * -rx + iy * -rz - iz * -ry;
		this.y = iy * rw + iw * -ry + iz * -rx - ix * -rz;
		this.z = iz * rw + iw * -rz + ix * -ry - iy * -rx;
		return this;
	}

	@Override
	public String toString () {
		return "[" + x + "|" + y + "|" + z + "]";
	}

}
