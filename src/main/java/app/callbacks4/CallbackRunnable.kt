package app.callbacks4

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.I_2
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.exoplayer.source.i_2
import androidx.media3.exoplayer.video.VideoSink.VideoSinkException
import androidx.media3.transformer.t_2
import app.community.note.SydeTroViewHolder
import app.sydetro.SydeTroListInfoItem
import app.ui.callbacks.HomePopupAndCommunityLambda
import app.view2.makeInvisible
import app.view2.makeVisible
import app.view2.setDebouncedClickListener
import app.databinding.ScoreCardBindingBase
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.onesignal.core.activities.PermissionsActivity
import emoji.EmojiBalloonFactory
import ixrato.sync.MultiActionLambda
import media.Format
import decoder.ReuseEvaluation
import loading.MediaLoadData
import app.support2.CommonUtils
import video.ReferenceCounter
import video.ErrorListener

/**
 * Runs one of several unrelated callbacks chosen by taskId, so one Runnable class can carry up to
 * three captured values; each branch casts the fields to the types its call expects, and a
 * mismatch throws ClassCastException when the task runs.
 */
class CallbackRunnable(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val taskId: Int
) : Runnable {
    override fun run() {
        // Branches are matched by taskId; any value other than 0 to 11 falls through to the last
        // branch.
        when (taskId) {
            0 -> {
                this.arg0 as PermissionsActivity?
                this.arg1 as Array<String>?
                val results = this.arg2 as IntArray?
                PermissionsActivity.a(arg0, arg1, results)
            }
            1 -> {
                this.arg0 as androidx.media3.exoplayer.audio.a_2
                this.arg1 as Format?
                this.arg2 as ReuseEvaluation?
                val player = arg0.b.`this$0`
                // Reaches the outer player through the listener's enclosing reference and passes
                // it the new format together with its reuse evaluation.
                player.r.Q(arg1, arg2)
            }
            2 -> {
                this.arg0 as t_2
                this.arg1 as Bitmap?
                this.arg2 as Format?
                arg0.a(arg1,arg2)
            }
            3 -> {
                this.arg0 as i_2.a_2
                this.arg1 as i_2
                this.arg2 as MediaLoadData?
                val windowIndex = arg0.a
                // The window index and the second field of arg0 are read at run time, not when the
                // task is created.
                arg1.X(windowIndex, arg0.b, arg2)
            }
            4 -> {
                this.arg0 as ReferenceCounter.InputSink
                this.arg1 as ErrorListener
                this.arg2 as VideoFrameProcessingException?
                val format = arg0.inputFormat
                // The sink must already have an input format, because the VideoSinkException is
                // built from it; a null format fails here before the listener is told.
                CommonUtils.checkStateNotNull(format)
                arg1.onError(VideoSinkException(arg2, format))
            }
            5 -> {
                this.arg0 as ScoreCardBindingBase
                this.arg1 as SydeTroViewHolder?
                this.arg2 as SydeTroListInfoItem

                // The balloon is created first so that the click handler below can show it.
                val sydeTroReCommendPopUp = EmojiBalloonFactory.createEmojiBalloon(
                    arg0.rootLayout.context,
                    HomePopupAndCommunityLambda(2, arg1, arg2)
                )

                // The debounced listener drops rapid repeated taps on the report emoticon.
                arg0.sydeTroReportEmoticonDefault.setDebouncedClickListener(
                    MultiActionLambda(arg1, sydeTroReCommendPopUp, arg0, 1)
                )
            }
            6 -> {
                arg0 as ConstraintLayout
                arg1 as View
                arg2 as LinearLayout
                // The layout is hidden and the view shown before the LinearLayout fades in.
                arg0.makeInvisible()
                arg1.makeVisible()
                // Alpha is reset to 0 before the view becomes visible, so the 250 ms fade always
                // starts from fully transparent and nothing flashes at full opacity first.
                arg2.alpha = 0f
                arg2.makeVisible()
                arg2.animate().alpha(1f).setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(250).start()
            }
            7 -> {
                this.arg0 as I_2
                this.arg1 as View?
                this.arg2 as Rect?
                I_2.j(arg1,arg2)
            }
            8 -> {
                // arg1 is passed on without a cast, so it keeps whatever type it was given.
                this.arg0 as AsyncEventListener?
                this.arg2 as FirebaseFirestoreException?
                AsyncEventListener.a(arg0,arg1,arg2)
            }
            9 -> {
                this.arg0 as FirestoreClient?
                this.arg1 as List<Nothing>?
                this.arg2 as TaskCompletionSource<Void>?
                FirestoreClient.e(arg0, arg1, arg2)
            }
            10 -> {
                arg0 as EnhancedIntentService?
                arg1 as Intent?
                arg2 as TaskCompletionSource<Void>?
                EnhancedIntentService.a(arg0,arg1, arg2)
            }
            11 -> {
                this.arg0 as GaugeManager?
                this.arg1 as String?
                this.arg2 as ApplicationProcessState?
                GaugeManager.d(arg0, arg1, arg2)
            }
            else -> {
                this.arg0 as TransportManager?
                this.arg1 as NetworkRequestMetric?
                this.arg2 as ApplicationProcessState?

                TransportManager.d(arg0, arg1, arg2)
            }
        }
    }

}
