/*
 * Runs frame-by-frame playback for a SwingVideoPlayer until the coroutine scope is cancelled. Each
 * pass reads playState, moves currentFrameIndex, then suspends before reading the state again. In
 * PLAY the index follows the player's microsecond position and the saved image for that frame is
 * shown. In the step and seek states the index moves by one or by speedIndex, clamped at 0 and at
 * lastFrameIndex, and seekFrame() applies it.
 */
package app.swing.video

import app.image.StorageHelper
import app.view2.makeVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.max
import kotlin.math.min

suspend fun CoroutineScope.playbackLoop(player: SwingVideoPlayer) {
    while (isActive) {
        val delayMs = when (player.playState) {
            PlaybackState.PLAY -> {
                val curSeekPos = player.videoPosUs
                val newFrameIndex = player.videoWrapper.frameIndexForSeekPos(curSeekPos)

                // The listener and view are touched only when the position has crossed into a
                // different frame, so passes within one frame do nothing.
                if (newFrameIndex != player.currentFrameIndex) {
                    player.currentFrameIndex = newFrameIndex
                    player.playerListener.seekTo(newFrameIndex, fromUser = false, shouldPlay = false)

                    // Images are drawn only while playWhenReady is set and a frame directory is
                    // known; an empty path skips drawing.
                    if (player.playWhenReady && player.frameInfo.frameImageDirPath.isNotEmpty()) {
                        player.frameView?.let { fv ->
                            val path = SwingVideoPlayer.FramePaths.framePath(
                                player.currentFrameIndex,
                                player.frameInfo.frameImageDirPath
                            )
                            // A missing frame image skips drawing this frame.
                            val bitmap = StorageHelper.loadBitmap(path) ?: return@let
                            fv.makeVisible()
                            fv.setImageBitmap(bitmap)
                            fv.invalidate()
                        }
                    }
                }
                player.frameIntervalMs.toLong()
            }

            PlaybackState.REWIND, PlaybackState.SEEK_BACKWARD -> {
                player.currentFrameIndex = max(player.currentFrameIndex - 1, 0)
                player.seekFrame()
                100L
            }

            PlaybackState.REWIND_FAST, PlaybackState.SEEK_BACKWARD_MULTIPLE -> {
                // Example: at frame 3 with speedIndex 5, max(3 - 5, 0) gives 0, so a fast rewind
                // stops at the first frame.
                player.currentFrameIndex = max(player.currentFrameIndex - player.speedIndex, 0)
                player.seekFrame()
                100L
            }

            PlaybackState.FORWARD, PlaybackState.SEEK_FORWARD -> {
                player.currentFrameIndex =
                    if (player.frameInfo.lastFrameIndex == -1) {
                        player.currentFrameIndex + 1
                    } else {
                        min(player.currentFrameIndex + 1, player.frameInfo.lastFrameIndex)
                    }
                player.seekFrame()
                100L
            }

            PlaybackState.FORWARD_FAST, PlaybackState.SEEK_FORWARD_MULTIPLE -> {
                player.currentFrameIndex =
                    if (player.frameInfo.lastFrameIndex == -1) {
                        player.currentFrameIndex + player.speedIndex
                    } else {
                        // Example: at frame 98 with speedIndex 4 and last frame 100, min(102, 100)
                        // gives 100.
                        min(
                            player.currentFrameIndex + player.speedIndex,
                            player.frameInfo.lastFrameIndex
                        )
                    }
                player.seekFrame()
                100L
            }

            else -> 0L
        }

        // PLAY waits one frame interval, the stepping and seeking states wait 100 ms, and any
        // other state waits 0 ms.
        delay(delayMs)

        // The state is read again after the delay because it can change while suspended; the
        // ExoPlayer is set to play only if the state is still PLAY.
        if (player.playState == PlaybackState.PLAY) {
            player.player?.let { exoPlayer ->
                if (!exoPlayer.playWhenReady) {
                    exoPlayer.playWhenReady = true
                }
            }
        }
    }
}
