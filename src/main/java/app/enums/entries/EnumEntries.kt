/*
 * A list of one enum type's constants. Being sealed, it can only be implemented within this
 * module.
 */
package app.enums.entries

sealed interface EnumEntries<E: Enum<E>>: List<E>
