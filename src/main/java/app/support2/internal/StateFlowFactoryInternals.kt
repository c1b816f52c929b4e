package app.support2.internal

import android.view.View
import app.home.collect.WorkHelper
import buffer.Buffer
import util.heap.Segment
import util.heap.Segments
import views.ViewReference

// Library internals (a ring buffer, a view-bound property delegate, a segment-list check) that
// were merged into StateFlowFactory; nothing in the app calls them, so they stay out of the build.

fun createBuffer(): Buffer<Any?> = Buffer(3)

fun <V : View, T> createViewProperty(
    view: V,
    viewBinder: (V) -> T
): WorkHelper<V, T> = WorkHelper(viewBinder, ViewReference(view), false)

fun asSegment(segment: Any?): Segment {
    // The NO_SEGMENT sentinel throws IllegalStateException; any other non-Segment value fails
    // the cast.
    return if (isNoSegment(segment)) throw IllegalStateException("Does not contain segment") else segment as Segment
}

fun isNoSegment(segment: Any?): Boolean {
    // Identity, not equals, so only the sentinel object itself matches.
    return segment === Segments.NO_SEGMENT
}
