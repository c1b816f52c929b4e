/*
 * Default index callback that ignores every index it gets.
 */
package app.home.popup

object NoOpIndexCallback : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
