/*
 * Checks three parts of swing playback: step seeks show the frame image saved for that index and
 * stop at the last frame, a new play speed sets the frame loop's interval, and extracted frames
 * keep the video's colours. The seek test writes solid-colour frames whose red level encodes their
 * index, so a pixel read shows which frame is on screen. The speed test needs a 30 fps fixture
 * video whose metadata is loaded. The colour test writes its own short red video with OpenCV, then
 * extracts it.
 */
package app.swing.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.swing4.FrameFileUtil
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.videoio.VideoWriter
import playback.PlaybackSpeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class SwingVideoPlayerTest {

    /** A step seek shows the frame image that the frame extraction saved for that index, never one past the last frame. */
    @Test
    fun seekShowsTheExtractedFrameUpToTheLast() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Each of the 12 frames gets red = index × 20, from 0 up to 220. Neighbouring frames
        // therefore differ by 20 in red, and a pixel read names the frame shown.
        val dir = File(context.filesDir, "frame_images").path
        val reds = (0 until 12).map { it * 20 }
        reds.forEachIndexed { i, red ->
            FrameFileUtil.saveFrameToDir(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(red, 0, 0)) }, i, dir)
        }
        val seeks = mutableListOf<Int>()
        val frameView = ImageView(context)
        // Only seekTo is recorded, so the test can check the index the player reports back for
        // each seek.
        val player = SwingVideoPlayer(context, PlayerView(context), frameView, VideoWrapper(), object : PlayerListener {
            override fun onVideoSize(width: Int, height: Int) {}
            override fun onError(exception: Exception) {}
            override fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean) { seeks += frameIndex }
            override fun onReady() {}
            override fun onEnded() {}
        })
        // With this frame info, asking for 11 shows 10, as the loop below expects, even though
        // frame 11 is saved on disk.
        player.frameInfo = VideoFrameInformation(dir, 11, 10)

        // Each pair is the asked index and the expected shown index. For example, asking for 11
        // must show frame 10, whose red is 200, not frame 11's 220.
        for ((asked, shown) in listOf(3 to 3, 10 to 10, 11 to 10)) {
            player.seekTo(asked)
            assertEquals(shown, player.currentFrameIndex)
            val red = Color.red((frameView.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
            // A tolerance under 8 absorbs small colour shifts from saving and decoding. A wrong
            // frame is off by at least 20, so it still fails.
            assertTrue("frame $asked shows red $red", abs(red - reds[shown]) < 8)
        }
        // The listener gets the clamped index, so the third seek reports 10, not 11.
        assertEquals(listOf(3, 10, 10), seeks)
    }

    /** A new play speed paces the frame loop at that speed: at 30 fps, 1x gives a frame each 33 ms, not the old speed's. */
    @Test
    fun aNewPlaySpeedPacesTheFrameLoop() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = CameraFixtures.swingVideo() // 30 fps
        CameraFixtures.registerMedia(file)
        // loadMetadata reads the file's frame rate, which the interval is computed from.
        val video = VideoWrapper().apply { loadMetadata(file.path) }
        val player = SwingVideoPlayer(context, PlayerView(context), null, video, object : PlayerListener {
            override fun onVideoSize(width: Int, height: Int) {}
            override fun onError(exception: Exception) {}
            override fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean) {}
            override fun onReady() {}
            override fun onEnded() {}
        })
        // Slow motion is set first so the next line must replace its pacing. An interval left from
        // the old speed would fail the check.
        player.setSlowMotion()
        player.setPlaySpeed(PlaybackSpeed.X_10)
        // 1000 ms / 30 fps is about 33.3 ms, which is held as 33.
        assertEquals(33L, player.frameIntervalMs)
    }

    /** The frames cut from a colour video keep its colours: a red video gives red frame images, not blue ones. */
    @Test
    fun extractedFramesKeepTheVideosColours() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(context.cacheDir, "red.mp4")
        // An avc1 (H.264) writer at 30 fps for 64×64 frames; the frame size must match the Mat
        // below or frames are not written.
        val writer = VideoWriter(file.path, VideoWriter.fourcc('a', 'v', 'c', '1'), 30.0, Size(64.0, 64.0))
        val red = Mat(64, 64, CvType.CV_8UC3, Scalar(0.0, 0.0, 220.0)) // OpenCV's frames are BGR
        repeat(5) { writer.write(red) }
        // Releasing the writer finishes the file before it is registered and read.
        writer.release()
        red.release()
        CameraFixtures.registerMedia(file)
        val dir = File(context.filesDir, "red_frames").path
        FrameExtractor().extractFrames(file.path, dir) {}
        val frame = BitmapFactory.decodeFile("$dir/000.jpeg")
        val pixel = frame.getPixel(32, 32)
        // The loose bounds leave room for codec loss. Swapped channels would give red near 0 and
        // blue near 220, failing both bounds.
        assertTrue("frame pixel ${Integer.toHexString(pixel)}", Color.red(pixel) > 150 && Color.blue(pixel) < 80)
    }
}
