/*
 * Runs one of several deferred actions picked by kind, casting first and second to whatever that
 * case expects, so a wrong pairing throws ClassCastException. Kind 0 hands a typeface to a
 * listener, kind 1 reports a stored billing result, kinds 2 and 3 resume a coroutine continuation,
 * and any other kind records an app event and then flushes or schedules a flush.
 */
package app.task

import android.graphics.Typeface
import com.google.android.gms.internal.play_billing.zzco
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import v3.a_2
import v3.c_2
import v3.d_2
import v3.g_2
import v3.i_2
import v3.q_2

class TaskRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : java.lang.Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                // If a is null, the typeface is dropped.
                val listener = (this.first as K.e_2.a_2).a
                if (listener != null) {
                    listener.c(this.second as Typeface)
                }
            }

            1 -> {
                val billingClientImpl = this.first as R2.b_2
                val result = com.android.billingclient.api.c_2.j
                billingClientImpl.t(24, 9, result)
                val listener = this.second as R2.c_2
                val emptyList = zzco.zzl()
                listener.a(result, emptyList)
            }

            // Same resume as kind 3, with the continuation and dispatcher taken from opposite
            // arguments.
            2 -> {
                val dispatcher = this.first as p7.f0_2
                @Suppress("UNCHECKED_CAST")
                val continuation = this.second as CancellableContinuation<Unit>
                // with brings the continuation's member extension into scope, resuming the
                // coroutine on this thread without calling the dispatcher's dispatch.
                with(continuation) { dispatcher.resumeUndispatched(Unit) }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = this.first as CancellableContinuation<Unit>
                val dispatcher = this.second as q7.d_2
                with(continuation) { dispatcher.resumeUndispatched(Unit) }
            }

            else -> {
                if (M3.a_2.b(this)) return
                // Both try blocks pass any throwable to M3.a_2.a, so nothing escapes run from this
                // branch.
                try {
                    if (M3.a_2.b(this)) return
                    try {
                        // Adds the event to its session state, then flushes at once or schedules a flush
                        val collection = d_2.a()
                        val accessTokenAppIdPair = this.first as a_2
                        val appEvent = this.second as c_2
                        // The lookup and add run under the collection's lock; when s returns null,
                        // the event is dropped.
                        synchronized(collection) {
                            collection.s(accessTokenAppIdPair)?.a(appEvent)
                        }
                        val flushBehavior = i_2.a()
                        val explicitOnly = g_2.a_2.EXPLICIT_ONLY
                        // Flushes now only if the behaviour is not EXPLICIT_ONLY and r exceeds
                        // d_2.b; for example, with b at 100, an r of 101 flushes, while 100 falls
                        // through to scheduling.
                        if (flushBehavior != explicitOnly && d_2.a().r() > (if (M3.a_2.b(d_2::class.java)) 0 else d_2.b)) {
                            d_2.e(q_2.EVENT_THRESHOLD)
                        } else {
                            val future: ScheduledFuture<*>? =
                                if (M3.a_2.b(d_2::class.java)) null else d_2.e
                            if (future == null) {
                                val executor: ScheduledExecutorService? =
                                    if (M3.a_2.b(d_2::class.java)) {
                                        null
                                    } else {
                                        d_2.d
                                    }
                                val flushRunnable =
                                    if (M3.a_2.b(d_2::class.java)) {
                                        null
                                    } else {
                                        d_2.f
                                    }
                                // Stores the future in d_2.e, so later events see it and do not
                                // queue another delayed flush.
                                val scheduled = executor!!.schedule(flushRunnable, 15, TimeUnit.SECONDS)
                                if (!M3.a_2.b(d_2::class.java)) {
                                    d_2.e = scheduled
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        M3.a_2.a(this, e)
                    }
                } catch (e: Throwable) {
                    M3.a_2.a(this, e)
                }
            }
        }
    }
}
