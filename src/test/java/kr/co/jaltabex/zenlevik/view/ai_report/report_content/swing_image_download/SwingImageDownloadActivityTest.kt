package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.media.MediaRepo
import app.swing2.SwingImageDownloadMetadata
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SwingImageDownloadActivityTest {

    @Test
    fun savesTheChosenStepImage() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the swing's media as the swing repository writes it after an analysis
        val media = File(context.filesDir, "swing").path
        val video = File(context.filesDir, "v.mp4").apply { writeBytes(ByteArray(16)) }.path
        val steps = Array<Bitmap?>(8) { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(it * 30, 90, 60)) } }
        runBlocking { MediaRepo.saveRalleRelMedia(video, media, steps, steps[0]) }
        idleUntil { File(media, ".panorama_thumbnail.jpg").takeIf { it.exists() } } // the last file it writes

        val intent = Intent(context, SwingImageDownloadActivity::class.java)
            .putExtra("download_metadata", SwingImageDownloadMetadata(false, true, false, media))
        val activity = Robolectric.buildActivity(SwingImageDownloadActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.rootLayout.takeIf { it.visibility == View.VISIBLE } }
        activity.binding.swingDownloadIcon1View.performClick()

        activity.findViewById<View>(R.id.gf_navigation_top_end_download).performClick()
        val message = (activity.binding.swingImageDownloadSnackBar.getChildAt(0) as TextView)
        idleUntil { message.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(context.getString(R.string.image_download_complete), message.text.toString())
        val image = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.RELATIVE_PATH), null, null, null)!!
        assertTrue(image.use { it.moveToFirst() && it.getString(0).startsWith("Pictures/Zenlevik") })
    }
}
