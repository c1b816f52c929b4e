package app.rhythm.feedback

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/**
 * A swing's rhythm (backswing time over downswing time) against the goal rhythm: within 30 % of
 * the goal is good, below it the backswing was too fast, above it too slow. [ideal] is the
 * backswing time that would have met the goal with this downswing.
 */
data class TempoResult(val rhythm: Rhythm, val ideal: Float) {
    enum class Rhythm(@StringRes val label: Int) {
        RHYTHM_FAST(R.string.practice_rhythm_fast),
        RHYTHM_GOOD(R.string.practice_rhythm_good),
        RHYTHM_SLOW(R.string.practice_rhythm_slow),
    }

    val name: String get() = rhythm.name
    @get:StringRes val label: Int get() = rhythm.label
    val isPositive: Boolean get() = rhythm == Rhythm.RHYTHM_GOOD
    val isWithinRange: Boolean get() = isPositive

    companion object {
        /** [suffix]: whether the downswing tempo was on target; the rhythm verdict does not depend on it. */
        fun calculate(wrist: Float, downswing: Float, backswing: Float, suffix: Boolean): TempoResult {
            val rhythm = if (downswing > 0f) backswing / downswing else 0f
            val margin = wrist * 0.3f
            val verdict = when {
                rhythm < wrist - margin -> Rhythm.RHYTHM_FAST
                rhythm > wrist + margin -> Rhythm.RHYTHM_SLOW
                else -> Rhythm.RHYTHM_GOOD
            }
            return TempoResult(verdict, wrist * downswing)
        }

        fun fromMetrics(goalTempoRatio: Float, downSwingTime: Float, backSwingTime: Float, positive: Boolean) =
            calculate(goalTempoRatio, downSwingTime, backSwingTime, positive)
    }
}
