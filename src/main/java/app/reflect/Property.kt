/*
 * A Callable2 that reports const and lateinit status and nests the Accessor function type.
 */
package app.reflect

@Suppress("unused",)
public interface Property<out V> : Callable2<V> {
    @Suppress("unused",)
    public interface Accessor<out R>  : Function<R>

    public fun isConst() : Boolean
    public fun isLateinit() : Boolean
}
