package app.fileio

import U9.A_2
import U9.v_2
import U9.w_2
import app.fileio.c_2
import java.io.RandomAccessFile

class FileWriteTask(
  fileSystem: w_2,
  path: A_2
) : c_2(fileSystem, path) {

  suspend fun writeFile(value: Any?) {
    // Throws IllegalStateException once the scope is closed, so no file is opened after that.
    check(!c.a.get()) { "This scope has already been closed." }

    // The sink and then the file handle are closed, also when writing fails
    v_2(true, RandomAccessFile(b.e(), "rw")).use { handle ->
      v0.c_2.e(v_2.a(handle)).use { sink ->
        e0.e_2.a_4.c(value, sink)
        handle.flush()
      }
    }
  }
}
