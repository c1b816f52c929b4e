/*
 * Declares a property typed by two contravariant inputs D and E, also usable as a Function2.
 */
package app.reflect


public interface Property2<in D, in E, out V> : Property<V>, Function2<D, E, V> {
    public fun getGetter()
}
