/*
 * Runs one of several deferred calls chosen by taskId, each taking up to three arguments fixed
 * when the task is built. Each branch forwards those arguments to a static or instance method of a
 * library class. The arguments are cast inside each branch, so a mismatch with the taskId throws
 * ClassCastException when the task runs, not when it is built. Ids 5 and 6 have no branch, so they
 * fall into the last branch with any unknown id.
 */
package app.callbacks4.internal

import android.content.Intent
import android.view.View
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.fragment.app.I_2
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.exoplayer.source.i_2
import androidx.media3.exoplayer.video.VideoSink.VideoSinkException
import androidx.media3.transformer.t_2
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
import media.Format
import decoder.ReuseEvaluation
import loading.MediaLoadData
import app.support2.CommonUtils
import video.ReferenceCounter
import video.ErrorListener

// The library-internal tasks (OneSignal permissions, media3 player, transformer and video sink,
// fragment transitions, Firestore, Firebase Messaging and Performance callbacks under scrambled
// names) that the decompiler merged into app.callbacks4.CallbackRunnable; nothing in the app creates
// them, and the library classes they name are not public under these names, so this file stays
// out of the build.
class CallbackRunnableInternals(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // The bare casts smart-cast the private vals, so the call below receives the typed
                // values.
                this.arg0 as PermissionsActivity?
                this.arg1 as Array<String>?
                val results = this.arg2 as IntArray?
                PermissionsActivity.a(arg0, arg1, results)
            }
            // Calls r.Q on the player, reached through the outer instance of arg0.b, with the
            // format and reuse evaluation.
            1 -> {
                this.arg0 as androidx.media3.exoplayer.audio.a_2
                this.arg1 as Format?
                this.arg2 as ReuseEvaluation?
                val player = arg0.b.`this$0`
                player.r.Q(arg1, arg2)
            }
            // Passes the bitmap and its format to the transformer's a.
            2 -> {
                this.arg0 as t_2
                this.arg1 as Bitmap?
                this.arg2 as Format?
                arg0.a(arg1,arg2)
            }
            // Calls X on arg1 with the event's window index, arg0.b and the load data.
            3 -> {
                this.arg0 as i_2.a_2
                this.arg1 as i_2
                this.arg2 as MediaLoadData?
                val windowIndex = arg0.a
                arg1.X(windowIndex, arg0.b, arg2)
            }
            4 -> {
                this.arg0 as ReferenceCounter.InputSink
                this.arg1 as ErrorListener
                this.arg2 as VideoFrameProcessingException?
                val format = arg0.inputFormat
                // The sink's input format is checked before the exception is built, because the
                // error carries it with the frame-processing exception as cause.
                CommonUtils.checkStateNotNull(format)
                arg1.onError(VideoSinkException(arg2, format))
            }
            7 -> {
                // arg0 is only cast, and the call receives just the view and the rectangle.
                this.arg0 as I_2
                this.arg1 as View?
                this.arg2 as Rect?
                I_2.j(arg1,arg2)
            }
            8 -> {
                // arg1 is passed without a cast, beside the listener and the possible Firestore
                // exception.
                this.arg0 as AsyncEventListener?
                this.arg2 as FirebaseFirestoreException?
                AsyncEventListener.a(arg0,arg1,arg2)
            }
            9 -> {
                // Forwards the client, the list and the completion source that FirestoreClient.e
                // is given.
                this.arg0 as FirestoreClient?
                this.arg1 as List<Nothing>?
                this.arg2 as TaskCompletionSource<Void>?
                FirestoreClient.e(arg0, arg1, arg2)
            }
            10 -> {
                // The service, intent and completion source go to EnhancedIntentService.a.
                arg0 as EnhancedIntentService?
                arg1 as Intent?
                arg2 as TaskCompletionSource<Void>?
                EnhancedIntentService.a(arg0,arg1, arg2)
            }
            11 -> {
                // Forwards a string and the application process state to GaugeManager.d.
                this.arg0 as GaugeManager?
                this.arg1 as String?
                this.arg2 as ApplicationProcessState?
                GaugeManager.d(arg0, arg1, arg2)
            }
            else -> {
                // This branch also runs for ids 5, 6 and any other id without a branch, sending
                // the network metric and process state to TransportManager.d.
                this.arg0 as TransportManager?
                this.arg1 as NetworkRequestMetric?
                this.arg2 as ApplicationProcessState?

                TransportManager.d(arg0, arg1, arg2)
            }
        }
    }
}
