/*
 * Wraps another ah2 and yields its bytes inverted, each byte replaced by 255 minus its unsigned
 * value. b() and c() invert what the wrapped object returns, f() passes straight through, e()
 * exposes the wrapped object, and g() rewraps the wrapped object's g() result.
 */
package app.core;

public final class InvertedImage extends ah2 {

    private final ah2 inner;

    public InvertedImage(ah2 inner) {
        super(inner.d(), inner.a());
        this.inner = inner;
    }

    @Override
    public byte[] b() {
        byte[] inputRow = inner.b();
        int pixelsInRow = d() * a();
        byte[] outputRow = new byte[pixelsInRow];
        for (int i = 0; i < pixelsInRow; i++) {
            // Masking with 0xFF reads the byte as unsigned first, so 0 becomes 255, 200 (byte -56)
            // becomes 55, and 255 becomes 0.
            outputRow[i] = (byte) (0xFF - (inputRow[i] & 0xFF));
        }
        return outputRow;
    }

    @Override
    public byte[] c(int i, byte[] bArr) {
        byte[] row = inner.c(i, bArr);
        int end = d();
        for (int i2 = 0; i2 < end; i2++) {
            // Only the first d() bytes are inverted; c() changes the array it got from the wrapped
            // object in place and returns that same array.
            row[i2] = (byte) (0xFF - (row[i2] & 0xFF));
        }
        return row;
    }

    @Override
    public ah2 e() {
        return inner;
    }

    @Override
    public boolean f() {
        return inner.f();
    }

    @Override
    public ah2 g() {
        return new InvertedImage(inner.g());
    }
}
