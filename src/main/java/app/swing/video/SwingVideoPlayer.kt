/*
 * Drives an ExoPlayer for one swing video and, while paused or seeking, draws pre-extracted JPEG
 * frames into frameView. Most seeks set currentFrameIndex by mapping through videoWrapper between
 * frames and positions, then call seekFrame, which clamps the index to frameInfo.lastFrameIndex,
 * draws the image and moves the player unless the seek comes from a pause. Playing launches
 * playbackLoop on the main dispatcher, and pauseAndCancel cancels that job. playState and
 * isPlaying are written under lock, and until loadVideo runs player is null, so player calls do
 * nothing.
 */
package app.swing.video

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.ui.PlayerView
import app.image.StorageHelper.loadBitmap
import playback.PlaybackSpeed
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.max

class SwingVideoPlayer(
    val context: Context?,
    val playerView: PlayerView,
    val frameView: ImageView?,
    val videoWrapper: VideoWrapper,
    val playerListener: PlayerListener
) {
    /**
     * Null before loadVideo and after release; every use goes through ?. so those calls do
     * nothing.
     */
    var player: ExoPlayer? = null
    var playbackJob: Job? = null
    var currentFrameIndex = 0
    var isPlaying = false
    var playWhenReady = false
    /**
     * Set when a position discontinuity leaves the playhead at the buffered position, cleared on
     * the next change to ready; while set, seekToFraction ignores requests.
     */
    var firstFrameShown = false
    @set:JvmName("assignPlayState")
    var playState = PlaybackState.PAUSE
    /**
     * Guards writes to playState and isPlaying; seekToFraction holds it while pausePlayback
     * re-enters it, which JVM monitors allow.
     */
    val lock = Any()
    var playbackSpeed: Float = 0.5f
    var frameIntervalMs = 16L
    var frameInfo = VideoFrameInformation()
    var speedIndex = 1

    fun applySpeed(videoPlaySpeed: PlaybackSpeed) {
        playbackSpeed = videoPlaySpeed.speed
        updateFrameInterval()
    }

    /** The player position in microseconds, as the playback loop reads it. */
    val videoPosUs: Long get() = getPositionUs()

    /**
     * ExoPlayer reports milliseconds, so 1,250 ms becomes 1,250,000 µs; 0 when no player is
     * loaded.
     */
    fun getPositionUs(): Long {
        return (player?.currentPosition ?: 0L) * 1000
    }

    fun getVideoFps(): Float? {
        return videoWrapper.metadataOrNull()?.fps
    }


    /**
     * Pausing first settles currentFrameIndex on the frame under the playhead; a new playbackLoop
     * job is launched whatever state is given.
     */
    fun setPlayState(state: PlaybackState) {
        pausePlayback()
        synchronized(lock) {
            playState = state
        }
        player?.repeatMode = Player.REPEAT_MODE_OFF
        playbackJob = CoroutineScope(Dispatchers.Main).launch { playbackLoop(this@SwingVideoPlayer) }
    }

    /**
     * Writing PAUSE directly skips pausePlayback's position read, so currentFrameIndex is kept;
     * after 100 ms seekFrame draws that frame and moves the player there.
     */
    fun stepFrame() {
        synchronized(lock) {
            playState = PlaybackState.PAUSE
        }
        pauseAndCancel()
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            seekFrame()
        }
    }

    /**
     * Builds a paused, muted player, attaches it to playerView and prepares the file; any
     * exception goes to playerListener.onError instead of propagating.
     */
    fun loadVideo(videoPath: String, volumeOn: Boolean) {
        try {
            val builder = ExoPlayer.Builder(context ?: playerView.context)
            val video = builder.build()

            video.apply {
                playWhenReady = false
                repeatMode = Player.REPEAT_MODE_OFF
                volume = 0f
                // exact seeks, so each seek lands on the frame asked for
                setSeekParameters(SeekParameters.EXACT)
            }.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    playerListener.onError(error)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    // 4: playback ended
                    if (playbackState == 4) {
                        isPlaying = false
                        playerListener.onEnded()
                    }

                    // 3: player ready
                    if (playbackState == 3) {
                        playerListener.onReady()
                    }
                }

                override fun onEvents(player: Player, events: Player.Events) {
                    val positionDiscontinuityEvent: Int = Player.EVENT_POSITION_DISCONTINUITY
                    if (events.contains(positionDiscontinuityEvent) && player.currentPosition == player.bufferedPosition) {
                        firstFrameShown = true
                    }
                    val playbackStateEvent: Int = Player.EVENT_PLAYBACK_STATE_CHANGED
                    if (events.contains(playbackStateEvent) && player.playbackState == Player.STATE_READY && firstFrameShown) {
                        firstFrameShown = false
                    }
                }

                override fun onSurfaceSizeChanged(width: Int, height: Int) {
                    if (width != 0 && height != 0) {
                        playerListener.onVideoSize(width, height)
                    }
                }
            })

            player = video
            updateFrameInterval()
            playWhenReady = volumeOn
            player?.let { player ->
                playerView.setPlayer(player)

                videoPath.let {
                    val uri = Uri.fromFile(File(videoPath))
                    val mediaSource = createMediaSource(context ?: playerView.context, uri)
                    player.setMediaSource(mediaSource)
                    player.prepare()
                }
            }
        } catch (e: Exception) {
            playerListener.onError(e)
        }
    }

    /**
     * Acts only while playing: reads the playhead into currentFrameIndex, draws that frame without
     * moving the player, then pauses and cancels the job.
     */
    fun pausePlayback() {
        if (playState == PlaybackState.PLAY) {
            synchronized(lock) {
                playState = PlaybackState.PAUSE
                isPlaying = false
            }

            player?.let {
                it.repeatMode = Player.REPEAT_MODE_OFF
                it.playWhenReady = false
            }
            currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
            seekFrame(userDriven = true)
            pauseAndCancel()
        }
    }

    fun playFrom(startIndex: Int) {
        playbackJob = CoroutineScope(Dispatchers.Main).launch { playbackLoop(this@SwingVideoPlayer) }
        synchronized(lock) {
            playState = PlaybackState.PLAY
            isPlaying = true
        }
        player?.repeatMode = startIndex
        frameView?.makeInvisible()
    }

    /**
     * Stores the frame under the playhead in currentFrameIndex before detaching, stopping and
     * releasing the player, so the index outlives release.
     */
    fun release() {
        if (player == null) {
            return
        }

        pauseAndCancel()
        pausePlayback()

        currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
        playerView.setPlayer(null)
        player?.let { player ->
            // stop playback and clear the current cues
            player.stop()
        }
        player?.release()
        player = null
    }

    fun seekTo(frameIndex: Int) {
        pausePlayback()
        currentFrameIndex = frameIndex
        seekFrame(pausedFrameSeek = false)
    }

    /**
     * f is a fraction of duration, e.g. 0.25 of 8,000 ms seeks to 2,000 ms; the resulting frame is
     * reported as a user seek.
     */
    fun seekToFraction(f: Float) {
        synchronized(lock) {
            pausePlayback()
            if (!firstFrameShown) {
                val duration = player?.duration ?: 0L
                val seekToFraction = (f * duration).toLong()
                player?.seekTo(seekToFraction)
                currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
                playerListener.seekTo(currentFrameIndex, fromUser = true, shouldPlay = true)
            }
        }
    }

    /**
     * e.g. 50 percent of 4,000,000 µs gives 2,000,000 µs, mapped to a frame capped at
     * lastFrameIndex; without metadata it returns before pausing.
     */
    fun seekToPercent(i: Int) {
        val metadata = videoWrapper.metadataOrNull() ?: return
        pausePlayback()
        val resolveFrameIndex = videoWrapper.frameIndexForSeekPos((i / 100f * metadata.durationUs.toFloat()).toLong())
        currentFrameIndex = if (frameInfo.lastFrameIndex == -1) resolveFrameIndex else minOf(resolveFrameIndex, frameInfo.lastFrameIndex)
        frameView?.makeVisible()
        seekFrame()
    }

    fun setMuted(muted: Boolean) {
        player?.volume = if (muted) 0f else 1f
    }

    /**
     * e.g. 30 fps at 0.5x gives 1000 / 30 / 0.5 = 66.7, truncated to 66 ms; missing or zero fps
     * falls back to 16 ms.
     */
    fun updateFrameInterval() {
        val fps = videoWrapper.metadataOrNull()?.fps ?: 0f
        frameIntervalMs = if (fps == 0f) 16L else (1000 / fps / playbackSpeed).toLong()
    }

    /**
     * The frame is read from the playhead before the speed changes; then the local pacing and the
     * player both take the new speed.
     */
    fun setPlaySpeed(videoPlaySpeed: PlaybackSpeed) {
        currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
        applySpeed(videoPlaySpeed)
        player?.let { e ->
            e.playbackParameters = PlaybackParameters(videoPlaySpeed.speed)
        }
    }

    /**
     * Uses the entry whose speed equals 0.33f exactly, else X_05; setPlaySpeed then overwrites
     * playbackSpeed with that entry's speed.
     */
    fun setSlowMotion() {
        playbackSpeed = 0.33f
        val closestSpeed = PlaybackSpeed.entries.firstOrNull { it.speed == playbackSpeed }
        setPlaySpeed(closestSpeed ?: PlaybackSpeed.X_05)
    }

    object FramePaths {
        /**
         * Zero-pads to three digits, e.g. 7 gives 007.jpeg and 42 gives 042.jpeg; 100 and above,
         * and negatives, are used as they are.
         */
        fun framePath(frameIndex: Int, frameImageDirPath: String): String {
            val frameFileName = when (frameIndex) {
                in 0..9 -> "00${frameIndex}.jpeg"
                in 10..99 -> "0${frameIndex}.jpeg"
                else -> "${frameIndex}.jpeg"
            }
            return "$frameImageDirPath/$frameFileName"
        }
    }

    fun seekFrame(
        userDriven: Boolean = false,
        pausedFrameSeek: Boolean = false
    ) {
        // -1 leaves the index unclamped; otherwise 120 with lastFrameIndex 89 becomes 89.
        currentFrameIndex = if (frameInfo.lastFrameIndex == -1)
            currentFrameIndex else minOf(currentFrameIndex, frameInfo.lastFrameIndex)

        val imgPath = if (frameInfo.frameImageDirPath.isEmpty()) {
            ""
        } else {
            FramePaths.framePath(currentFrameIndex, frameInfo.frameImageDirPath)
        }

        if (imgPath.isNotEmpty()) {
            // If the image cannot be loaded the method returns here, so neither the player nor the
            // listener is updated.
            val bmp = loadBitmap(imgPath) ?: return
            frameView?.setImageBitmap(bmp)
            frameView?.invalidate()
        }

        // the player itself is only moved when the seek does not come from a pause
        if (!userDriven) {
            // Divided by 1000 into the milliseconds ExoPlayer.seekTo takes and floored at 0; the
            // listener gets pausedFrameSeek and false as its second and third arguments.
            val positionUs = max(videoWrapper.seekPosForFrame(currentFrameIndex) / 1000, 0L)
            player?.seekTo(positionUs)
            playerListener.seekTo(currentFrameIndex, pausedFrameSeek, false)
        }
    }

    fun pauseAndCancel() {
        player?.pause()
        playbackJob?.cancel(null)
        playbackJob = null
    }
}
