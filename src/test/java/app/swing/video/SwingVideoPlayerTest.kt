package app.swing.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.swing4.FrameFileUtil
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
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
        val dir = File(context.filesDir, "frame_images").path
        val reds = (0 until 12).map { it * 20 }
        reds.forEachIndexed { i, red ->
            FrameFileUtil.saveFrameToDir(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(red, 0, 0)) }, i, dir)
        }
        val seeks = mutableListOf<Int>()
        val frameView = ImageView(context)
        val player = SwingVideoPlayer(context, PlayerView(context), frameView, VideoWrapper(), object : PlayerListener {
            override fun onVideoSize(width: Int, height: Int) {}
            override fun onError(exception: Exception) {}
            override fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean) { seeks += frameIndex }
            override fun onReady() {}
            override fun onEnded() {}
        })
        player.frameInfo = VideoFrameInformation(dir, 11, 10)

        for ((asked, shown) in listOf(3 to 3, 10 to 10, 11 to 10)) {
            player.seekTo(asked)
            assertEquals(shown, player.currentFrameIndex)
            val red = Color.red((frameView.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
            assertTrue("frame $asked shows red $red", abs(red - reds[shown]) < 8)
        }
        assertEquals(listOf(3, 10, 10), seeks)
    }
}
