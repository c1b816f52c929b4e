package app.enums.entries

import app.support2.enumEntries
import java.io.Serializable

/**
 * The entries list is serialized as an instance of [EnumEntriesSerialized].
 */
internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) :
  Serializable {
  /**
   * The element type is taken from the array's runtime component type, so an empty array still
   * records its enum class.
   */
  val enumClass: Class<E> = entries::class.java.componentType as Class<E>
  /**
   * On deserialization the stored class supplies its constants again, so the resulting list holds
   * the live enum instances.
   */
  private fun readResolve(): Any {
    return enumEntries(enumClass.enumConstants)
  }
}
