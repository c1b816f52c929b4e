/*
 * Callable contract taking no arguments and returning a covariant R.
 */
package app.function

interface Function0<out R> : Function<R> {
    public operator fun invoke(): R
}
