/*
 * A single shared function object that takes Unit and does nothing.
 */
package app.support2

object UnitResultLambda : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }

}
