/*
 * Continuation for the fragment's suspending startOnboarding. On resume it stores the result,
 * marks the state label, and calls startOnboarding again with itself as the continuation. It
 * forwards the outcome to the completion unless that call suspended again.
 */
package app.allaren.posture

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Re-enters the fragment's startOnboarding with the resumed result.
internal class StartOnboardingContinuation(
    private val fragment: PostureCompareVideoFragment,
    private val completion: Continuation<Any?>,
) : Continuation<Any?> {
    var result: Any? = null
    var stateLabel: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
        // Sets the top bit of stateLabel while keeping its other bits.
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        val outcome = runCatching { (fragment::startOnboarding).startCoroutineUninterceptedOrReturn(this) }
        // A thrown exception becomes a failed Result through runCatching and reaches the
        // completion; only COROUTINE_SUSPENDED is held back.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome)
        }
    }
}
