/*
 * Constants and one mapping that fit engine analysis progress into a display band that starts
 * after the fifteen-plus-fifteen percent reserved for earlier stages.
 */
package kr.co.jaltabex.zenlevik.engine.adapter

internal const val PROGRESS_COMPLETE_PERCENT = 100
internal const val ENGINE_PROGRESS_DONE_PERCENT = PROGRESS_COMPLETE_PERCENT - 1
internal const val TRANSCODING_TOTAL_PERCENT = 15
internal const val FRAME_EXTRACTED_TOTAL_PERCENT = 15
internal const val FRAME_EXTRACTED_TOTAL_PERCENT_WITHOUT_TRANSCODING =
    FRAME_EXTRACTED_TOTAL_PERCENT + TRANSCODING_TOTAL_PERCENT
internal const val ENGINE_PROGRESS_PERCENT_MULTIPLICATION = 0.69

/**
 * Engine 0 gives 30 and 50 gives 64 (34.5 plus 30, truncated). Exactly 100 is returned directly as
 * 99.
 */
internal fun changeEngineAnalysisPercentToDisplayPercent(percent: Int): Int {
    return if (percent == PROGRESS_COMPLETE_PERCENT) {
        ENGINE_PROGRESS_DONE_PERCENT
    } else {
        (percent * ENGINE_PROGRESS_PERCENT_MULTIPLICATION +
            FRAME_EXTRACTED_TOTAL_PERCENT + TRANSCODING_TOTAL_PERCENT).toInt()
    }
}

internal const val DEFAULT_SCALE_RATIO = 1f
