// Stand-in for firebase-perf: a trace that records its times, metrics and attributes.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {
    val attributes = LinkedHashMap<String, String>()
    val metrics = LinkedHashMap<String, Long>()
    var startTimeMillis = 0L
        private set
    var stopTimeMillis = 0L
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        stopTimeMillis = System.currentTimeMillis()
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    /**
     * Any attribute is kept; Firebase drops invalid or over-limit attributes.
     */
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }
}
