package app.rhythm.feedback

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/** Length of the pause at the top: P1 too short, P2 good, P3 too long; [value] is the band's start in seconds. */
enum class PauseLevel(val value: Float, @StringRes val label: Int) {
    P1(0f, R.string.practice_pause_short),
    P2(0.015f, R.string.practice_pause_good),
    P3(0.205f, R.string.practice_pause_long),
}
