/*
 * Reads unsigned bit fields of up to 32 bits from a byte array, most significant bit first.
 * byteOffset and bitOffset together mark the next unread bit and advance with every readBits call,
 * with bitOffset kept in 0..7.
 */
package app.core;

public final class BitReader {

   public final byte[] data;
   public int byteOffset;
   public int bitOffset;

   public BitReader(byte[] data) {
      this.data = data;
   }

   /**
    * Counts the unread bits. For example, 4 bytes at byteOffset 1 and bitOffset 3 give 8*3-3 = 21.
    */
   public int bitsAvailable() {
      return 8 * (this.data.length - this.byteOffset) - this.bitOffset;
   }

   public int getByteOffset() {
      return this.byteOffset;
   }

   public int getBitOffset() {
      return this.bitOffset;
   }

   public int readBits(int count) {
      if (count <= 0 || count > 32 || count > this.bitsAvailable()) {
         throw new IllegalArgumentException(String.valueOf(count));
      }
      int value = 0;
      // Take the rest of the partly read byte first
      if (this.bitOffset > 0) {
         int remaining = 8 - this.bitOffset;
         int taken = count < remaining ? count : remaining;
         int shift = remaining - taken;
         // For example, with bitOffset 5 and count 6: remaining is 3, taken is 3, shift is 0, and
         // mask 0b111 keeps this byte's low 3 bits, while the other 3 bits come from the top of
         // the next byte.
         int mask = (255 >> (8 - taken)) << shift;
         value = (mask & this.data[this.byteOffset]) >> shift;
         count -= taken;
         this.bitOffset += taken;
         if (this.bitOffset == 8) {
            this.bitOffset = 0;
            ++this.byteOffset;
         }
      }

      if (count > 0) {
         // Whole bytes
         while (count >= 8) {
            value = (this.data[this.byteOffset] & 0xff) | (value << 8);
            ++this.byteOffset;
            count -= 8;
         }

         // Leading bits of the next byte
         if (count > 0) {
            int shift = 8 - count;
            value = (value << count) | (((255 >> shift) << shift & this.data[this.byteOffset]) >> shift);
            this.bitOffset += count;
         }
      }

      return value;
   }
}
