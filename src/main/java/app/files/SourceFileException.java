/*
 * Passes a file, an optional second file and a reason unchanged to kotlin.io.FileSystemException.
 */
package app.files;

import java.io.File;

public final class SourceFileException extends kotlin.io.FileSystemException {
   public SourceFileException(File file, File other, String reason) {
      super(file, other, reason);
   }
}
