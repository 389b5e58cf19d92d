/*
 * Walks the files under a source path in the order set by the walk options, using a stack of
 * per-directory walkers whose top is the deepest directory being read. The constructor seeds the
 * stack with a directory walker or a SingleFileWalker. For a path that is neither a file nor a
 * directory, it sets field a to 2 at once. Each call to a() pulls the next file through
 * getNextFile, which pops exhausted walkers and pushes a new walker for each subdirectory it
 * meets, and stores the file in field b.
 */
package app.files;

import B0.Y_2;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends S8.a_2 {
   public final ArrayDeque stack;
   public final FileTreeWalk options;

   public FileTreeIterator(FileTreeWalk options) {
      this.options = options;
      this.stack = new ArrayDeque();
      boolean directory = ((File) options.source).isDirectory();
      File source = (File) options.source;
      if (directory) {
         this.stack.push(this.createWalker(source));
      } else if (source.isFile()) {
         this.stack.push(new SingleFileWalker(source));
      } else {
         this.a = 2;
      }
   }

   private final File getNextFile() {
      File file;
      while (true) {
         StackElement top = (StackElement) this.stack.peek();
         if (top == null) {
            file = null;
            break;
         }
         file = top.nextFile();
         if (file == null) {
            this.stack.pop();
            continue;
         }
         // A walker hands back its own root; returning it here, instead of pushing a walker for it
         // again, keeps the loop from pushing walkers for the same directory forever.
         if (file.equals(top.root) || !file.isDirectory()) {
            break;
         }
         // Past this depth a directory is returned as a plain entry instead of being descended
         // into.
         if (this.stack.size() >= Integer.MAX_VALUE) {
            break;
         }
         this.stack.push(this.createWalker(file));
      }
      return file;
   }

   public final DirectoryWalker createWalker(File file) {
      // Only ordinals 0 and 1 are handled; any other direction throws.
      int ordinal = ((WalkDirection) this.options.direction).ordinal();
      DirectoryWalker walker;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new Y_2();
         }

         walker = new BottomUpFileIterator(this, file);
      } else {
         walker = new TopDownFileIterator(this, file);
      }

      return walker;
   }

   // State 1 marks a ready next value, state 2 the end of the walk.
   @Override
   public final void a() {
      // null means every walker on the stack has been exhausted and popped.
      File file = this.getNextFile();
      if (file != null) {
         this.b = file;
         this.a = 1;
      } else {
         this.a = 2;
      }
   }
}
