/*
 * Moves log events from a bounded in-memory buffer into the tracker's send queue on a worker
 * thread. Producers put items into logChannel, and QueueWorker takes them one at a time,
 * serializes each to UTF-8 JSON bytes and hands them to tracker.queue. When there are pending
 * events and the network is up, it signals tracker.condition to wake the thread waiting on it. The
 * worker runs until its thread is interrupted.
 */
package pelralin

import app.support2.CommonUtils
import app.support2.DebugConfig
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService

class EventQueue2(private val tracker: EventSender) {
    var executor: ExecutorService? = null
    /**
     * Holds at most CAPACITY (256) items; take() in the worker blocks while it is empty.
     */
    val logChannel = ArrayBlockingQueue<Any>(CAPACITY)
    /**
     * Set by the worker after its first event, so SdkConfig.fetchAdId runs before the first event
     * is forwarded and not again.
     */
    private var initialized = false

    inner class QueueWorker : Runnable {
        override fun run() {
            if (DebugConfig.debugLogEnabled) {
                TAG.d("j")
            }

            while (!Thread.interrupted()) {
                try {
                    // Blocks until an item arrives; the cast requires every queued item to be an
                    // NLogEvent.
                    val logEvent = logChannel.take() as NLogEvent
                    if (!initialized) {
                        SdkConfig.fetchAdId()
                        initialized = true
                    }
                    with(tracker) {
                        with(tracker.queue) {
                            // The !! turns a null JSON result into a NullPointerException, which
                            // the loop does not catch.
                            offerEvent(logEvent.toJson()?.toString()?.toByteArray(charset("utf-8"))!!)
                            if (logEvent.usageEnabled && pendingEvents.size != 0 && CommonUtils.isNetworkAvailable(
                                    context
                                )
                            ) {
                                try {
                                    // signal() may only be called while holding the lock.
                                    lock.lockInterruptibly()
                                    try {
                                        condition.signal()
                                    } finally {
                                        lock.unlock()
                                    }
                                } catch (e: InterruptedException) {
                                    // Restores the interrupt flag so the while check sees it and
                                    // the loop ends.
                                    Thread.currentThread().interrupt()
                                }
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                    if (DebugConfig.debugLogEnabled) {
                        TAG.d("j")
                    }
                    break
                }
            }

            if (DebugConfig.debugLogEnabled) {
                TAG.d("j")
            }
        }
    }

    companion object {
        private const val CAPACITY = 256
    }
}
