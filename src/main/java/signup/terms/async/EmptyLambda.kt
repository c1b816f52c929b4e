/*
 * A no-op function object: invoke returns without doing anything.
 */
package signup.terms.async

class EmptyLambda : () -> Unit { override fun invoke() {} }
