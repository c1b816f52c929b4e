package ui.runnables.internal

import androidx.fragment.app.M_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.Log
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.ui.PlayerView
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.ExponentialBackoff
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import y0.K_2

// The library-internal tags (media3 audio, transformer, UI and extractor, fragment operations,
// Firebase App Check, Firestore, Performance and Remote Config callbacks under scrambled names) that
// the decompiler merged into ui.runnables.DispatchRunnable; nothing in the app creates them, and the
// library classes they name are not public under these names, so this file stays out of the build.
class DispatchRunnableInternals(val tag: Int, val instance: Any, val data: Any) : Runnable {

    /**
     * This constructor always gives tag 6 and drops the extra argument.
     */
    constructor(instance: Y0.c_2.g_2, data: Y0.r_2, extra: K_2) : this(6, instance, data)

    override fun run() {when (tag) {
        0 -> {(instance as androidx.media3.exoplayer.audio.a_2).b.`this$0`.r.z(data as AudioSink.a_2)}
        1 -> {(instance as J.f_2.e_2).c(data as Typeface) }
        2 -> { (instance as androidx.media3.transformer.r_2).b.e(-1, Aa.j(instance, data as androidx.media3.transformer.w_2))  }
        3 -> { PlayerView.a(instance as PlayerView, data as Bitmap)}
        4 -> {(instance as androidx.media3.exoplayer.source.k_2).run {
                  val seekMap = data as a1.B_2
                  // -9223372036854775807L marks an unknown duration; when N is set, the seek map
                  // is replaced by one built from that unknown value.
                  V = if (N == null) seekMap else a1.B_2.b_2(-9223372036854775807L)
                  W = seekMap.durationUs
                  // A stream whose duration is unknown, while c0 is unset, gives X = true and then
                  // Y = 7 rather than 1.
                  X = !c0 && seekMap.durationUs == -9223372036854775807L
                  Y = if (X) 7 else 1
                  if (R) C.w(W, seekMap.e(), X) else z()
              }}
        6 -> { instance as Y0.c_2.g_2
               data as Y0.r_2 }
        7 -> { val operation = instance  as M_2.c_2
               // The toString call sits behind the verbose-log check, so it only runs when
               // FragmentManager verbose logging is enabled.
               if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {operation.toString()}
               operation.c(data as androidx.fragment.app.d_2.g_2)
        }
        8 -> {DefaultFirebaseAppCheck.a(instance as DefaultFirebaseAppCheck, data as AppCheckToken)}
        9 -> {FirestoreClient.n(instance as FirestoreClient, data as EventListener<*>) }
        10 -> {ExponentialBackoff.a(instance as ExponentialBackoff, data as Runnable)}
        11 -> {DeviceCacheManager.a(instance as DeviceCacheManager, data as Context)}
        12 -> {MemoryGaugeCollector.a(instance as MemoryGaugeCollector, data as Timer)}
        13 -> {RolloutsStateSubscriptionsHandler.b(instance as RolloutsStateSubscriber, data as RolloutsState)}
    }
  }
}
