/*
 * Background task that decodes an image file, optionally downsampled, and writes it again as a PNG
 * to a target file. doInBackground opens the source, decodes with no density scaling and with the
 * stored sample size, then writes the result. It returns null on success or the caught exception
 * on failure, so the task result tells the two outcomes apart.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileConverter extends AsyncTaskBase
{
    public static final String TAG = BitmapFileConverter.class.getSimpleName();

    public final File sourceFile;
    public final File targetFile;
    public final int sampleSize;
    public final Resources resources;

    public BitmapFileConverter(final Handler owner, final Resources resources, final File sourceFile, final File targetFile, final int sampleSize)
    {
        super(owner);
        this.resources = resources;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.sampleSize = sampleSize;
    }

    @Override
    public Object doInBackground(Object... objects)
    {
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try
        {
            fis = new FileInputStream(this.sourceFile);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The display density is truncated to an int, so 2.75 becomes 2. Because inDensity and
            // inTargetDensity get the same value, the decoder applies no density scaling.
            int density = (int) resources.getDisplayMetrics().density;
            options.inDensity = density;
            options.inTargetDensity = density;
            // A sample size of 4 decodes a 4000x3000 image as 1000x750, and values below 1 act as
            // 1.
            options.inSampleSize = this.sampleSize;
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, options);
            fos = new FileOutputStream(targetFile);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            LogUtil.debug2(TAG, "Written file: (" + sampleSize + ") " + targetFile);
        } catch (Exception ex)
        {
            LogUtil.errorWithThrowable(TAG, "", ex);
            ex.printStackTrace();
            // Any failure ends here, including a decode that returns no bitmap and so fails at
            // compress, and the exception becomes the task result.
            return ex;
        } finally
        {
            try
            {
                if (fis != null)
                {
                    fis.close();
                }
                if (fos != null)
                {
                    fos.close();
                }
            } catch (IOException ex1)
            {
                LogUtil.errorWithThrowable(TAG, "Closing FOS", ex1);
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        return BitmapFileConverter.class.getSimpleName() + "[" + targetFile + "] ";
    }
}
