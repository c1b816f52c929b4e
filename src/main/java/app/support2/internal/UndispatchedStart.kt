package app.support2.internal

import coroutinecontext.ThreadContextSupport
import coroutineframes.FrameContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// A kotlinx.coroutines internal (undispatched start with a thread context) that was merged into
// UiHelper; nothing in the app calls it, and the internals it uses are not public, so this file
// stays out of the build.

// Runs the block in the given context without dispatching and restores the previous thread context afterwards
suspend fun <T, V> runUndispatched(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val previousState = ThreadContextSupport.updateThreadContext(context, countOrElement)
    try {
        // The block starts on the current thread with no dispatch; it may return a result
        // directly or suspend.
        block.startCoroutineUninterceptedOrReturn(value, FrameContinuation(continuation, context))
    } finally {
        // Restoring in finally resets the thread context even when the block throws or
        // suspends.
        ThreadContextSupport.restoreThreadContext(context, previousState)
    }
}
