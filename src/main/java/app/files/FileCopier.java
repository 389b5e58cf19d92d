/*
 * Copies one file to a destination path after removing anything already there, and fails with
 * SourceFileException when the source is missing or the old destination cannot be deleted. A
 * regular file is streamed through an 8 KB buffer into a new FileOutputStream. Each stream's
 * failure is recorded and passed, together with that stream, to the call in its finally block. A
 * directory source leads only to the destination directory being created.
 */
package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCopier extends j3.a_2 {
   // Copies a single file over the destination; for a directory only the target directory is created.
   public static void copyRecursively(File source, File destination) throws IOException {
      // This check comes first, so a missing source fails before anything at the destination is
      // touched.
      if (!source.exists()) {
         throw new SourceFileException(source, null, "The source file doesn't exist.");
      }
      // File.delete returns false for a non-empty directory, so a destination directory with
      // contents stops the copy here before any byte is written.
      if (destination.exists() && !destination.delete()) {
         throw new SourceFileException(source, destination, "Tried to overwrite the destination, but failed to delete it.");
      }
      if (!source.isDirectory()) {
         File parentFile = destination.getParentFile();
         if (parentFile != null) {
            // The mkdirs result is ignored; if the parent still does not exist, the
            // FileOutputStream constructor below fails instead.
            parentFile.mkdirs();
         }
         InputStream input = new FileInputStream(source);
         Throwable inputError = null;
         try {
            OutputStream output = new FileOutputStream(destination);
            Throwable outputError = null;
            try {
               byte[] buffer = new byte[8192];
               // read returns -1 only at end of stream; a 20000-byte file is written as 8192, 8192
               // and 3616 bytes.
               for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                  output.write(buffer, 0, read);
               }
            } catch (Throwable e) {
               outputError = e;
               throw e;
            } finally {
               j2.a_2.b(output, outputError);
            }
         } catch (Throwable e) {
            inputError = e;
            throw e;
         } finally {
            j2.a_2.b(input, inputError);
         }
         return;
      }
      // Any existing destination was deleted above, so false here means the directory could not be
      // made.
      if (!destination.mkdirs()) {
         throw new E0.b_2(source, destination, "Failed to create target directory.");
      }
   }
}
