package kr.co.jaltabex.zenlevik.view.ai_report

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.allViews
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import aireport.header.AiReportHeaderFragment
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView
import app.di.GraphViewModelFactory
import app.swing.VideoInfoMetadata
import app.swing4.FrameFileUtil
import app.swing4.FrameImageSource
import app.swing4.SwingType
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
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
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.videoio.VideoWriter
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import quasavex.QuasaVexAdapter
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
        main = StartFixtures.startMain(signIn = true)
        return runBlocking { analyse(graph(JalviRaVideoAnalysisViewModel::class.java), downswing) }
    }

    /** The main screen of the last start ([analysedSwing], or the test's own [StartFixtures.startMain]). */
    var main: MainActivity? = null

    /** The report of [swingId], opened as a user opens it: the main screen's swing list tab, then the swing's row. */
    fun openReport(swingId: String, main: MainActivity = this.main!!): ReportActivity {
        val nav = main.binding.bottomNavigation
        tap(nav.findViewById<View>(R.id.tab_home))
        tap(nav.findViewById<View>(R.id.tab_swing_list))
        val list = main.quasaVexFragment.binding.quasaVex
        val row = StartFixtures.idleUntil {
            val position = main.quasaVexFragment.adapter.currentList.indexOfFirst { it.id == swingId }
            if (position < 0) null else list.run { scrollToPosition(position); findViewHolderForAdapterPosition(position) as QuasaVexAdapter.RowHolder? }
        }
        closeAllaRenToolTip(main)
        tap(checkNotNull(row) { "swing $swingId not listed" }.row)
        val intent = StartFixtures.nextStarted(main)!!
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
    }

    /**
     * The swing list's first visit shows its compare tooltip over the list and the tabs, once the list holds swings: a
     * user closes it with back (its window holds the focus) before tapping the list.
     */
    fun closeAllaRenToolTip(main: MainActivity) {
        val list = main.quasaVexFragment
        StartFixtures.idleUntil(5) { list.adapter.currentList.isNotEmpty().takeIf { it } }
        StartFixtures.idleUntil(3) { list.showCoachMark?.takeIf { it.isShowing } }?.let(::pressBack)
    }

    /**
     * The report's swing compare tooltip, which follows the coach marks once all are seen (the first time): a user closes
     * it with back (its window holds the focus) before tapping the report.
     */
    fun closeAllaRenToolTip(report: ReportActivity) {
        val header = report.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") as AiReportHeaderFragment
        StartFixtures.idleUntil(3) { header.secondTooltip?.takeIf { it.isShowing } }?.let(::pressBack)
    }

    /** A back press, which goes to the focused window: [balloon]'s, which closes on it. */
    private fun pressBack(balloon: Balloon) {
        val window = balloon.getContentView().rootView
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        StartFixtures.idleUntil(1) { null }
    }

    /** A first visit's coach marks, closed as a user closes them (back), once they show; they block the report's taps. */
    fun closeCoachMarks(report: ReportActivity) {
        if (StartFixtures.idleUntil(10) { report.coachViewModel.processingState.value.takeIf { it } } == true) {
            report.onBackPressedDispatcher.onBackPressed()
        }
    }

    /** Draws [report]'s window as a phone draws a frame: a scroll moves on as it is drawn, and the window's scroll is
     *  then told to its pop-ups, which follow their anchors. */
    fun frames(report: ReportActivity): () -> Unit {
        val canvas = Canvas(Bitmap.createBitmap(report.window.decorView.width, report.window.decorView.height, Bitmap.Config.ARGB_8888))
        val scrolled = ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
        return { report.window.decorView.let { it.draw(canvas); scrolled.invoke(it.viewTreeObserver) } }
    }

    /** The part a tour page's [balloon] points at (the view its overlay leaves clear): its place in [report]'s window
     *  and the words shown on it. */
    fun pointedAt(report: ReportActivity, balloon: Balloon): Pair<Rect, String> {
        fun place(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val part = place((balloon.overlayWindow.contentView as BalloonAnchorOverlayView).anchorView!!)
        val words = report.window.decorView.allViews.filter { it is TextView && it.isShown && it.text.isNotEmpty() && Rect.intersects(part, place(it)) }
        return part to words.joinToString { (it as TextView).text }
    }

    /** Robolectric's media extractor reads no file: opened on any file, it reads a 30 fps video track of [durationUs]. */
    fun videoTrack(durationUs: Long = 1_333_333) {
        DataSource.setFileDescriptorTransform { _, _ -> "swing.mp4" }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("swing.mp4"), MediaFormat.createVideoFormat("video/avc", 404, 720)
            .apply { setInteger(MediaFormat.KEY_FRAME_RATE, 30); setLong(MediaFormat.KEY_DURATION, durationUs) }, ByteArray(0))
    }

    private suspend fun analyse(analysis: JalviRaVideoAnalysisViewModel, downswing: Int): String {
        val frames = FrameImageSource()
        File(FrameFileUtil.framesPath).mkdirs()
        // the swing's video holds the same frames (H.264, as the camera stand-in's video)
        val video = File(app.filesDir, "swing.mp4")
        val writer = VideoWriter(video.path, VideoWriter.fourcc('a', 'v', 'c', '1'), 30.0, Size(64.0, 48.0))
        val (pixels, bgr, mat) = Triple(IntArray(64 * 48), ByteArray(64 * 48 * 3), Mat(48, 64, CvType.CV_8UC3))
        for (i in 0 until 40) {
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
            val x = if (i < 25) i * 2 else maxOf(0, 48 - (i - 24) * downswing)
            Canvas(bitmap).drawRect(x.toFloat(), 10f, x + 8f, 40f, Paint().apply { color = Color.WHITE })
            File(FrameFileUtil.framesPath, "%03d.jpeg".format(i)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            bitmap.getPixels(pixels, 0, 64, 0, 0, 64, 48)
            pixels.forEachIndexed { k, c -> bgr[3 * k] = c.toByte(); bgr[3 * k + 1] = (c shr 8).toByte(); bgr[3 * k + 2] = (c shr 16).toByte() }
            writer.write(mat.apply { put(0, 0, bgr) })
        }
        writer.release()
        frames.getFirstFrame()
        // as the load-video screen starts it (an engine of its own, then encodedVideoAnalysis): the engine is ready once
        // the swing config is set
        EngineExecutor.clearEngineIfEngineIsAlreadyUsed()
        EngineExecutor.prepare(GFEEngineMode.STABLE)
            .initSwingConfig(GFESwingConfig(GFEPoseDirection.FRONT, GFEClubType.DRIVER, GFECameraId.BACK, GFEHandedId.RIGHT_HANDED))
        EngineExecutor.setAnalysisProcessDelegate(SwingProgressInterface { })
        val result = EngineExecutor.analyzeVideo(frames, GFEVideoMetadata(30f, 40, BigInteger.valueOf(1_333_333)))
        check(result.result_code == ResultCode.kSuccess) { "analysis: ${result.result_code}" }
        val json = result.value.ToJson()
        // "my swing" (the screen's default choice): the swing counts as analysed
        return analysis.swingAnalysisUseCase.createSwingV2ResultAndGetId(
            video.path, SwingType.LOAD, EngineExecutor.toGFERalleRelV2(result.value)!!, json,
            VideoInfoMetadata(duration = 1333, fps = 30f), "", analysis.useAiFlow.value
        ).also { check(it.isNotEmpty()) { "swing not stored" }; analysis.aiReportUseCase(it, true) } // and listed
    }
}
