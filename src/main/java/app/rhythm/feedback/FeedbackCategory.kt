package app.rhythm.feedback

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/** The three parts of a rhythm/tempo swing that the feedback judges. */
enum class FeedbackCategory(@StringRes val titleResId: Int) {
    BACK_SWING_RHYTHM(R.string.practice_feedback_back_swing_rhythm),
    DOWNSWING_TEMPO(R.string.practice_feedback_downswing_tempo),
    TOP_PAUSE(R.string.practice_feedback_top_pause),
}
