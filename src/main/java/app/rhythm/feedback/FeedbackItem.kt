package app.rhythm.feedback

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/**
 * One judged part of a swing: the measured time ([displayValue]), the reference ([value]), the
 * margin to aim for ([margin]) and whether the goal was met ([isNone]: nothing to improve).
 */
data class FeedbackItem(
    val category: FeedbackCategory,
    val value: Float,
    val displayValue: Float,
    val margin: Float,
    val isNone: Boolean,
    @StringRes val level: Int = 0,
) {
    /** The feedback screen's form: [level] names the result, [improvement] the margin. */
    constructor(category: FeedbackCategory, level: Int, value: Float, improvement: Float, positive: Boolean) :
        this(category, value, value, improvement, positive, level)

    enum class Kind(@StringRes val titleResId: Int) {
        BACKSWING_TEMPO(R.string.practice_feedback_back_swing_rhythm),
        RELEASE_TIME(R.string.practice_feedback_downswing_tempo),
        TOP_PAUSE(R.string.practice_feedback_top_pause),
    }

    val kind: Kind get() = Kind.values()[category.ordinal]
    val isGoalMet: Boolean get() = isNone
    val tempoValue: Float get() = margin
    val timeValue: Float get() = displayValue
    @get:StringRes val resultCommentRes: Int get() = level
}
