/*
 * Adds a settable current value to a state source that is also collectable.
 */
package app.flow

interface MutableStateValue<T : Any?> : StateSource<T>, CollectableFlow<T> {
    var value: T
}
