package app.support2.internal

import G6.Q0_2
import G6.m0_2
import D0.d_2
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl

// Library internals (a logger factory, a quiet close, an undispatched coroutine call) that were
// merged into ContextUtils under mangled names; nothing in the app calls them, so they stay out
// of the build.

object ContextUtilsInternals {

  @JvmStatic
  public fun createLogger(): m0_2 {
    // Q0_2 is returned only while Q0_2.e is still null; otherwise A6.a_2 is used.
    if (Q0_2.e == null) {
      return Q0_2()
    } else {
      return A6.a_2()
    }
  }
}

fun d_2?.closeQuietly() {
  if (this != null) {
    try {
      // IOException from close is ignored; other exceptions still propagate.
      close()
    } catch (e: IOException) {
    }
  }
}

public fun <R, T> (suspend R.() -> T).callUndispatched(
    receiver: R,
    completion: Continuation<T>,
): Any? {
  // The completion is always wrapped so that the call can be intercepted
  return wrapWithContinuationImpl(this, receiver, completion)
}
