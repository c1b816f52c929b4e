/*
 * Wraps one Firebase Performance Trace, created when the wrapper is built, and records its own
 * wall-clock start and end times next to it, logging each start and stop. The expected order is:
 * add metrics or attributes, then startTrace, then stopTrace, then read the duration. stopTrace
 * does nothing unless a start is running, so a second stop keeps the first end time.
 */
package kr.co.jaltabex.zenlevik.data.firebase.fpm

import app.support2.CommonUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceWrapper(private val traceName: String) {
    private val currentTrace: Trace = Firebase.performance.newTrace(traceName)

    private var startTime: Long = 0
    private var endTime: Long = 0

    private var isTraceRunning = false

    fun addMetric(metricName: String, value: Long) {
        currentTrace.putMetric(metricName, value)
    }

    fun addAttributes(vararg attributes: Pair<String, String>) {
        attributes.forEach { (key, value) -> currentTrace.putAttribute(key, value) }
    }

    fun startTrace() {
        startTime = System.currentTimeMillis()
        currentTrace.start()

        isTraceRunning = true

        CommonUtils.logMessage("TAG_FB", "start $traceName Trace")
    }

    fun stopTrace() {
        // This guard stops a stop without a start from reaching the Trace and overwriting endTime.
        if (!isTraceRunning) return
        currentTrace.stop()

        endTime = System.currentTimeMillis()
        isTraceRunning = false

        CommonUtils.logMessage("TAG_FB", "stop $traceName Trace")
    }

    fun getTimeTaken(): Int {
        // Subtracts in milliseconds: a start at 1000 and a stop at 1250 give 250. Before any stop,
        // endTime is 0.
        return (endTime - startTime).toInt()
    }

    fun showTimeTaken() {
        CommonUtils.logMessage("TAG_FB",
            "$traceName is taken ${endTime - startTime}"
        )
    }
}
