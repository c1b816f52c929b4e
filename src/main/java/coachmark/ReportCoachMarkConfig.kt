/*
 * Holds a coach mark's text, page count and arrow position, with mutable listeners a host can
 * attach after construction.
 */
package coachmark

import coachmark.position.ArrowPosition

data class ReportCoachMarkConfig(
    val textResId: Int,
    val currentPageCount: Int,
    val arrowPosition: ArrowPosition = ArrowPosition.TOP,
    var prevClickListener: (() -> Unit)? = null,
    var nextClickListener: (() -> Unit)? = null,
    var skipClickListener: (() -> Unit)? = null,
    var onDismissListener: (() -> Unit)? = null,
)
