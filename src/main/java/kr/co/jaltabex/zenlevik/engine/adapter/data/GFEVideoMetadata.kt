/*
 * Holds a video's fps, frame count and duration in microseconds, and hands seek-position and
 * frame-index conversions to the engine's VideoMetadata. The raw getter builds a new VideoMetadata
 * from the three fields on each access, so every conversion call constructs one.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import java.math.BigInteger

import kr.co.jaltabex.zenlevik.engine.VideoMetadata

data class GFEVideoMetadata(
    val fps: Float = 0f,
    val frameCount: Int = 0,
    val durationUs: BigInteger = BigInteger.ZERO
) {
    val raw: VideoMetadata
        get() = VideoMetadata(
            fps,
            frameCount,
            durationUs
        )

    fun convertSeekPosUsTOFrameIndex(
        seekPos: BigInteger
    ): Int {
        return raw.ConvertSeekPosUsToFrameIndex(seekPos)
    }

    fun convertFrameIndexTOSeekPos(
        frameIndex: Int
    ): BigInteger {
        return raw.ConvertFrameIndexToSeekPosUs(frameIndex)
    }

    /**
     * True only when all three fields differ from their zero defaults.
     */
    fun initialized(): Boolean = fps != 0f && frameCount != 0 && durationUs != BigInteger.ZERO

    companion object {
        fun create(
            raw: VideoMetadata
        ): GFEVideoMetadata {
            val fps = raw.fps()
            val frameCount = raw.frame_count()
            val durationUs = raw.duration_us()

            return GFEVideoMetadata(
                fps = fps,
                frameCount = frameCount,
                durationUs = durationUs
            )
        }
    }
}
