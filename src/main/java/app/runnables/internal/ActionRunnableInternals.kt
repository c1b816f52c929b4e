/*
 * Runs one of several unrelated deferred tasks on arg0, with taskId choosing which; both are fixed
 * at construction, so an instance repeats the same task each time it runs. Every branch first
 * casts arg0 to the type its task needs, which smart-casts the private field for the lines after
 * it and throws ClassCastException on any other type.
 */
package app.runnables.internal

import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Util
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.metrics.AppStartTrace
import com.onesignal.common.threading.Waiter
import com.onesignal.core.internal.application.impl.ApplicationService
import video.ReferenceCounter
import playback.Controller
import rendering.SurfaceRenderer
import app.support2.StateFlowFactory

// The library-internal tasks (media3 UI, extractor and surface release, side-sheet settling, fragment
// and process-lifecycle dispatch, Firestore, Installations, Performance and OneSignal internals under
// scrambled names) that the decompiler merged into app.runnables.ActionRunnable; nothing in the app
// creates them, and the library classes they name are not public under these names, so this file
// stays out of the build.
class ActionRunnableInternals(private val arg0 : Any?, val taskId: Int) : Runnable {
    override fun run() {
        // Ids without their own branch, such as 1, 7, 10 or anything above 18, fall to the else
        // branch, which accepts only a StateFlowFactory or null.
        when (taskId) {
            // Does not run the runner's work here: it posts a new Task to the runner's scheduler,
            // so the work happens on a later turn of that scheduler.
            0 -> {
                this.arg0 as DeferredRunner.Trigger
                val runner = arg0.`this$0`
                runner.scheduler.post(runner.Task())
            }
            2 -> {
                this.arg0 as androidx.media3.ui.b_2
                this.arg0.f(false)
            }
            3 -> {
                this.arg0 as androidx.media3.ui.c_2
                arg0.o()
            }
            4 -> {
                this.arg0 as PlayerView
                arg0.invalidate()
            }
            5 -> {
                this.arg0 as Controller
                arg0.refresh()
            }
            6 -> {
                this.arg0 as SideSheetBehavior.d_2
                this.arg0.b = false
                val sideSheetBehavior = arg0.`this$0`
                val dragHelper = sideSheetBehavior.E
                // Clears b before branching; if the settle step still reports motion, a is called
                // again with the same a value, otherwise x is called only while D is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    this.arg0.a(this.arg0.a)

                } else {
                    if (sideSheetBehavior.D == 2) {
                        sideSheetBehavior.x(this.arg0.a)
                    }
                }
            }
            8 -> {
                this.arg0 as androidx.media3.exoplayer.source.k_2
                arg0.z()
            }
            9 -> {
                this.arg0 as ReferenceCounter
                // Decrements before checking: with pendingCount 1 the count becomes 0 and
                // onReleased fires once; a further run takes it to -1 and throws with "-1".
                val count = this.arg0.pendingCount - 1
                this.arg0.pendingCount = count
                if (count <= 0) {
                    if (count == 0) {
                        this.arg0.listener.onReleased()
                    } else {
                        // released more often than acquired
                        throw IllegalStateException(this.arg0.pendingCount.toString())
                    }
                }
            }
            11 -> {
                this.arg0 as SurfaceRenderer
                val newSurface = arg0.surface
                // Listeners hear onSurfaceReleased only while a surface exists, and before either
                // object is released; both fields are then nulled, so a repeat run notifies nobody
                // and releases nothing.
                if (newSurface != null) {
                    val it = arg0.listeners.iterator()

                    while (it.hasNext()) {
                        val listener = it.next()
                        listener.onSurfaceReleased()
                    }
                }
                arg0.surfaceTexture?.release()
                newSurface?.release()
                arg0.surfaceTexture = null
                arg0.surface = null
            }
            12 -> {
                this.arg0 as androidx.fragment.app.d_2.g_2
                val it = arg0.c.iterator()

                while (it.hasNext()) {
                    val entry = it.next() as androidx.fragment.app.d_2.h_2
                    entry.a.c(arg0)
                }
            }
            13 -> {
                this.arg0 as androidx.lifecycle.A_2
                val count = arg0.b
                val registry = arg0.f
                // ON_PAUSE is dispatched before the stop check, which reads c after this branch
                // may have set it; with b and a both 0, one run sends ON_PAUSE then ON_STOP.
                if (count == 0) {
                    arg0.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (arg0.a == 0 && arg0.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    arg0.d = true
                }
            }
            // Ids 14 to 18 cast to nullable types, so a null arg0 passes the cast and reaches the
            // static helper as null.
            14 -> {
                this.arg0 as FirestoreClient?
                FirestoreClient.p(arg0)
            }
            15 -> {
                this.arg0 as RuntimeException?
                Util.d(arg0)
            }
            16 -> {
                this.arg0 as FirebaseInstallations?
                FirebaseInstallations.d(arg0)
            }
            17 -> {
                this.arg0 as AppStartTrace?
                AppStartTrace.b(arg0)
            }
            18 -> {
                this.arg0 as Waiter?
                ApplicationService.b(arg0)
            }
            else -> {
                this.arg0 as StateFlowFactory?
                StateFlowFactory.dispatch(arg0)
            }
        }
    }

}
