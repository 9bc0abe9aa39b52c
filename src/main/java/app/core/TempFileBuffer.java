package app.core;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * A binary data structure which is persisted to a temporary file,
 * which is deleted on close or on exit, so that the data
 * is not held in memory
 */
public class TempFileBuffer implements BinaryBuffer
{
    /**
     * The temporary file
     */
    public File file;

    /**
     * The data operated on
     */
    public RandomAccessFile raf;

    /**
     * Our logger
     */
    public static Logger3 logger = Logger3.getLogger(TempFileBuffer.class);

    /**
     * Constructor
     * 
     * @param tmpdr the temporary directory
     * @exception IOException
     */
    public TempFileBuffer(File tmpdr)  throws IOException
    {
        // deleteOnExit removes the file even if close is never called.
        file = File.createTempFile("jxl",".tmp",tmpdr);
        file.deleteOnExit();
        raf = new RandomAccessFile(file, "rw");
    }

    /**
     * Closes the buffer, and deletes the underlying temporary file
     *
     * @exception IOException
     */
    @Override
    public void close() throws IOException
    {
        raf.close();
        file.delete();
    }

    /**
     * Writes the binary data to the end of the file
     *
     * @param bytes the bytes to write
     */
    @Override
    public void write(byte[] bytes)
    {
        try
        {
            raf.write(bytes);
        }
        catch (Throwable e)
        {
            // The original checked exception passes through unwrapped, although write declares
            // none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes the buffered data to an output stream
     *
     * @param os the output stream
     * @exception IOException
     */
    @Override
    public void writeTo(OutputStream os) throws IOException
    {
        byte [] buffer = new byte[1024];
        int bytesRead = 0;

        // The read loop leaves the pointer at end of file, so later write calls still append.
        raf.seek(0);

        while ((bytesRead = raf.read(buffer)) != -1)
        {
            os.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Writes the binary data at the desired position
     *
     * @param bytes the bytes to write
     * @param pos the position at which to write the bytes
     */
    @Override
    public void writeAt(byte[] bytes, int pos)
    {
        try
        {
            // The pointer is saved and restored so that write keeps appending and size is
            // unchanged by this call.
            long cpos = raf.getFilePointer();

            raf.seek(pos);
            raf.write(bytes);
            raf.seek(cpos);
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    /**
     * Accessor for the size of the binary data
     *
     * @return the size of the data
     */
    @Override
    public int size()
    {
        try {
            // Size is the current file pointer, which equals the appended length while only write
            // and writeAt are used.
            return (int) raf.getFilePointer();
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the given exception without declaring it
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast lets T be inferred as a runtime type, so no throws clause is needed.
        // The return type allows callers to write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
