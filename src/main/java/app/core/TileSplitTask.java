/*
 * Cuts a large image file into PNG tiles on disk, decoding one region at a time with
 * BitmapRegionDecoder so the whole bitmap is never in memory. doInBackground walks a grid of rows
 * and columns, skips tiles whose output file is already non-empty, and writes each new tile to a
 * temporary file that is then renamed into place. The image dimensions come from the constructor
 * rather than from the file. Success and failure counts are only logged, and the method returns
 * null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class TileSplitTask extends AsyncTaskBase {
    public static final String TAG = TileSplitTask.class.getSimpleName();

    public final File imageFile;
    public final int imageWidth;
    public final int imageHeight;
    public final File outputDir;
    public final int tileSize;
    public final String fileNameFormat;
    public final int sampleSize;

    public TileSplitTask(Handler handler, File imageFile, int imageWidth, int imageHeight, File outputDir, int tileSize, String fileNameFormat, int sampleSize) {
        super(handler);
        this.imageFile = imageFile;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.outputDir = outputDir;
        this.fileNameFormat = fileNameFormat;
        this.sampleSize = sampleSize;

        this.tileSize = tileSize;
    }


    @Override
    public Object doInBackground(Object... objects) {
        FileInputStream fis=null;
        int successCount = 0, failCount = 0;
        BitmapRegionDecoder decoder=null;
        // Each tile covers sampleSize * tileSize source pixels per side, so after downsampling it
        // is about tileSize pixels; sampleSize 2 and tileSize 256 give 512 source pixels.
        int basePartSize=sampleSize* tileSize;
        // Rounding up keeps the partial tiles at the right and bottom edges; a 1200x1000 image
        // with 512-pixel parts gives 3 rows and 2 columns.
        int rows = (int) Math.ceil((double) imageHeight / basePartSize);
        int cols = (int) Math.ceil((double) imageWidth / basePartSize);
        try {
            fis = new FileInputStream(imageFile);

            BitmapFactory.Options options=new BitmapFactory.Options();
            // Every region is downsampled by sampleSize and decoded as 16-bit RGB_565, which has
            // no alpha channel.
            options.inSampleSize=sampleSize;
            options.inPreferredConfig=Bitmap.Config.RGB_565;
            {
                StringBuilder sb=new StringBuilder();
                sb.append("Image size: ").append(imageWidth).append('x').append(imageHeight);
                sb.append("; ss: ").append(sampleSize);
                sb.append("; rows: [0:").append(rows).append('[');
                sb.append(" cols: [0:").append(cols).append('[');
                LogUtil.info2(TAG,sb.toString());
            }

            // One decoder is opened and reused for every tile, and the finally block recycles it;
            // a failure to open it lands in the catch blocks below.
            decoder = BitmapRegionDecoder.newInstance(fis, true);

            Rect rect=new Rect();
            for (int r = 0; r < rows; r++) {
                int partY = r * basePartSize;
                rect.top= partY;
                // The bottom is clamped against the image height; in the 1200-pixel example the
                // last row starts at 1024 and gets min(175, 512), so bottom is 1199.
                rect.bottom=partY+Math.min(imageHeight-partY-1,basePartSize);
                for (int c = 0; c < cols; c++) {
                    // The format receives the column index first, then the row index.
                    String fileName = String.format(Locale.US, fileNameFormat, c, r);
                    File outputFile = new File(outputDir, fileName);
                    // tiles that were already written are skipped
                    if (outputFile.length() > 0) {
                        continue;
                    }
                    // Writing under a temporary name and renaming afterwards means a tile cut off
                    // mid-write never appears under its final name, which the length check above
                    // would treat as finished.
                    File tempOutputFile = new File(outputDir,fileName+ "_temp");
                    int partX= c * basePartSize;
                    rect.left= partX;
                    rect.right=partX+Math.min(imageWidth-partX-1,basePartSize);
                    // decodeRegion sits outside the per-tile try, so an IllegalArgumentException
                    // from it ends the whole grid loop and is handled by the outer catch.
                    Bitmap part=decoder.decodeRegion(rect,options);

                    FileOutputStream fos=null;
                    try {
                        fos = new FileOutputStream(tempOutputFile);
                        part.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        // The stream is closed before the rename so the data is complete under the
                        // final name; the close in the finally block has no further effect once it
                        // is closed.
                        fos.close();

                        if(tempOutputFile.renameTo(outputFile)){
                            // The logged size divides the source rect by sampleSize to give the
                            // tile's approximate size in output pixels.
                            LogUtil.trace2(TAG, "Written file: " + fileName+" "+(rect.right - rect.left)/sampleSize + "x" + (rect.bottom - rect.top)/sampleSize);
                            successCount++;
                        } else {
                            LogUtil.warn2(TAG,"Unable to move temp file: "+fileName);
                            failCount++;
                        }
                    } catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG,"Error generating tile: "+fileName+ (rect.right - rect.left)/sampleSize + "x" + (rect.bottom - rect.top)/sampleSize,e);
                        // Both the temp file and any output file are removed, so the missing file
                        // has length 0 and the tile is attempted again on the next run.
                        tempOutputFile.delete();
                        outputFile.delete();
                        failCount++;
                    } finally {
                        if(fos!=null){
                            try {
                                fos.close();
                            } catch (IOException e) {
                                LogUtil.errorWithThrowable(TAG,"Closing FOS", e);
                            }
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            LogUtil.errorWithThrowable(TAG, "", e);
            // a read error marks every tile as failed
            failCount = rows * cols;
        } catch (IOException e) {
            // Each outer catch replaces failCount with the full grid size, regardless of how many
            // tiles were written before the error.
            LogUtil.errorWithThrowable(TAG, "", e);
            failCount = rows * cols;
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithThrowable(TAG, "", e);
            failCount = rows * cols;
        } finally {
            if(decoder!=null){
                decoder.recycle();
            }
            if(fis!=null){
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtil.errorWithThrowable(TAG,"Closing FIS", e);
                }
            }
        }
        // The total is rows * cols and includes tiles skipped because they already existed, so
        // count can be below the total with no failures.
        LogUtil.info2(TAG, "Finished writing files (" + sampleSize + ") count=" + successCount + "/" + rows * cols + " failed=" + failCount);
        return null;
    }

    @Override
    public String toString() {
        return TAG + "[" + imageFile.getAbsolutePath() + "] ";
    }
}
