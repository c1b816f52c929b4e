package app.swing.video

import G0.T_2
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.e_2
import androidx.media3.ui.PlayerView
import app.image.loadBitmap
import playback.PlaybackSpeed
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import p7.F_2
import p7.I_2
import p7.M_2
import p7.O_2
import util.heap.o_2
import y0.n_2
import y0.y_2
import y0.z_2
import java.io.File
import kotlin.math.max

class SwingVideoPlayer(
    val context: Context?,
    val playerView: PlayerView,
    val frameView: ImageView?,
    val videoWrapper: VideoWrapper,
    val playerListener: PlayerListener
) {
    var player: e_2? = null
    var playbackJob: M_2? = null
    var currentFrameIndex = 0
    var isPlaying = false
    var playWhenReady = false
    var firstFrameShown = false
    var playState = PlaybackState.PAUSE
    val lock = Any()
    var playbackSpeed: Float = 0.5f
    var frameIntervalMs = 16L
    var frameInfo = VideoFrameInformation()
    var speedIndex = 1

    fun applySpeed(videoPlaySpeed: PlaybackSpeed) {
        playbackSpeed = videoPlaySpeed.speed
        updateFrameInterval()
    }

    fun getPositionUs(): Long {
        // The player position is scaled by 1000 to match the microsecond positions videoWrapper
        // takes. Without a player it is 0.
        return (player?.Y() ?: 0L) * 1000
    }

    fun getVideoFps(): Float? {
        return videoWrapper.getMetadata()?.fps
    }


    fun setPlayState(state: PlaybackState) {
        // Pause first, while the state may still be PLAY. Setting the state first would make
        // pausePlayback skip its work.
        pausePlayback()
        synchronized(lock) {
            playState = state
        }
        if (player != null) {
            player!!.J(0)
        }
        playbackJob = I_2.b(F_2.a(o_2.a), null, PlaybackLoop(this, null))
    }

    fun stepFrame() {
        synchronized(lock) {
            playState = PlaybackState.PAUSE
        }
        pauseAndCancel()
        I_2.f(F_2.a(o_2.a), null, null) {
            O_2.a(100)
            seekFrame()
        }
    }

    fun loadVideo(videoPath: String, volumeOn: Boolean) {
        try {
            val builder = ExoPlayer.b_2(context)
            val video = builder.a()

            video.apply {
                x0(false)
                J(0)
                z0(0f)
                // seek parameters, falling back to the default ones
                var seekParameters: T_2? = T_2.c
                F0()
                if (seekParameters == null) {
                    seekParameters = T_2.d
                }
                if (K != seekParameters) {
                    K = seekParameters
                    k.D.l(5, seekParameters).b()
                }
            }.l.a(object : z_2.c_2 {
                override fun Z(error: PlaybackException) {
                    playerListener.onError(error)
                }

                override fun p(playbackState: Int) {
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

                override fun B(player: z_2, events: z_2.b_2) {
                    val flags: n_2 = events.a
                    val positionDiscontinuityEvent: Int = 11
                    if (flags.a.get(positionDiscontinuityEvent) && player.Y() == player.w()) {
                        firstFrameShown = true
                    }
                    val playbackStateEvent: Int = 4
                    if (flags.a.get(playbackStateEvent) && player.z() == 3 && firstFrameShown) {
                        firstFrameShown = false
                    }
                }

                override fun b0(width: Int, height: Int) {
                    // Reports with a zero width or height are dropped, so listeners only ever see
                    // a real size.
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
                    val mediaSource = VideoMediaSources.createMediaSource(context, uri)
                    player.f0(mediaSource)
                    player.a()
                }
            }
        } catch (e: Exception) {
            playerListener.onError(e)
        }
    }

    fun pausePlayback() {
        // This only acts when playing, so calling it again, or while paused, does nothing.
        if (playState == PlaybackState.PLAY) {
            synchronized(lock) {
                playState = PlaybackState.PAUSE
                isPlaying = false
            }

            player?.let {
                it.J(0)
                it.x0(false)
            }
            // The frame index is taken from the player position before seekFrame runs.
            // userDriven=true shows that frame's image without moving the player again.
            currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
            seekFrame(userDriven = true)
            pauseAndCancel()
        }
    }

    fun playFrom(startIndex: Int) {
        playbackJob = I_2.b(F_2.a(o_2.a), null, PlaybackLoop(this, null))
        synchronized(lock) {
            playState = PlaybackState.PLAY
            isPlaying = true
        }
        player?.J(startIndex)
        frameView?.makeInvisible()
    }

    fun release() {
        if (player == null) {
            return
        }

        // The job is cancelled first. pausePlayback then reads the position while the player still
        // exists.
        pauseAndCancel()
        pausePlayback()

        currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
        playerView.setPlayer(null)
        player?.let { player ->
            // stop playback and clear the current cues
            player.F0()
            player.B.d(1, player.h())
            player.A0(null)
            player.c0 = A0.b_2(com.google.common.collect.o_2.e)
        }
        player?.s0()
        // Clearing the player makes a second release return early.
        player = null
    }

    fun seekTo(frameIndex: Int) {
        pausePlayback()
        currentFrameIndex = frameIndex
        seekFrame(pausedFrameSeek = false)
    }

    fun seekToFraction(f: Float) {
        synchronized(lock) {
            pausePlayback()
            // The seek is skipped while firstFrameShown is set.
            if (!firstFrameShown) {
                val duration = player?.n0() ?: 0L
                // Example: f=0.25 with a duration of 4000 seeks to 1000.
                val seekToFraction = (f * duration).toLong()
                player?.t(seekToFraction)
                currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
                playerListener.seekTo(currentFrameIndex, isScrubbing = true, forceMovePoints = true)
            }
        }
    }

    fun seekToPercent(i: Int) {
        val metadata = videoWrapper.getMetadata() ?: return
        pausePlayback()
        // Example: i=50 with durationUs 2,000,000 resolves the frame at position 1,000,000.
        val resolveFrameIndex = videoWrapper.frameIndexForSeekPos((i / 100f * metadata.durationUs).toLong())
        // A lastFrameIndex of -1 means no upper bound. Otherwise the index is clamped to it.
        currentFrameIndex = if (frameInfo.lastFrameIndex == -1) resolveFrameIndex else minOf(resolveFrameIndex, frameInfo.lastFrameIndex)
        frameView?.makeVisible()
        seekFrame()
    }

    fun setMuted(volumeOn: Boolean) {
        player?.z0(if (volumeOn) 1f else 0f)
    }

    fun updateFrameInterval() {
        val fps = videoWrapper.getMetadata()?.fps ?: 0f
        // Example: 30 fps at speed 0.5 gives 1000/30/0.5 ≈ 66 ms. With an fps of 0 or no metadata
        // the interval is 16 ms.
        frameIntervalMs = if (fps == 0f) 16L else (1000 / fps / playbackSpeed).toLong()
    }

    fun setPlaySpeed(videoPlaySpeed: PlaybackSpeed) {
        currentFrameIndex = videoWrapper.frameIndexForSeekPos(getPositionUs())
        updateFrameInterval()
        player?.let { e ->
            e.e(y_2(videoPlaySpeed.speed))
        }
    }

    fun setSlowMotion() {
        playbackSpeed = 0.33f
        // Only an exact float match is used. If no entry equals 0.33, X_05 is applied.
        val closestSpeed = PlaybackSpeed.entries.firstOrNull { it.speed == playbackSpeed }
        setPlaySpeed(closestSpeed ?: PlaybackSpeed.X_05)
    }

    object FramePaths {
        fun framePath(frameIndex: Int, frameImageDirPath: String): String {
            // Names are zero-padded to three digits: 7 becomes 007.jpeg and 42 becomes 042.jpeg.
            // 1234 stays 1234.jpeg, and negative indexes are not padded.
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
        // The index is clamped to the last extracted frame so the image path exists.
        currentFrameIndex = if (frameInfo.lastFrameIndex == -1)
            currentFrameIndex else minOf(currentFrameIndex, frameInfo.lastFrameIndex)

        val imgPath = if (frameInfo.frameImageDirPath.isEmpty()) {
            ""
        } else {
            FramePaths.framePath(currentFrameIndex, frameInfo.frameImageDirPath)
        }

        if (imgPath.isNotEmpty()) {
            // If the bitmap cannot load, the method returns here, so neither the player nor the
            // listener is updated.
            val bmp = loadBitmap(imgPath) ?: return
            frameView?.setImageBitmap(bmp)
            frameView?.invalidate()
        }

        // the player itself is only moved when the seek does not come from a pause
        if (!userDriven) {
            // Negative positions are clamped to 0 before seeking.
            val positionUs = max(videoWrapper.seekPosForFrame(currentFrameIndex) / 1000, 0L)
            player?.t(positionUs)
            playerListener.seekTo(currentFrameIndex, pausedFrameSeek, false)
        }
    }

    fun pauseAndCancel() {
        player?.pause()
        playbackJob?.cancel(null)
        playbackJob = null
    }
}
