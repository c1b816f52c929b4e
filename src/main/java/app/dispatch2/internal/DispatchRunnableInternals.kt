package app.dispatch2.internal

import android.app.Activity
import android.app.job.JobParameters
import android.net.Uri
import android.view.View
import androidx.media3.common.VideoFrameProcessingException
import app.channel.ChannelWaiter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ktx.`RemoteConfigKt$configUpdates$1$registration$1`
import events.PlayerEventInvoker
import future.AbstractResult
import future.SettableResult
import playback.VideoSizeInfo
import video.ErrorListener
import video.VideoEventDispatcher
import work.ForegroundRunner
import java.util.concurrent.CountDownLatch

// The library-internal tags (media3 effect, audio, HLS and video listeners, fragment operations,
// data-transport jobs, Crashlytics, Firestore, Messaging, Performance and Remote Config callbacks,
// and WorkManager's foreground runner under scrambled names) that the decompiler merged into
// app.dispatch2.DispatchRunnable; nothing in the app creates them, and the library classes they
// name are not public under these names, so this file stays out of the build.
class DispatchRunnableInternals(
    val tag: Int,
    val receiver: Any,
    val argument: Any
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val processor = receiver as androidx.media3.effect.h_2
                // The latch is passed on rather than counted down here, so whoever waits on it
                // stays blocked until that runnable runs.
                processor.a.e(LatchRunnable(processor, argument as CountDownLatch, 0))
            }
            1 -> (receiver as FrameProcessorHost.Callback).owner.listener.onError(argument as VideoFrameProcessingException)
            2 -> (receiver as androidx.media3.exoplayer.audio.a_2).b.owner.r.K(argument as Exception)
            4 -> {
                val bundle = receiver as androidx.media3.exoplayer.hls.playlist.a_2.b_2
                // The flag is cleared before d() runs, which may read it.
                bundle.E = false
                bundle.d(argument as Uri)
            }
            7 -> (argument as ErrorListener).onError()
            8 -> {
                val dispatcher = receiver as VideoEventDispatcher
                val player = dispatcher.listener.owner
                val videoSize = argument as VideoSizeInfo
                // The size is stored before listeners are told with event 25, so a listener that
                // reads g0 sees the new value.
                player.g0 = videoSize
                player.l.e(25, PlayerEventInvoker(videoSize, 8))
            }
            9 -> (receiver as VideoEventDispatcher).listener.owner.r.U(argument as Exception)
            10 -> (receiver as VideoEventDispatcher).listener.owner.r.d(argument as String)
            11 -> {
                val controller = receiver as androidx.fragment.app.M_2
                val operation = argument as androidx.fragment.app.M_2.b_2
                // The operation is dropped from both collections, and remove() on one that is
                // absent does nothing.
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
            // false means the job finished and JobScheduler should not reschedule it.
            12 -> (receiver as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            13 -> CrashlyticsCore.j(receiver as CrashlyticsCore, argument as SettingsProvider)
            14 -> ActivityScope.b((receiver as Activity), argument as Runnable)
            15 -> FirestoreClient.u((receiver as FirestoreClient), argument as User)
            16 -> ImageDownload.c((receiver as ImageDownload), argument as TaskCompletionSource<Void?>)
            17 -> CpuGaugeCollector.b((receiver as CpuGaugeCollector), argument as Timer)
            18 -> `RemoteConfigKt$configUpdates$1$registration$1`.a(receiver as ChannelWaiter, argument as ConfigUpdate)
            else -> {
                val runner = receiver as ForegroundRunner
                val result = argument as SettableResult
                // If the outer future was already cancelled, the result is cancelled too instead
                // of starting foreground work.
                if (runner.future.value !is AbstractResult.Cancellation) {
                    result.setFuture(runner.worker.foregroundInfoAsync)
                } else {
                    result.cancel(true)
                }
            }
        }
    }
}
