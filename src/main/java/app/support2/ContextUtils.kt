// The wrapping helper used below is published internal API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import G6.Q0_2
import G6.m0_2
import E6.s_2
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl
import e6.a_2
import D0.d_2
import Y6.b_2

public object ContextUtils : a_2 {
  @JvmStatic
  public fun createAppViewModel(context: Context, type: Class<*>): Any? {
    val application = findApplication(context)
    return s_2.b(type, application)
  }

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

/** Finds the [Application] behind the given context's application context. */
private fun ContextUtils.findApplication(context: Context): Application {
  val applicationContext = context.applicationContext
  var currentContext: Context? = applicationContext
  // Unwraps ContextWrapper layers until an Application is found; any other context type stops the
  // search.
  while (currentContext != null && currentContext !is Application) {
    currentContext = when (currentContext) {
        is ContextWrapper -> currentContext.baseContext
        else -> break
    }
  }
  return when (currentContext) {
    is Application -> currentContext
    else -> throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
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

public fun touchSuspendMarker() {
  @Suppress("UNUSED_VARIABLE")
  val marker = COROUTINE_SUSPENDED
}

public fun <R, T> (suspend R.() -> T).createUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
  return createCoroutineUnintercepted(receiver, completion)
}
public fun <T> Continuation<T>.interceptContinuation(): Continuation<T> =
  intercepted()

public fun FloatArray.copyMatrix(): FloatArray {
  // Returns a new array, so changes to the copy leave the original matrix untouched.
  return copyOf()
}

public fun <R, T> (suspend R.() -> T).callUndispatched(
    receiver: R,
    completion: Continuation<T>,
): Any? {
  // The completion is always wrapped so that the call can be intercepted
  return wrapWithContinuationImpl(this, receiver, completion)
}

public fun <T : Enum<T>> enumEntries(entries: Array<T>): b_2<T> =
  b_2(entries)
