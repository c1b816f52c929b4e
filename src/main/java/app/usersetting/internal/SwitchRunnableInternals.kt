/*
 * Runs one action chosen by kind, reading target and payload as the types that action needs. The
 * caller builds the runnable with a kind and two objects, and run casts them and then makes one
 * call or a short sequence of calls. The kind must match the argument types, or a cast fails with
 * ClassCastException. Most branches hand both objects to a single library method. A few take a
 * lock, wrap an error, or make sure a closing call runs in finally. Nothing is kept between runs.
 */
package app.usersetting.internal

import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.GlUtil
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.OnProgressListener
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

// The library-internal kinds (media3, WorkManager, Room, Firebase App Check, Crashlytics, Firestore,
// Performance and Remote Config callbacks under scrambled names) that the decompiler merged into
// app.usersetting.SwitchRunnable; nothing in the app creates them, and the library classes they name
// are not public under these names, so this file stays out of the build.
class SwitchRunnableInternals(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    /**
     * A kind with no branch, such as 0 or 23, falls through the when and returns without doing
     * anything.
     */
    override fun run() {
        when (kind) {
            // Reads a value through the target's c() and passes it straight on to the payload's
            // a(); nothing is stored.
            1 -> {
                val self = target as B0.s_2
                val receiver = payload as W0.e_2
                val value = self.c()
                receiver.a(value)
            }
            2 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = payload as c5.n_2
                // The check of worker.c and the write to worker.d both happen while worker.b's
                // lock is held, so no other holder of that lock can run between them.
                synchronized(worker.b) {
                    // If c is set, d gets the value built by androidx.work.l_2.a_2.b_2() through
                    // i; otherwise innerFuture is handed to d through k.
                    if (worker.c) {
                        val future = worker.d
                        future.i(androidx.work.l_2.a_2.b_2())
                    } else {
                        worker.d.k(innerFuture)
                    }
                }
            }
            3 -> {
                val processor = target as androidx.media3.effect.j
                val glException = payload as GlUtil.GlException
                // The GL error is wrapped in a VideoFrameProcessingException before it reaches
                // processor.k's a().
                val exception = VideoFrameProcessingException.a(glException)
                processor.k.a(exception)
            }
            4 -> {
                val handler = payload as androidx.media3.exoplayer.k_2
                try {
                    // The empty block takes and releases the handler's lock at once, so this waits
                    // until no other thread holds it, then goes on without the lock.
                    synchronized(handler) {
                    }
                    try {
                        val target2 = handler.a
                        val messageType = handler.d
                        val obj = handler.e
                        // Because of the finally below, handler.b(true) runs whether u returns
                        // normally or throws.
                        target2.u(messageType, obj)
                    } finally {
                        handler.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    B0.l_2.e("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            5 -> {
                val parent = target as androidx.media3.exoplayer.audio.a_2
                val error = payload as Exception
                // Kinds 5 and 6 reach the same object through parent.b; 5 hands an Exception to R
                // and 6 hands a String to u.
                parent.b.`this$0`.r.R(error)
            }
            6 -> {
                val parent = target as androidx.media3.exoplayer.audio.a_2
                val str = payload as String
                parent.b.`this$0`.r.u(str)
            }
            7 -> {
                val listener = target as M0.l_2
                val item = payload as M0.h_2
                listener.c.`this$0`.b.d.get(item.m).c(true)
            }
            8 -> {
                val errorListener = payload as Y0.r_2
                errorListener.d()
            }
            9 -> {
                val self2 = target as Y0.q_2
                val counters = payload as G0.c_2
                // As in kind 4, the empty block only waits for the lock on counters; C is called
                // after the lock is released.
                synchronized(counters) {
                }
                val listener2 = self2.b
                val collector = listener2.`this$0`.r
                collector.C(counters)
            }
            10 -> {
                val runnable = target as Runnable
                val executor = payload as androidx.room.w_2
                // executor.a() is in finally, so it runs even when the runnable throws, and the
                // exception still goes on to the caller.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            11 -> {
                // Kinds 11 to 21 each pass target and payload, cast, to one static method of the
                // named class, with target first.
                val source = payload as TaskCompletionSource<*>
                DefaultFirebaseAppCheck.g(target as DefaultFirebaseAppCheck, source)
            }
            12 -> {
                val core = target as CrashlyticsCore
                val throwable = payload as Throwable
                CrashlyticsCore.h(core, throwable)
            }
            13 -> {
                val metadata = target as UserMetadata
                val values = payload as List<*>
                UserMetadata.b(metadata, values)
            }
            14 -> {
                val task = target as LoadBundleTask
                val progressListener = payload as OnProgressListener<*>
                LoadBundleTask.a(task, progressListener)
            }
            15 -> {
                val activity = target as androidx.fragment.app.k_2
                val callback = payload as Runnable
                ActivityScope.a(activity, callback)
            }
            16 -> {
                val source = payload as TaskCompletionSource<*>
                FirestoreClient.s(target as FirestoreClient, source)
            }
            17 -> {
                val client = target as FirestoreClient
                val eventListener = payload as EventListener<*>
                FirestoreClient.v(client, eventListener)
            }
            18 -> {
                val collector = target as CpuGaugeCollector
                val timer = payload as Timer
                CpuGaugeCollector.a(collector, timer)
            }
            19 -> {
                val collector = target as MemoryGaugeCollector
                val timer = payload as Timer
                MemoryGaugeCollector.b(collector, timer)
            }
            20 -> {
                val scope = target as r7.r_2
                val configUpdate = payload as ConfigUpdate
                `RemoteConfigKt$configUpdates$1$registration$1`.a(scope, configUpdate)
            }
            21 -> {
                val subscriber = target as RolloutsStateSubscriber
                val state = payload as RolloutsState
                RolloutsStateSubscriptionsHandler.c(subscriber, state)
            }
            22 -> {
                // Same pattern as kind 10, but the roles are swapped: here the runnable comes from
                // payload and the executor from target.
                val runnable = payload as Runnable
                val executor = target as i.e_2.c_2
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            24 -> {
                val owner = target as r2.c_2
                val token = payload as q2.v_2
                // The token is passed on together with the fixed value 3.
                owner.b.b(token, 3)
            }
        }
    }
}
