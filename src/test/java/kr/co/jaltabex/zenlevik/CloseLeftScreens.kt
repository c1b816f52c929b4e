package kr.co.jaltabex.zenlevik

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Before each test's app is set up, closes the screens the last test left open (pause, stop, destroy, as Robolectric's
 * ActivityController does), so their players and coroutines stop. Left open, they post to the main looper while the next
 * test's environment is still empty, and the framework code those posts run fails that test.
 */
class CloseLeftScreens : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (RuntimeEnvironment.getActivityThread() == null) return
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val left = Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
        // A video player those screens hold waits, on its release, for its playback thread, which the host's looper reset
        // after the last test can leave blocked for good; the release gives up after its timeout, counted on the clock
        // that stands still while the main thread waits: it goes on as time does while they close.
        val closing = AtomicBoolean(true)
        val clock = thread(isDaemon = true) { while (closing.get()) { Thread.sleep(50); ShadowSystemClock.advanceBy(Duration.ofMillis(50)) } }
        for (activity in left) {
            // The screen belongs to a finished test: what its closing throws is not the next test's failure.
            runCatching { close(activity) }
        }
        // A recorder those screens stopped ends its analysis thread after the frame in hand, which reads the engine that
        // is freed below: the engine goes once they have ended.
        Thread.getAllStackTraces().keys.filter { it.name == "SwingRecorderAnalysis" }.forEach { it.join(10_000) }
        closing.set(false)
        clock.join()
        // The analysis engine is made once per process, in the engine mode of the screen that first asks for it: the next
        // test's app starts as a new process does, with none.
        runCatching { EngineExecutor.clearEngineIfEngineIsAlreadyUsed() }
        // An animator those screens left running (a progress view's) keeps the thread's AnimationHandler waiting for a
        // frame that the emptied looper never gives: the next test's animators would never start. A fresh one serves it.
        runCatching {
            (ReflectionHelpers.getStaticField<ThreadLocal<*>>(Class.forName("android.animation.AnimationHandler"), "sAnimatorHandler")).remove()
        }
    }

    private fun close(activity: Activity) {
        val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED
        if (state == Lifecycle.State.DESTROYED) return
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
        if (state.isAtLeast(Lifecycle.State.STARTED)) ReflectionHelpers.callInstanceMethod<Any>(activity, "performStop",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "stop()"))
        instrumentation.callActivityOnDestroy(activity)
    }
}
