/*
 * Holds a video's duration, frame rate and extracted frame count, each defaulting to -1.
 */
package app.swing.model

data class SwingVideoInfo(
    val duration: Int = -1,
    val fps: Float = -1f,
    val extractedFrameCount: Int = -1,
)
