/*
 * Callback pair through which frame extraction reports percentage progress and extraction status.
 */
package videoframe

interface VideoFrameListener {
    fun onProgress(progress: Int)
    fun onStatus(status: FrameExtractStatus)
}
