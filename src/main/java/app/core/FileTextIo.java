/*
 * Reads or writes a whole file through a block that receives an open FileReader or FileWriter, and
 * closes the stream whether the block returns or throws. Any throwable, checked IOException
 * included, leaves both methods unchanged and undeclared.
 */
package app.core;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public final class FileTextIo {
   public final String readText(File file, ResultFunction<? super FileReader, String> block) {
      try {
         ParameterChecks.checkParameter(file, "file");
         ParameterChecks.checkParameter(block, "block");
         FileReader reader = new FileReader(file);
         Object result;
         try {
            // The reader is closed once: with the block's error if it throws, or with null after
            // it returns, before the result is cast to String.
            result = block.apply(reader);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableUtils.closeFinally(reader, error);
            }
         }
         CloseableUtils.closeFinally(reader, null);
         return (String) result;
      } catch (Throwable thrown) {
         // The returned RuntimeException is never reached; the throw only lets the statement
         // compile.
         throw rethrow(thrown);
      }
   }

   public final void writeText(File file, ResultFunction<? super FileWriter, EmptyResult> block) {
      try {
         ParameterChecks.checkParameter(file, "file");
         ParameterChecks.checkParameter(block, "block");
         FileWriter writer = new FileWriter(file);
         try {
            block.apply(writer);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableUtils.closeFinally(writer, error);
            }
         }
         CloseableUtils.closeFinally(writer, null);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable is thrown as is, not wrapped.
      throw (T) thrown;
   }
}
