package kr.co.jaltabex.zenlevik

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (surefire runs it only when named with -Dtest=StartApp): starts the app
 * as Android does, with Robolectric as the host. The Application from the manifest is created (as the tests' TestZenleVikApp,
 * which starts the manifest's content providers first), the backend
 * stand-in runs, the launcher activity (or -Dstart.activity, with -Dstart.link as its data) is launched, and every
 * activity the code starts after it is launched in turn until none follows for -Dstart.wait seconds (default 10).
 * The first-run guide counts as seen unless -Dstart.guide is given. The device's cameras and gallery are CameraFixtures'.
 * Prints the resumed screen and saves its screenshot to target/start-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, so that what lies below Robolectric's 470dp default is seen
class StartApp {
    @Test
    fun start() {
        val backend = BackendServer().start(BackendServer.PORT)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The first-run guide waits for taps: it counts as seen, as after a first run, unless -Dstart.guide is given.
        if (System.getProperty("start.guide") == null) ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))
        // The device (CameraFixtures): cameras that film a made-up swing, which the gallery holds too; no one answers the
        // permission prompts, so they count as allowed.
        CameraFixtures.install(CameraFixtures.swingVideo().also { CameraFixtures.addToGallery(it) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val first = System.getProperty("start.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.link")?.let { first.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        var screen = launch(first)
        val quiet = (System.getProperty("start.wait") ?: "10").toLong() * 10
        var idle = 0L
        while (idle++ < quiet) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            val next = shadowOf(app).nextStartedActivity ?: continue
            if (next.component == null) { println("Not an app screen, skipped: $next"); continue }
            screen = launch(next)
            idle = 0
        }
        val root = screen.window.decorView
        val shot = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/start-${screen.javaClass.simpleName}.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Resumed screen: ${screen.javaClass.name}\nScreenshot: ${file.absolutePath}")
        backend.stop()
    }

    private fun launch(intent: Intent): Activity {
        println("Launching ${intent.component?.className} ${intent.data ?: ""}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
