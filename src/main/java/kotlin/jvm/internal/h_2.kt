/*
 * Declares a type that extends Q6.a_2 for result type R and exposes an integer arity.
 */
package kotlin.jvm.internal

interface h_2<R> : Q6.a_2<R> {
    val arity: Int
}
