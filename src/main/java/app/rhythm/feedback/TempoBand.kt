package app.rhythm.feedback

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/**
 * Band of a downswing time: too fast below 0.25 s, on target up to 0.35 s, too slow above;
 * [value] is the band's reference time.
 */
enum class TempoBand(val value: Float, @StringRes val label: Int) {
    TEMPO_FAST(0.25f, R.string.practice_tempo_fast),
    TEMPO_GOOD(0.3f, R.string.rhythm_middle_fast),
    TEMPO_SLOW(0.35f, R.string.practice_tempo_slow);

    val isPositive: Boolean get() = this == TEMPO_GOOD

    companion object {
        fun fromTime(downSwingTime: Float): TempoBand = when {
            downSwingTime < TEMPO_FAST.value -> TEMPO_FAST
            downSwingTime <= TEMPO_SLOW.value -> TEMPO_GOOD
            else -> TEMPO_SLOW
        }

        fun fromValue(downSwingTime: Float): TempoBand = fromTime(downSwingTime)
    }
}
