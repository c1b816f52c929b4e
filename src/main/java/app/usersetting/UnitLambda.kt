/*
 * A shared no-op () -> Unit; the private constructor leaves instance as the only object.
 */
package app.usersetting

class UnitLambda private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance: UnitLambda = UnitLambda()
    }
}
