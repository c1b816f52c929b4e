/*
 * Callbacks reporting a play-state toggle and playback progress as a frame number.
 */
package app.image

interface PlaybackListener {
    fun onToggled(switchToPlay: Boolean)
    fun onProgress(playFrame: Int)
}
