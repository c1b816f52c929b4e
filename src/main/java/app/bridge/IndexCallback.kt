/*
 * Single-method callback that hands an integer index to its implementer.
 */
package app.bridge

interface IndexCallback {
    fun accept(index: Int)
}
