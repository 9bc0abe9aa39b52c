/*
 * A 4x4 float matrix stored row-major in a 16-entry array, with translation in row 3 (entries
 * 12–14). Setters such as setIdentity, setScale, setTranslation, setRotation and setLookAt
 * overwrite the matrix. multiply, scale, translate and lookAt combine it with a temporary through
 * mul and copy the product back. invert builds the adjugate from cofactor and divides it by the
 * determinant.
 */
package app.core;

import java.io.Serializable;

public class Matrix4 implements Serializable  {
   public static final Matrix4 IDENTITY = new Matrix4();
   public final float[] values = new float[16];

   public Matrix4() {
      values[Matrix4.M00] = 1;
      values[Matrix4.M11] = 1;
      values[Matrix4.M22] = 1;
      values[Matrix4.M33] = 1;

   }
   /**
    * Copies the first 16 entries, so later changes to the caller's array do not reach this matrix;
    * an array shorter than 16 makes System.arraycopy throw IndexOutOfBoundsException.
    */
   public Matrix4(float[] values) {
      System.arraycopy(values, 0, this.values, 0, this.values.length);
   }

   @Override
   public Matrix4 clone() {
      return new Matrix4(this.values);
   }

   public Matrix4 composeTransform(Vector3 position, Quaternion rotation, Vector3 scale) {
      // setRotation rewrites every entry, so it has to come first; the scale is multiplied in
      // next, and the position is written straight into row 3 last.
      this.setRotation(rotation);
      this.scale(scale.x,scale.y,scale.z);
      this.setTranslationVec(position);
      return this;
   }

   /**
    * The other three rows and columns are taken cyclically and read as values[X + Y*4], with row
    * and column swapped, so invert receives the adjugate directly. A cyclic order of three is an
    * even permutation, so only the checkerboard sign remains, which is negated when row+col is
    * odd. For example, cofactor(0, 1) uses X = 1,2,3 and Y = 2,3,0 and flips the sign.
    */
   public final float cofactor(int row, int col) {
      int X0 = (row + 1) % 4;
      int X1 = (row + 2) % 4;
      int X2 = (row + 3) % 4;
      int Y0 = (col + 1) % 4;
      int Y1 = (col + 2) % 4;
      int Y2 = (col + 3) % 4;
      float A =
            values[X0 + Y0 * 4] *
                  (values[X1 + Y1 * 4] * values[X2 + Y2 * 4] - values[X1 + Y2 * 4] * values[X2 + Y1 * 4])
                  - values[X0 + Y1 * 4] *
                  (values[X1 + Y0 * 4] * values[X2 + Y2 * 4] - values[X1 + Y2 * 4] * values[X2 + Y0 * 4])
                  + values[X0 + Y2 * 4] *
                  (values[X1 + Y0 * 4] * values[X2 + Y1 * 4] - values[X1 + Y1 * 4] * values[X2 + Y0 * 4]);

      if(((row + col) & 1) != 0) A = -A;
      return A;
   }

   public float get(int field) {
      return values[field];
   }

   public float getAt(int row, int column) {
      return values[row * 4 + column];
   }

   /**
    * Returns the backing array itself, so writes to it change this matrix.
    */
   public float[] getValues() {
      return values;
   }

   public boolean invert() {
      Matrix4 inverse = new Matrix4();
      int col, row;

      // Compute cofactors to create the inverse matrix
      for(row = 0; row < 4; ++row)
         for(col = 0; col < 4; ++col) inverse.values[row * 4 + col] = this.cofactor(row, col);

      // Laplace expansion down column 0: inverse entries 0–3 hold the cofactors of values[0], [4],
      // [8] and [12].
      float determinant = this.values[Matrix4.M00] * inverse.values[Matrix4.M00]
            + this.values[Matrix4.M10] * inverse.values[Matrix4.M01]
            + this.values[Matrix4.M20] * inverse.values[Matrix4.M02]
            + this.values[Matrix4.M30] * inverse.values[Matrix4.M03];

      // If determinant is zero, matrix is not invertible
      if(Math.abs(determinant) < 0.000001) return false;

      // Reached only when the determinant passes the threshold, so on a false return this matrix
      // is left unchanged.
      float invDet = 1.0f / determinant;
      for(int i = 0; i < 16; ++i) this.values[i] = inverse.values[i] * invDet;

      return true;
   }

   public Matrix4 setIdentity() {
      values[M00] = 1f;
      values[M01] = 0f;
      values[M02] = 0f;
      values[M03] = 0f;
      values[M10] = 0f;
      values[M11] = 1f;
      values[M12] = 0f;
      values[M13] = 0f;
      values[M20] = 0f;
      values[M21] = 0f;
      values[M22] = 1f;
      values[M23] = 0f;
      values[M30] = 0f;
      values[M31] = 0f;
      values[M32] = 0f;
      values[M33] = 1f;
      return this;
   }

