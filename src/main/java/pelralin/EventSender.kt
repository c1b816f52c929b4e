/*
 * Runs a background loop on a single-thread scheduled executor that drains the EventQueue in
 * batches and posts each batch as a JSON array to the configured host under /event. start
 * registers a default network callback and schedules the first SendTask one second later. Each run
 * either waits on the condition while the queue is empty or the network is unavailable, or sends
 * one batch and reschedules itself. After a failed batch the task is rescheduled with a delay that
 * starts at 5 seconds and triples up to 5 minutes, and a success resets it. NetworkStateCallback
 * is built with this sender, which gives it access to the shared lock and condition.
 */
package pelralin

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject
import app.support2.DebugConfig
import app.support2.NetworkUtils
import app.support2.CommonUtils
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Deflater
import kotlin.math.max
import kotlin.math.min

private const val URL_PATH = "/event"
private const val INITIAL_IMMEDIATE_DELAY_MS = 1000L
private const val NORMAL_SCHEDULE_INTERVAL_MS = 2000L
private const val INITIAL_BACKOFF_MS = 5000L
private const val MAX_BACKOFF_MS = 300000L
private const val DEFLATE_THRESHOLD = 4096

class EventSender(
    val context: Context,
    url: String?,
    networkUtils: NetworkUtils,
) {

    /**
     * SendTask.run blocks on this lock's condition until another thread signals it.
     */
    val lock = ReentrantLock()

    val condition = lock.newCondition()

    val networkCallback = NetworkStateCallback(this)

    /**
     * A null url makes construction fail at once with NullPointerException.
     */
    val url: String = url ?: throw NullPointerException("url")

    val queue = EventQueue(context)

    var executor: ScheduledExecutorService? = null

    inner class SendTask : Runnable {

        /**
         * One SendTask instance reschedules itself, so its backoff delay carries over from run to
         * run.
         */
        val backoff = Backoff().apply { delayMillis = INITIAL_BACKOFF_MS }

        fun sendBatch(list: ArrayList<EventRecord>) {
            val content = run {
                val events = JSONArray()
                // Every event in a batch gets the same send_ts: the current time, raised to at
                // least 2222222222.
                val maxServerTs = max(System.currentTimeMillis(), 2222222222)
                for (record in list) {
                    if (record.invalid) {
                        continue
                    }
                    val content = record.content
                    try {
                        JSONObject(content).also { json ->
                            if (json.length() > 0) {
                                json.put("send_ts", maxServerTs)
                                // events of a resent batch are flagged as retries
                                if (record.retry) {
                                    // Each object in evts gets nlog_retry set to 1.
                                    val evts = json.get("evts") as JSONArray
                                    val length = evts.length()
                                    for (i in 0..<length) {
                                        val event = evts.getJSONObject(i)
                                        event.put("nlog_retry", 1)
                                    }
                                }
                                events.put(json)
                            } else {
                                record.invalid = true
                            }
                        }
                    } catch (e: Exception) {
                        record.invalid = true
                        if (DebugConfig.debugLogEnabled) {
                            "PelraLin." + "g"
                        }
                    }
                }
                "toJSONArray : " + events.length()
                if (DebugConfig.debugLogEnabled) {
                    "PelraLin." + "g"
                }
                // Returns without sending when every record was invalid. drainBatch counts that as
                // success and deletes their rows.
                if (events.length() == 0) {
                    return
                }
                try {
                    events.toString()
                } catch (e: Exception) {
                    throw RuntimeException("failed to make content of event request", e)
                }
            }
            sendRequest(content)
        }

        private fun sendRequest(content: String) {
            "send event request: $content".let {
                if (DebugConfig.debugLogEnabled) {
                    "PelraLin." + "h"
                }
            }
            // Headers keep insertion order: the connection header set to close, then the user
            // agent, which is empty if SdkConfig.userAgent is null.
            val headers = Pair(SdkConfig.connectionHeaderName, "close").let {
                linkedMapOf(it, Pair(SdkConfig.userAgentHeaderName, SdkConfig.userAgent ?: ""))
            }
            if (TextUtils.isEmpty(content)) {
                throw IllegalArgumentException("content")
            }
            val request = HttpRequest(
                urlHost = url,
                path = URL_PATH,
                headerFields = headers,
                body = content
            )
            // large bodies are sent deflate-compressed
            val body = request.body
            // Bodies of 4096 bytes or more are deflated in 4096-byte chunks. Example: a 10000-byte
            // body that deflates to 1500 bytes is replaced and gets Content-Encoding: deflate. On
            // any exception the original body is kept.
            if (body != null && body.size >= DEFLATE_THRESHOLD) {
                try {
                    val deflater = Deflater()
                    deflater.setInput(body)
                    val outputStream = ByteArrayOutputStream(body.size)
                    deflater.finish()
                    val buffer = ByteArray(4096)
                    while (!deflater.finished()) {
                        outputStream.write(buffer, 0, deflater.deflate(buffer))
                    }
                    outputStream.close()
                    deflater.end()
                    val deflated = outputStream.toByteArray()
                    "deflated : " + request.body!!.size + " -> " + deflated.size
                    request.body = deflated
                    request.headerFields.put("Content-Encoding", "deflate")
                } catch (ignored: Exception) {
                }
            }
            val result = NetworkUtils.postRequest(request)
            // Only a result whose shouldRetry() is true returns normally. Any other result throws,
            // which drainBatch turns into InterruptedException and backoff.
            if (!result.shouldRetry()) {
                "sendRequest process failed : " + result.toErrorMessage()
                "PelraLin." + "h"
                throw RuntimeException(result.toErrorMessage())
            }
            if (DebugConfig.debugLogEnabled) {
                "PelraLin." + "h"
            }
        }

        override fun run() {
            // Fixed one-second delay before the next run after a successful batch.
            val nextScheduledMillis = INITIAL_IMMEDIATE_DELAY_MS
            // executor!! requires start to have run; a run after shutdown ends at once.
            if (executor!!.isShutdown) {
                return
            }
            while (true) {
                // The state is checked again after taking the lock, so the task waits only if the
                // queue is still empty or the network is still unavailable. An interrupt while
                // waiting ends the task without rescheduling it.
                if (queue.pendingEvents.isEmpty() || !CommonUtils.isNetworkAvailable(context)) {
                    val size = queue.pendingEvents.size
                    ">>>>>>>> start wait [$size] <<<<<<<<"
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "h"
                    }
                    try {
                        lock.lockInterruptibly()
                        try {
                            if (queue.pendingEvents.isEmpty() || !CommonUtils.isNetworkAvailable(context)) {
                                condition.await()
                            }
                        } finally {
                            lock.unlock()
                        }
                    } catch (e: InterruptedException) {
                        return
                    }
                    // After waking, the loop checks both conditions again from the top.
                    continue
                }
                if (DebugConfig.debugLogEnabled) {
                    "PelraLin." + "h"
                }
                // If the deque has emptied since the check above, the task is rescheduled in 2
                // seconds instead of draining.
                if (queue.pendingEvents.isEmpty()) {
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "h"
                    }
                    scheduleTask(this, NORMAL_SCHEDULE_INTERVAL_MS)
                    break
                }
                try {
                    queue.drainBatch(this)
                } catch (ignore: InterruptedException) {
                    // retry with the current delay, tripling it for the next failure
                    val delay = backoff.delayMillis
                    backoff.delayMillis = min(MAX_BACKOFF_MS, delay * 3)
                    scheduleTask(
                        task = this,
                        nextScheduledMillis = delay
                    )
                    break
                }
                // Success resets the backoff and schedules the next run one second later, so each
                // run sends at most one batch.
                backoff.delayMillis = INITIAL_BACKOFF_MS
                System.currentTimeMillis()
                scheduleTask(this, nextScheduledMillis)
                break
            }
        }
    }

    /**
     * Does nothing before start has created the executor or after shutdown; a rejected schedule is
     * ignored.
     */
    fun scheduleTask(task: SendTask, nextScheduledMillis: Long) {
        if (executor == null) {
            return
        }
        if (executor!!.isShutdown) {
            return
        }
        try {
            executor!!.schedule(task, nextScheduledMillis, TimeUnit.MILLISECONDS)
        } catch (ignored: Exception) {
        }
    }

    fun start() {
        try {
            // A second call returns early, so each sender gets one executor and one callback
            // registration. If registration throws, executor stays null and a later call tries
            // again.
            if (executor != null) {
                return
            }
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            executor = Executors.newSingleThreadScheduledExecutor()
            scheduleTask(SendTask(), INITIAL_IMMEDIATE_DELAY_MS)
        } catch (ignored: Exception) {
        }
    }

}
