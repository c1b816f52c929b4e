package datastore.preferences

abstract class Preferences {

  /** Key for preference values. */
  class Key<T>(val name: String) {
    /**
     * Keys compare by name only, so Key<Int>("a") equals Key<String>("a").
     */
    override fun equals(other: Any?): Boolean {
      return when (other) {
        is Key<*> -> name == other.name
        else -> false
      }
    }

    /**
     * Hashes by name to stay consistent with equals.
     */
    override fun hashCode(): Int {
      return name.hashCode()
    }

    override fun toString(): String {
      return name
    }
  }

  /** Returns map of the preferences. */
  abstract fun asMap(): Map<Key<*>, Any>

  /** Gets the preference value for the given key. */
  abstract operator fun <T> get(key: Key<T>): T
}
