package kr.co.jaltabex.zenlevik.view.ai_report

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Runs the main looper until [done] gives a value, letting the app's background threads answer (at most [seconds]). */
fun <T> idleUntil(seconds: Int = 10, done: () -> T?): T? {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        done()?.let { return it }
        if (System.currentTimeMillis() > end) return null
        Thread.sleep(20)
    }
}
