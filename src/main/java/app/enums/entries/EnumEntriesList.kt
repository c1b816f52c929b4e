package app.enums.entries

import java.io.Serializable

/**
 * Backs the list with the constants array itself, so index equals ordinal for every element.
 */
internal class EnumEntriesList<T : Enum<T>>(
  val entries: Array<T>,
) : AbstractList<T>(), EnumEntries<T>, Serializable {

  override val size: Int
    get() = entries.size

  /**
   * A lookup by ordinal replaces a linear scan; the equality check rejects a value whose ordinal
   * lands on a different constant.
   */
  override fun contains(element: T): Boolean {
    return entries.getOrNull(element.ordinal) == element
  }

  /**
   * Bounds are checked here so the exception message carries both the index and the size.
   */
  override fun get(index: Int): T {
    val size = entries.size
    if (index < 0 || index >= size) {
      throw IndexOutOfBoundsException("index: $index, size: $size")
    }
    return entries[index]
  }

  /**
   * Constant time: an element can only sit at its own ordinal, otherwise the result is -1.
   */
  override fun indexOf(element: T): Int {
    val ordinal = element.ordinal
    return if (entries.getOrNull(ordinal) == element) {
      ordinal
    } else {
      -1
    }
  }

  /**
   * Constants are unique in the array, so the first and last index always agree.
   */
  override fun lastIndexOf(element: T): Int {
    return indexOf(element)
  }

  private fun writeReplace(): Any {
    // Serialization of an enum entries list uses a special class, which stores only a reference
    // to the originating enum class. The array is re-acquired from the enum class's constants.
    return EnumEntriesSerialized(entries)
  }
}
