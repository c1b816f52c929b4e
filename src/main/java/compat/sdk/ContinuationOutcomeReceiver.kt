package compat.sdk

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A bridge [OutcomeReceiver] that delegates result delivery to a [Continuation].
 *
 * Allows [OutcomeReceiver]-based asynchronous APIs to be used in coroutine contexts
 * by suspending until the outcome is delivered.
 */
class ContinuationOutcomeReceiver<R, E : Throwable>(
  val continuation: Continuation<R>,
) : AtomicBoolean(), OutcomeReceiver<R, E> {

  /** Delivers an error to the underlying [Continuation], ensuring at-most-once semantics. */
  override fun onError(error: E) {
    // The first outcome wins; any later error or result is dropped, since a continuation can be
    // resumed only once.
    if (compareAndSet(false, true)) continuation.resumeWithException(error)
  }

  /** Delivers a result to the underlying [Continuation], ensuring at-most-once semantics. */
  override fun onResult(result: R) {
    // Shares the same flag as onError, so a result after an error, or a second result, is ignored.
    if (compareAndSet(false, true)) continuation.resume(result)
  }

  /** Returns a string representation including the current received state. */
  override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
