/*
 * Shared do-nothing callback for places that need a Function0<Unit>.
 */
package dalretra

object NoOpUnitFunction : Function0<Unit> {
    override fun invoke() = Unit
}
