/*
 * Callable contract taking one contravariant argument and returning R.
 */
package app.function

interface Function1<in P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
