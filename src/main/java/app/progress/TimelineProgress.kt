package app.progress

import app.timeline.TimelineItem

/** A timeline's progress against its clock: each item's deadline and the clock's now, in milliseconds. */
class TimelineProgress(val clock: Clock) {
    interface Clock {
        val deadlines: Deadlines
        fun now(): Long
    }

    fun interface Deadlines {
        fun deadlineOf(item: TimelineItem): Long
    }
}