   /**
    * Entry (row, c) is the sum over k of mat1(k, c)·mat2(row, k), so the result is mat2 × mat1 in
    * row-major terms. Later rows still read all of mat1, so this must not be mat1; multiply avoids
    * that aliasing by using a fresh temp.
    */
   public void mul(Matrix4 mat1, Matrix4 mat2) {
      for (int row = 0; row < 4; row++) {
         float r0 = 0, r1 = 0, r2 = 0, r3 = 0;
         for (int k = 0; k < 4; k++) {
            float val2 = mat2.getAt(row, k);
            r0 += mat1.getAt(k, 0) * val2;
            r1 += mat1.getAt(k, 1) * val2;
            r2 += mat1.getAt(k, 2) * val2;
            r3 += mat1.getAt(k, 3) * val2;
         }
         this.setAt(row, 0, r0);
         this.setAt(row, 1, r1);
         this.setAt(row, 2, r2);
         this.setAt(row, 3, r3);
      }
   }
   /**
    * Assumes a unit quaternion, since a non-unit one gives a matrix that is not a pure rotation.
    * Every entry is written, which clears any translation. For example, (x, y, z, w) = (0, 0, 0,
    * 1) makes every product zero and yields the identity.
    */
   public void setRotation(Quaternion quaternion){

      float xx = quaternion.x * (quaternion.x * 2f);
      float xy = quaternion.x * (quaternion.y * 2f);
      float xz = quaternion.x * (quaternion.z * 2f);

      float yy = quaternion.y * (quaternion.y * 2f);
      float yz = quaternion.y * (quaternion.z * 2f);
      float zz = quaternion.z * (quaternion.z * 2f);

      float wx = quaternion.w * (quaternion.x * 2f);
      float wy = quaternion.w * (quaternion.y * 2f);
      float wz = quaternion.w * (quaternion.z * 2f);

      this.values[0] = 1f - (yy + zz);
      this.values[1] = xy - wz;
      this.values[2] = xz + wy;
      this.values[3] = 0;

      this.values[4] = xy + wz;
      this.values[5] = 1f - (xx + zz);
      this.values[6] = yz - wx;
      this.values[7] = 0;

      this.values[8] = xz - wy;
      this.values[9] = yz + wx;
      this.values[10] = 1f - (xx + yy);
      this.values[11] = 0;

      this.values[12] = 0;
      this.values[13] = 0;
      this.values[14] = 0;
      this.values[15] = 1f;
   }
   public void setScale(float x, float y, float z) {
      // Resetting first discards earlier content, so the result is a pure scale.
      this.setIdentity();

      this.values[M00] = x;
      this.values[M11] = y;
      this.values[M22] = z;

   }
   public Matrix4 setTranslation(float x, float y, float z){
      this.setIdentity();
      values[M30] = x;
      values[M31] = y;
      values[M32] = z;
      return this;
   }

   public Matrix4 setLookAt(Vector3 direction, Vector3 up) {
      Vector3 z = new Vector3(direction).normalize();
      Vector3 x = new Vector3(z).cross(up).normalize();
      // A direction parallel to up gives a zero cross product; nudging z.x breaks the tie so that
      // an x axis exists.
      if(x.lengthSquared() == 0) {
         z.x += 0.0001;
         x.copyFrom(z).cross(up).normalize();
      }
      Vector3 y = Vector3.cross(x, z).normalize();
      this.setIdentity();

      this.values[M00] = x.x;
      this.values[M01] = x.y;
      this.values[M02] = x.z;
      this.values[M10] = y.x;
      this.values[M11] = y.y;
      this.values[M12] = y.z;
      // Row 2 holds the negated direction, so the view looks down −z.
      this.values[M20] = -z.x;
      this.values[M21] = -z.y;
      this.values[M22] = -z.z;

      return this;
   }

   public Matrix4 lookAt(Vector3 position, Vector3 target, Vector3 up) {
      Vector3 direction = Vector3.subtract(target,position);
      // A target equal to the position leaves a zero direction, so +z is used instead, giving
      // setLookAt an axis to normalise.
      if(direction.lengthSquared() == 0){
         direction.z = 1;
      }

      this.setLookAt(direction, up);
      // multiply places the translation by −position on the left of the rotation (see mul).
      this.multiply(new Matrix4().setTranslation(-position.x, -position.y, -position.z));
      return this;
   }
   public void multiply(Matrix4 matrix) {
      Matrix4 temp = new Matrix4();
      temp.mul(this, matrix);
      copyFrom(temp);
   }
   public void scale(float scaleX, float scaleY, float scaleZ) {
      Matrix4 temp = new Matrix4();
      temp.setScale(scaleX,scaleY,scaleZ);
      multiply(temp);
   }

   public void setAt(int row, int column, float val) {
      values[row * 4 + column] = val;
   }

   public void copyFrom(Matrix4 other) {
      System.arraycopy(other.values, 0, this.values, 0, this.values.length);
   }

   public Matrix4 setTranslationVec(Vector3 position){
      // Unlike setTranslation, this changes only entries 12–14 and keeps the rest.
      this.values[M30] = position.x;
      this.values[M31] = position.y;
      this.values[M32] = position.z;
      return this;
   }
   public Matrix4 translate(Vector3 vec) {
      Matrix4 temp = new Matrix4();
      temp.setTranslation(vec.x, vec.y, vec.z);
      multiply(temp);
      return this;
   }
   public void transpose() {
      // Swaps the six entries above the diagonal with their mirrors below it.
      for(int i = 0; i < 3; i++) {
         for(int j = i + 1; j < 4; j++) {
            float temp = this.values[i * 4 + j];
            this.values[i * 4 + j] = this.values[j * 4 + i];
            this.values[j * 4 + i] = temp;
         }
      }
   }

   /**
    * Mrc names index r*4 + c of values, e.g. M31 = 3*4 + 1 = 13.
    */
   static final int M00 = 0;
   static final int M01 = 1;
   static final int M02 = 2;
   static final int M03 = 3;
   static final int M10 = 4;
   static final int M11 = 5;
   static final int M12 = 6;
   static final int M13 = 7;
   static final int M20 = 8;
   static final int M21 = 9;
   static final int M22 = 10;
   static final int M23 = 11;
   static final int M30 = 12;
   static final int M31 = 13;
   static final int M32 = 14;
   static final int M33 = 15;

}
