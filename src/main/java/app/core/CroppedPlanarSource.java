/*
 * Presents a width by height crop of a row-major, one-byte-per-pixel buffer as an ah2 source. It
 * keeps the full buffer with its stride and the crop's left and top offsets, and copies bytes only
 * when b or c asks for them. An optional mirror step at construction flips each cropped row in
 * place inside that buffer.
 */
package app.core;

public final class CroppedPlanarSource extends ah2 {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int top;
    public final int left;

    public CroppedPlanarSource(byte[] imageData, int dataWidth, int dataHeight, int left, int top,
                               int width, int height, boolean reversePixels) {
        super(width, height);

        // Only the right and bottom edges are checked: with dataWidth 640, left 600 and width 50,
        // the sum 650 exceeds 640 and the constructor throws.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }

        this.data = imageData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;

        // data is the caller's imageData array, so the mirroring also changes the array the caller
        // passed in.
        if (reversePixels) {
            reverseRowPixels(width, height);
        }
    }

    @Override
    public byte[] b() {
        final int width = d();
        final int height = a();

        // A crop the size of the whole buffer returns the backing array directly, so writes to the
        // result reach the source.
        if (width == this.dataWidth && height == this.dataHeight) {
            return this.data;
        }

        int area = width * height;
        final byte[] matrix = new byte[area];

        // Index of the crop's top-left byte; with top 2, left 3 and dataWidth 10 it is 2*10+3 =
        // 23.
        int inputOffset = this.top * this.dataWidth + this.left;
        // A full-width crop is one contiguous run of width*height bytes, so a single copy is
        // enough.
        if (width == this.dataWidth) {
            System.arraycopy(this.data, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise rows are copied one at a time. The source advances by the full dataWidth
        // stride and the destination by the crop width.
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(this.data, inputOffset, matrix, outputOffset, width);
            inputOffset += this.dataWidth;
        }

        return matrix;
    }

    @Override
    public byte[] c(int y, byte[] row) {
        // The caller's row array is reused when it holds at least width bytes; otherwise a new one
        // is allocated. A y outside 0 to height-1 throws.
        if (y >= 0 && y < this.a()) {
            int width = this.d();
            if (row == null || row.length < width) {
                row = new byte[width];
            }

            // y counts from the crop's top, so top is added before multiplying by the stride.
            int offset = (y + this.top) * this.dataWidth + this.left;
            System.arraycopy(this.data, offset, row, 0, width);
            return row;
        } else {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
    }

    public final void reverseRowPixels(int width, int height) {
        byte[] pixels = this.data;
        int rowStart = this.top * this.dataWidth + this.left;

        for (int y = 0; y < height; y++) {
            // Pairs swap until front reaches the middle, so an odd width leaves the centre byte in
            // place; width 5 swaps two pairs.
            int middle = rowStart + width / 2;
            // swap pixels from both ends of the row towards the middle
            for (int front = rowStart, back = rowStart + width - 1; front < middle; front++, back--) {
                byte temp = pixels[front];
                pixels[front] = pixels[back];
                pixels[back] = temp;
            }

            rowStart += this.dataWidth;
        }
    }
}
