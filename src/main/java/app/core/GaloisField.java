/*
 * Arithmetic over a binary finite field, driven by exp and log tables built from a primitive value
 * and a field size. Addition and subtraction are both XOR. Multiplication, inverse and log go
 * through the tables. The class also supplies constant zero and one polynomials and a monomial
 * factory. The shared instances cover sizes 16 to 4096, and generatorBase is only stored for
 * callers.
 */
package app.core;

public final class GaloisField {
   public static final GaloisField FIELD_4201_4096 = new GaloisField(4201, 4096, 1);
   public static final GaloisField FIELD_1033_1024 = new GaloisField(1033, 1024, 1);
   public static final GaloisField FIELD_67_64 = new GaloisField(67, 64, 1);
   public static final GaloisField FIELD_19_16 = new GaloisField(19, 16, 1);
   public static final GaloisField FIELD_285_256 = new GaloisField(285, 256, 0);
   public static final GaloisField FIELD_301_256 = new GaloisField(301, 256, 1);
   /**
    * The aliases are the same instances, not copies.
    */
   public static final GaloisField FIELD_301_ALIAS = GaloisField.FIELD_301_256;
   public static final GaloisField FIELD_67_ALIAS = FIELD_67_64;
   public final int[] expTable;
   public final int size;
   public final int primitive;
   public final int generatorBase;
   public final int[] logTable;
   public final FieldPolynomial zero;
   public final FieldPolynomial one;

   public GaloisField(int primitive, int size, int generatorBase) {
      this.primitive = primitive;
      this.size = size;
      this.generatorBase = generatorBase;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int x = 1;

      // Each step doubles x; on reaching size, x is reduced by XOR with primitive and masked to
      // size-1. For example, with size 16 and primitive 19, 8 doubles to 16 and (16 ^ 19) & 15 =
      // 3.
      for (int i = 0; i < size; i++) {
         this.expTable[i] = x;
         x <<= 1;
         if (x >= size) {
            x = (x ^ primitive) & (size - 1);
         }
      }

      // Only size-1 entries are filled because the powers repeat after that. logTable[0] stays 0,
      // which is why log and inverse reject 0.
      for (int i = 0; i < size - 1; i++) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zero = new FieldPolynomial(this, new int[]{0});
      this.one = new FieldPolynomial(this, new int[]{1});
   }

   public FieldPolynomial monomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.zero;
      } else {
         // Places the coefficient at index 0 followed by degree zeros. For example, degree 2 with
         // coefficient 5 gives {5, 0, 0}.
         int[] coefficients = new int[degree + 1];
         coefficients[0] = coefficient;
         return new FieldPolynomial(this, coefficients);
      }
   }

   public int exp(int power) {
      // power must lie in 0 to size-1; it is not reduced.
      return this.expTable[power];
   }

   public int getGeneratorBase() {
      return this.generatorBase;
   }

   public FieldPolynomial getOne() {
      return this.one;
   }

   public int getSize() {
      return this.size;
   }

   public FieldPolynomial getZero() {
      return this.zero;
   }

   public static int addOrSubtract(int left, int right) {
      return left ^ right;
   }

   public int inverse(int value) {
      if (value != 0) {
         // Uses size-1-log(value) as the exponent. For example, inverse(1) reads expTable[size-1],
         // which is 1 again.
         return this.expTable[this.size - this.logTable[value] - 1];
      } else {
         throw new ArithmeticException();
      }
   }

   public int log(int value) {
      if (value != 0) {
         return this.logTable[value];
      } else {
         throw new IllegalArgumentException();
      }
   }

   public int multiply(int left, int right) {
      // Adds logs modulo size-1, the number of nonzero elements. A zero operand gives 0.
      return left != 0 && right != 0 ? this.expTable[(this.logTable[left] + this.logTable[right]) % (this.size - 1)] : 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces, for example, GF(0x13,16) for primitive 19 and size 16.
      builder.append("GF(0x");
      builder.append(Integer.toHexString(this.primitive));
      builder.append(',');
      builder.append(this.size);
      builder.append(')');
      return builder.toString();
   }
}
