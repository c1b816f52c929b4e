/*
 * Combines Property1 and Property and declares no members of its own.
 */
package app.reflect

public interface MutableProperty1<T, V> : Property1<T, V>, Property<V> {
}
