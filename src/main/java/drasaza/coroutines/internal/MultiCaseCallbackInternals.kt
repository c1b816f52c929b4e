package drasaza.coroutines.internal

import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.work.JobListenableFuture
import java.util.concurrent.CancellationException
import retrofit2.Call

// The library-internal kinds (Navigation's back-stack and deep-link predicates, a pair matcher, a
// query-fragment builder, WorkManager's future completion, DataStore's file release, Retrofit's call
// cancel) that the decompiler merged into drasaza.coroutines.MultiCaseCallback; nothing in the app
// creates the callback with these kinds, so they stand here, outside the build.
class MultiCaseCallbackInternals(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            3 -> {
                val destination = arg as NavDestination
                // Returns true only for destinations that have no entry in the back stack map.
                return !(target as NavController).backStackMap.containsKey(destination.id)
            }
            4 -> {
                val key = arg as String
                // Returns true for keys that are not among the deep link's argument names.
                return !(target as NavDeepLink).argumentsNames.contains(key)
            }
            5 -> {
                val pair = arg as Pair<*, *>
                // Matches pairs whose first element equals the target string.
                return pair.first == (target as String)
            }
            7 -> {
                val key = arg as String
                // Rebuilds a "key=value" query fragment. A missing parameter gives the literal
                // text "key=null".
                return key + "=" + (target as Uri).getQueryParameter(key)
            }
            10 -> {
                val e = arg as Throwable?
                val future = target as JobListenableFuture<*>
                // A null throwable means normal completion, so the underlying future must already
                // be done. Cancellation is forwarded as cancel(true), and any other failure is
                // unwrapped to its cause when there is one.
                if (e == null) {
                    require(future.underlying.isDone)
                } else if (e is CancellationException) {
                    future.underlying.cancel(true)
                } else {
                    future.underlying.setException(e.cause ?: e)
                }
                return Unit
            }
            15 -> {
                val e = arg as Throwable?
                @Suppress("UNCHECKED_CAST")
                val store = target as SingleProcessDataStore<Any?>
                // A failure is published to the flow as a Final state so that readers see the
                // error. The file is deregistered in both cases, which lets another store open the
                // same path.
                if (e != null) {
                    store.downstreamFlow.value = Final(e)
                }
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
                }
                return Unit
            }
            23 -> {
                (target as Call<*>).cancel()
                return Unit
            }
        }
        return Unit
    }
}
