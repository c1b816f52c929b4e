// Stand-in for firebase-perf: traces are only recorded on this machine, nothing is sent.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    /** Every trace made, in order, with what it recorded. */
    val traces: MutableList<Trace> = java.util.Collections.synchronizedList(ArrayList())

    fun newTrace(traceName: String): Trace = Trace(traceName).also { traces.add(it) }

    companion object {
        private val INSTANCE = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = INSTANCE
    }
}
