package app.rhythm.feedback

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/**
 * The verdict on one swing: its rhythm result and its downswing tempo band, named after both.
 * Both good reads "success"; otherwise the rhythm's text, or the tempo's when only that is off.
 */
enum class FeedbackStatus(@StringRes val textRes: Int, @ColorRes val colorResId: Int) {
    RHYTHM_FAST_TEMPO_FAST(R.string.practice_rhythm_fast, R.color.result_bad_color),
    RHYTHM_FAST_TEMPO_GOOD(R.string.practice_rhythm_fast, R.color.result_normal_color),
    RHYTHM_FAST_TEMPO_SLOW(R.string.practice_rhythm_fast, R.color.result_bad_color),
    RHYTHM_GOOD_TEMPO_FAST(R.string.practice_tempo_fast, R.color.result_normal_color),
    RHYTHM_GOOD_TEMPO_GOOD(R.string.success, R.color.result_good_color),
    RHYTHM_GOOD_TEMPO_SLOW(R.string.practice_tempo_slow, R.color.result_normal_color),
    RHYTHM_SLOW_TEMPO_FAST(R.string.practice_rhythm_slow, R.color.result_bad_color),
    RHYTHM_SLOW_TEMPO_GOOD(R.string.practice_rhythm_slow, R.color.result_normal_color),
    RHYTHM_SLOW_TEMPO_SLOW(R.string.practice_rhythm_slow, R.color.result_bad_color);

    companion object {
        fun of(result: TempoResult, band: TempoBand): FeedbackStatus = valueOf("${result.name}_${band.name}")
    }
}
