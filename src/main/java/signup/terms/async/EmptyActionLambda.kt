/*
 * A function object whose invoke does nothing, for callers that need a no-op action.
 */
package signup.terms.async

class EmptyActionLambda : () -> Unit {
    override fun invoke() {

    }
}
