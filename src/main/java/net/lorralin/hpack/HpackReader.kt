package net.lorralin.hpack

import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Hpack
import okhttp3.internal.http2.Huffman
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.Source
import okio.buffer
import java.io.EOFException
import java.io.IOException

/** Reads HPACK header strings and maintains the dynamic header table. */
class HpackReader(source: Source) {
  /** The entries currently held in the dynamic table, in insertion order. */
  val dynamicTable: MutableList<Header> = ArrayList()
  /** Max dynamic table byte count. This value is used to calculate what to evict or whether to insert. */
  var maxDynamicTableByteCount: Int = 4096
  val source: BufferedSource = source.buffer()

  /**
   * Number of entries in [dynamicTableEntries]. This is not the same as the array's size: to avoid
   * excessive resizes and allocations, the array may have empty spaces (null items).
   */
  @JvmField var headerCount: Int = 0

  /** Total size of the entries currently held in [dynamicTableEntries]. */
  @JvmField var dynamicTableByteCount = 0

  var dynamicTableEntries: Array<Header?> = arrayOfNulls(8)
  var dynamicTableHead = dynamicTableEntries.size - 1

  /** Evict headers from the dynamic table to respect the requested `bytesToRemove`.  */
  fun evictEntries(bytesToRemove: Int): Int {
    var myBytesToRemove = bytesToRemove
    var entriesToEvict = 0
    if (myBytesToRemove > 0) {
      // determine how many headers need to be removed from the dynamicTable
      for (j in dynamicTableEntries.size - 1 downTo dynamicTableHead) {
        if (myBytesToRemove <= 0) break
        val evicted = dynamicTableEntries[j]!!
        myBytesToRemove -= evicted.hpackSize
        dynamicTableByteCount -= evicted.hpackSize
        headerCount--
        entriesToEvict++
      }
      dynamicTable.subList(0, minOf(entriesToEvict, dynamicTable.size)).clear()
      System.arraycopy(dynamicTableEntries, dynamicTableHead + 1, dynamicTableEntries,
          dynamicTableHead + 1 + entriesToEvict, headerCount)
      dynamicTableHead += entriesToEvict
    }
    return entriesToEvict
  }

  @Throws(IOException::class)
  fun getHeaderName(index: Int): ByteString {
    return if (index >= 0 && index <= Hpack.STATIC_HEADER_TABLE.size - 1) {
      Hpack.STATIC_HEADER_TABLE[index].name
    } else {
      val dynamicTableIndex = dynamicTableHead + 1 + (index - Hpack.STATIC_HEADER_TABLE.size)
      if (dynamicTableIndex < 0 || dynamicTableIndex >= dynamicTableEntries.size) {
        throw IOException("Header index too large " + (index + 1))
      }
      dynamicTableEntries[dynamicTableIndex]!!.name
    }
  }

  fun insertEntry(entry: Header) {
    val delta = entry.hpackSize
    if (delta > maxDynamicTableByteCount) {
      // going to consume the whole headerTable.
      dynamicTable.clear()
      dynamicTableEntries.fill(null)
      dynamicTableHead = dynamicTableEntries.size - 1
      headerCount = 0
      dynamicTableByteCount = 0
      return
    }

    // Evict headers to the required length.
    val bytesToRemove = dynamicTableByteCount + delta - maxDynamicTableByteCount
    evictEntries(bytesToRemove)

    if (headerCount + 1 > dynamicTableEntries.size) { // Need to grow the dynamic table.
      val doubled = arrayOfNulls<Header>(dynamicTableEntries.size * 2)
      System.arraycopy(dynamicTableEntries, 0, doubled, dynamicTableEntries.size, dynamicTableEntries.size)
      dynamicTableHead = dynamicTableEntries.size - 1
      dynamicTableEntries = doubled
    }

    dynamicTableEntries[dynamicTableHead--] = entry
    dynamicTable.add(entry)
    headerCount++
    dynamicTableByteCount += delta
  }

  /**
   * Read a byte string for a header name or value. This respects the {@code usingHuffman} bit in
   * the first byte read. If the huffman bit is set, the bytes are Huffman-decoded.
   */
  @Throws(EOFException::class)
  fun readByteString(): ByteString {
    val firstByte = source.readByte().toInt() and 0xff
    val usingHuffman = (firstByte and 0x80) == 0x80
    val length = readInt(firstByte, 0x7f).toLong()

    if (usingHuffman) {
      val result = Buffer()
      // Huffman-decodes the next length bytes into result, symbol by symbol down the code tree.
      Huffman.decode(source, length, result)
      return result.readByteString(result.size)
    }
    return source.readByteString(length)
  }

  /**
   * Reads an integer whose low bits are in [firstByte] under [prefixMask]. If those bits are all
   * set, the value continues in following bytes, 7 bits per byte, until a byte without the high
   * bit.
   */
  @Throws(EOFException::class)
  fun readInt(firstByte: Int, prefixMask: Int): Int {
    var value = firstByte and prefixMask
    if (value < prefixMask) {
      return value // This was a single byte value.
    }

    var indexFirstContinuedByte = 0
    while (true) {
      val b = source.readByte().toInt()
      if ((b and 0x80) == 0) {
        return (value + ((b and 0x7f) shl indexFirstContinuedByte)) // This is last byte.
      }
      value += ((b and 0x7f) shl indexFirstContinuedByte) // This is continued by another byte.
      indexFirstContinuedByte += 7
    }
  }
}
