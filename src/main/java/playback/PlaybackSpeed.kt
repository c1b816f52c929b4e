package playback

import kr.co.jaltabex.zenlevik.R
import kotlin.math.roundToInt

/**
 * A report video's play speed. The user settings store it by ordinal, so the order of the
 * constants is part of the stored format.
 */
enum class PlaybackSpeed(val speed: Float) {
    X_03(0.33f),
    X_05(0.5f),
    X_07(0.7f),
    X_10(1.0f);

    /** The speed as shown beside its radio group, to one decimal, e.g. "0.5x" (X_03 reads "0.3x"). */
    fun label(): String = "${(speed * 10).roundToInt() / 10f}x"

    /** The same label as a string resource, for the video players' speed buttons. */
    val labelRes: Int
        get() = when (this) {
            X_03 -> R.string.playback_speed_x03
            X_05 -> R.string.playback_speed_x05
            X_07 -> R.string.playback_speed_x07
            X_10 -> R.string.playback_speed_x10
        }
}
