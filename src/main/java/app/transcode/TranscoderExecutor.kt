/*
 * Shared transcoding thread pool with core and maximum size both set to the processor count plus
 * one, e.g. 9 threads on 8 cores. Because the LinkedBlockingQueue is unbounded, surplus tasks wait
 * in the queue instead of adding threads.
 */
package app.transcode

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object TranscoderExecutor {
    @JvmField
    val executor = ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors() + 1,
        Runtime.getRuntime().availableProcessors() + 1,
        60, TimeUnit.SECONDS, LinkedBlockingQueue(), object : ThreadFactory {
            private val threadCounter = AtomicInteger(1)

            override fun newThread(r: Runnable): Thread {
                return Thread(r, "TranscoderThread #${threadCounter.getAndIncrement()}")
            }
        }
    )
}
