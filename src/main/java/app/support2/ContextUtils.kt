// The wrapping helper used below is published internal API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.EntryPoints
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

public object ContextUtils {
  /**
   * Returns the application's supplied graph when it already implements type; otherwise it asks
   * Hilt's EntryPoints for that entry point on the application, so type must be an entry point of
   * its component.
   */
  @JvmStatic
  public fun createAppViewModel(context: Context, type: Class<*>): Any? {
    val application = findApplication(context)
    // The app's own graph (ZenleVikApp supplies it) answers the entry points it implements.
    val graph = (application as? callback.ValueSupplier<*>)?.get()
    // A null graph, or one that does not implement type, falls through to EntryPoints.get.
    return if (type.isInstance(graph)) graph else EntryPoints.get(application, type)
  }


}

/** Finds the [Application] behind the given context's application context. */
private fun ContextUtils.findApplication(context: Context): Application {
  val applicationContext = context.applicationContext
  var currentContext: Context? = applicationContext
  // Each loop step unwraps one ContextWrapper to its baseContext. A null base or a context that is
  // not a wrapper ends the search early.
  while (currentContext != null && currentContext !is Application) {
    currentContext = when (currentContext) {
        is ContextWrapper -> currentContext.baseContext
        else -> break
    }
  }
  // Ending on null or on a context that is not a wrapper means no Application was reached, so an
  // IllegalStateException names the starting application context.
  return when (currentContext) {
    is Application -> currentContext
    else -> throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
  }
}

/**
 * Reads COROUTINE_SUSPENDED into a local that is then discarded, so calling it returns nothing and
 * changes no state.
 */
public fun touchSuspendMarker() {
  @Suppress("UNUSED_VARIABLE")
  val marker = COROUTINE_SUSPENDED
}

/**
 * Builds a coroutine from the suspending lambda without starting or dispatching it. Resuming the
 * returned continuation with Unit runs the body, and its result or exception is delivered to
 * completion.
 */
public fun <R, T> (suspend R.() -> T).createUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
  return createCoroutineUnintercepted(receiver, completion)
}
/**
 * Wraps the continuation with the ContinuationInterceptor of its context, so resuming it
 * dispatches there. Without an interceptor the same continuation comes back.
 */
public fun <T> Continuation<T>.interceptContinuation(): Continuation<T> =
  intercepted()

/**
 * The copy has the same length and values, so writes to it leave the source array unchanged.
 */
public fun FloatArray.copyMatrix(): FloatArray {
  return copyOf()
}

public fun <T : Enum<T>> enumEntries(entries: Array<T>): kotlin.enums.EnumEntries<T> =
  kotlin.enums.enumEntries(entries)
