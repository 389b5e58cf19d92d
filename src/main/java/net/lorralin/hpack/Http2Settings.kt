package net.lorralin.hpack

/** Holds up to ten numbered settings and which of them are set. */
class Http2Settings {
  /** Bit field of which values are set. */
  var setFlags: Int = 0
  val values = IntArray(10)

  fun set(id: Int, value: Int) {
    if (id < 0 || id >= values.size) {
      return // Discard unknown settings.
    }

    val bit = 1 shl id
    setFlags = setFlags or bit
    values[id] = value
  }

  /** Returns the value of setting 7, or 65535 if it is not set. */
  val initialWindowSize: Int
    get() = if ((setFlags and 0x80) != 0) values[7] else 65535

  /** Writes {@code other}'s values into this. */
  fun merge(other: Http2Settings) {
    for (i in 0 until values.size) {
      if ((other.setFlags and (1 shl i)) == 0) {
        continue
      }
      set(i, other.values[i])
    }
  }

}
