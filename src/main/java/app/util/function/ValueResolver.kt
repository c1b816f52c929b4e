/*
 * Declares a single-method contract producing a V from an owner and a Property.
 */
package app.util.function

import app.reflect.Property

interface ValueResolver<T, V> {
    fun resolve(owner: T, property: Property<*>): V
}
