/*
 * Callbacks for video size, errors, frame seeks, readiness and playback end.
 */
package app.swing.video

interface PlayerListener {
    fun onVideoSize(width: Int, height: Int)
    fun onError(exception: Exception)
    fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean)
    fun onReady()
    fun onEnded()
}
