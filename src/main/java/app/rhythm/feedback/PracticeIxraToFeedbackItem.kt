/*
 * Pairs a measured and a goal time in seconds with a string resource and a pass flag.
 */
package app.rhythm.feedback

import androidx.annotation.StringRes

data class PracticeIxraToFeedbackItem(
    val type: FeedbackCategory,
    @StringRes val resultResId: Int,
    val currSecond: Float,
    val goalSecond: Float,
    val isSuccess: Boolean
)
