package playback

/**
 * A report video's play speed. The user settings store it by ordinal, so the order of the
 * constants is part of the stored format.
 */
enum class PlaybackSpeed(val speed: Float) {
    X_03(0.33f),
    X_05(0.5f),
    X_07(0.7f),
    X_10(1.0f);

    /** The speed as shown beside its radio group, e.g. "0.5x". */
    fun label(): String = "${speed}x"
}
