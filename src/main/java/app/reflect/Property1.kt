/*
 * Declares a property read from a receiver of type T through get, with getDelegate and a Getter1
 * accessor from getGetter.
 */
package app.reflect


public interface Property1<T, out V> : Property<V>, Function1<T, V> {
    public fun get(receiver: T) : V
    public fun getDelegate(receiver: T) : Any?
    public fun getGetter() : Getter1<T, V>
    @Suppress("unused",)
    public interface Getter1<T, out V>  : Property.Accessor<V>, Function1<T, V>

}
