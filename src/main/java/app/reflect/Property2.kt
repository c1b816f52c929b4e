package app.reflect

import app.function.Function2

/**
 * Property read with two receivers, D and E.
 */
public interface Property2<in D, in E, out V> : Property<V>, Function2<D, E, V> {
    public fun getGetter()
}
