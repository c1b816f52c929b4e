/*
 * Implements several one-method callback interfaces in one class, and each override casts target
 * to what that method needs and forwards to it. Only handle reads kind, picking the analytics
 * proxy for 18 and the App Check token provider for every other value. The other overrides differ
 * only by the interface the caller uses. A target of the wrong type for the method called throws
 * ClassCastException.
 */
package app.callbacks3.internal

import android.content.Context
import androidx.media3.common.VideoFrameProcessingException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent

// The library-internal members (media3 frame-processing errors, a session event logger, an audio
// position clamp, a no-backup database helper factory, track selection, App Check and Remote Config
// continuations under scrambled names) that the decompiler merged into
// app.callbacks3.CallbackDispatcher; nothing in the app creates them, and the library classes they
// name are not public under these names, so this file stays out of the build.
class CallbackDispatcherInternals(val target: Any?, val kind: Int) : androidx.media3.effect.r_2.a_2, B0.k_2.a_2<Any?>, V0.e_2.h_2.a_2<Any?>, Deferred.DeferredHandler<Any>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, S3.g_2<Any?, Any?>, a1.e_2.d_2, b2.c_2.c_3 {
    override fun a(exception: VideoFrameProcessingException?) {
        // The owner is reached through the target's outer instance, and the error goes to the
        // owner's e.
        val owner: androidx.media3.effect.n_2 = (target as androidx.media3.effect.n_2.b).`this$0`
        val reported: VideoFrameProcessingException? = if (exception == null) VideoFrameProcessingException.a(exception) else exception
        owner.e.a(reported)
    }

    override fun apply(obj: Any?): Any? = EventGDTLogger.a(target as EventGDTLogger, obj as SessionEvent)

    /**
     * timeUs is multiplied by metadata.e and divided by 1000000, then passed to B0.F_2.k with the
     * bounds 0 and metadata.j - 1. For example, 500000 with e = 44100 gives 22050.
     */
    override fun c(timeUs: Long): Long {
        val metadata: a1.t_2 = target as a1.t_2
        return B0.F_2.k(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun d(configuration: b2.c_2.b_2): b2.c_2 {
        val context: Context = target as Context
        val callback: b2.c_2.a_2 = configuration.c
        val name: String? = configuration.b
        // require throws IllegalArgumentException with this message when the name is null or
        // empty, before any helper is built.
        require(!(name == null || name.length == 0)) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        return c2.d_2(context, name, callback, true, true)
    }

    override fun e(i: Int, group: y0.E_2, supports: IntArray): com.google.common.collect.o_2<Any?> {
        val builder = com.google.common.collect.g_2.a_2<Any?>()
        // Adds one entry for each of the group's group.a indexes, each paired with
        // supports[index], so supports needs at least that many entries.
        for (index in 0 until group.a) builder.c(V0.e_2.b_2(i, group, index, target as V0.e_2.d_2, supports[index]))
        return builder.i()
    }

    override fun handle(provider: Provider<Any>) {
        when (kind) {
            18 ->  {
                AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy, provider)
            }
            else -> {
                FirebaseAppCheckTokenProvider.a(target as FirebaseAppCheckTokenProvider, provider)
            }
        }
    }

    /**
     * Notifies the given listener with target as its argument.
     */
    override fun invoke(listener: Any?) {(listener as y0.z_2.c_2).f(target as y0.w_2)}

    /**
     * Continues a fetch by passing the fetch response and the fetched config container to
     * ConfigFetchHandler.b.
     */
    override fun then(obj: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, obj as ConfigContainer)
    }

    /**
     * Hands both the captured task and the completed task to FirebaseRemoteConfig.d.
     */
    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.d(target as Task<*>, task)
    }
}
