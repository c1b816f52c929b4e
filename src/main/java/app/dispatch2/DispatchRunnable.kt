package app.dispatch2

import android.app.Activity
import android.app.job.JobParameters
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.media3.common.VideoFrameProcessingException
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelWaiter
import app.coachmark.CoachMarkViewModel
import app.home.collect.HomeFragment
import app.view2.BalloonFactory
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
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import app.bridge.StateListener
import phone.PhoneNumberData
import playback.VideoSizeInfo
import tracking.StateTracker
import video.ErrorListener
import video.VideoEventDispatcher
import work.ForegroundRunner
import java.util.concurrent.CountDownLatch

/**
 * One Runnable type serves many unrelated jobs; tag picks the job, and receiver and argument must
 * be the types that branch casts to, or run() throws ClassCastException. Any tag not listed falls
 * through to the ForegroundRunner branch.
 */
class DispatchRunnable(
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
            3 -> {
                val fragment = receiver as HomeFragment
                val container = argument as LinearLayout
                // Show the tooltip only once and remember that it was shown
                if (fragment.tooltip == null) {
                    // The flag is saved before the balloon is built, so it counts as shown even if
                    // creating or showing the balloon throws.
                    ZenleVikApp.savePreferences(mapOf("home_popular_tooltip" to true))
                    val activity = fragment.requireActivity()
                    val tooltip = BalloonFactory.createBalloon(2132017447, activity)
                    fragment.tooltip = tooltip
                    tooltip.showAlignBottom(container)
                }
            }
            4 -> {
                val bundle = receiver as androidx.media3.exoplayer.hls.playlist.a_2.b_2
                // The flag is cleared before d() runs, which may read it.
                bundle.E = false
                bundle.d(argument as Uri)
            }
            5 -> {
                val activity = receiver as LoginWithEmailFindPasswordActivity
                val input = argument as GFInput
                // A missing "userEmail" extra leaves the field empty instead of passing null.
                input.setGfInputText(activity.intent.getStringExtra("userEmail") ?: "")
            }
            6 -> {
                val phoneInput = receiver as GFInputOptionPhoneNumber
                val activity = argument as CheckPhoneNumberActivity
                val value = activity.phoneNumberData.value as PhoneNumberData?
                phoneInput.setGfInputText(value?.phoneNumber ?: "")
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
            19 -> (receiver as RecyclerView).j0(0, (argument as View).top, false)
            20 -> {
                val coachMarkEvent = argument as CoachMarkViewModel.CoachMarkEvent.ScrollEvent
                val nestedScrollView = receiver as NestedScrollView
                // Scrolls by a delta over 200 ms: x goes back to 0 and y goes to scrollPosition.
                // With scrollY 300 and scrollPosition 120, dy is -180.
                nestedScrollView.u(false, 0 - nestedScrollView.scrollX, coachMarkEvent.scrollPosition - nestedScrollView.scrollY, 200)
            }

            21 -> {
                val tracker = argument as StateTracker

                (receiver as List<StateListener>).forEach {
                    it.onStateChanged(tracker.currentState)
                }
            }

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
