package kr.co.jaltabex.zenlevik.view.ai_report

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.GraphViewModelFactory
import app.swing.VideoInfoMetadata
import app.swing4.FrameFileUtil
import app.swing4.FrameImageSource
import app.swing4.SwingType
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.SwingProgressInterface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEVideoMetadata
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.math.BigInteger

/** The swings and pro data a report needs, made through the app's own code. */
object ReportFixtures {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private fun <T : ViewModel> graph(type: Class<T>): T =
        GraphViewModelFactory(app, ViewModelProvider.NewInstanceFactory()).create(type, CreationExtras.Empty)

    /**
     * Frames of a bar that swings up and down, analysed by the engine stand-in and saved as the load-video screen saves them; returns the swing id.
     * The bar comes down [downswing] pixels a frame: at 3 every problem scores best (the posture tab shows its perfect-swing page); at 12, a
     * fast downswing, the impact problems score worse (the representative FRONT_IMPACT_NOT_HIP_MOVE among eight others).
     */
    fun analysedSwing(downswing: Int = 3): String {
        // a signed-in user's start: the splash copies the default pro's swings and opens the main screen
        StartFixtures.startMain(signIn = true)
        return runBlocking { analyse(graph(JalviRaVideoAnalysisViewModel::class.java), downswing) }
    }

    /** The report of [swingId], opened as the analysis screens open it. */
    fun openReport(swingId: String): ReportActivity =
        Robolectric.buildActivity(ReportActivity::class.java, ReportActivity.Navigator.createIntent(app, swingId)).setup().get()

    /** The fixture's video is placeholder bytes: the media extractor (opened on its file) reads a 30 fps video track. */
    fun videoTrack() {
        DataSource.setFileDescriptorTransform { _, _ -> "swing.mp4" }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("swing.mp4"), MediaFormat.createVideoFormat("video/avc", 404, 720)
            .apply { setInteger(MediaFormat.KEY_FRAME_RATE, 30); setLong(MediaFormat.KEY_DURATION, 1_333_333) }, ByteArray(0))
    }

    private suspend fun analyse(analysis: JalviRaVideoAnalysisViewModel, downswing: Int): String {
        val frames = FrameImageSource()
        File(FrameFileUtil.framesPath).mkdirs()
        for (i in 0 until 40) {
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
            val x = if (i < 25) i * 2 else maxOf(0, 48 - (i - 24) * downswing)
            Canvas(bitmap).drawRect(x.toFloat(), 10f, x + 8f, 40f, Paint().apply { color = Color.WHITE })
            File(FrameFileUtil.framesPath, "%03d.jpeg".format(i)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        frames.getFirstFrame()
        // as the load-video screen starts it (encodedVideoAnalysis): the engine is ready once the swing config is set
        EngineExecutor.prepare(GFEEngineMode.STABLE)
            .initSwingConfig(GFESwingConfig(GFEPoseDirection.FRONT, GFEClubType.DRIVER, GFECameraId.BACK, GFEHandedId.RIGHT_HANDED))
        EngineExecutor.setAnalysisProcessDelegate(SwingProgressInterface { })
        val result = EngineExecutor.analyzeVideo(frames, GFEVideoMetadata(30f, 40, BigInteger.valueOf(1_333_333)))
        check(result.result_code == ResultCode.kSuccess) { "analysis: ${result.result_code}" }
        val json = result.value.ToJson()
        val video = File(app.filesDir, "swing.mp4").apply { writeBytes(ByteArray(64)) }.path
        return analysis.swingAnalysisUseCase.createSwingV2ResultAndGetId(
            video, SwingType.LOAD, EngineExecutor.toGFERalleRelV2(result.value)!!, json,
            VideoInfoMetadata(duration = 1333, fps = 30f), "", false
        ).also { check(it.isNotEmpty()) { "swing not stored" } }
    }
}
