/*
 * Forwards callbacks from media3 texture rendering, player listener dispatch, Crashlytics,
 * Firestore, App Check and Remote Config to one member each, chosen by casting target to the type
 * that member needs. Where one method signature serves several cases, kind picks the branch, and
 * any unlisted value falls to the else branch. target and kind are fixed at construction and are
 * the only state, so a target of the wrong type fails with ClassCastException only when the
 * callback runs.
 */
package app.usersetting.internal

import android.os.Bundle
import checks.Checks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable
import media.FrameSpec
import media.GlTexture
import media.PlaybackSnapshot
import media.PlayerEvents
import texture.TextureProducer
import util.RenderChecks
import util.TextureSource

// The library-internal members (media3 texture scheduling and player events, Crashlytics,
// Firestore, App Check and Remote Config task continuations under scrambled names) that the
// decompiler merged into app.usersetting.DispatchListener; nothing in the app creates them, and the
// library classes they name are not public under these names, so this file stays out of the build.
class DispatchListenerInternals(
    val target: Any?,
    val kind: Int,
) : TextureProducer.Listener, SuccessContinuation<Any?, Any?>, AnalyticsEventLogger,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?> {

    /**
     * Queues the texture with its presentation time in k and records its source and time under its
     * texture id in l. While p is false, it calls n.f with a FrameSpec sized from this texture and
     * then sets p, so later calls go to a() instead.
     */
    override fun onTextureRendered(textureSource: TextureSource, texture: GlTexture, presentationTimeUs: Long) {
        val inputScheduler = target as androidx.media3.effect.n_2
        // Both checks run before k or l change, so if either throws, neither collection is
        // touched.
        Checks.requireNonNullState(inputScheduler.n)
        Checks.checkStateFlag(!inputScheduler.r)
        RenderChecks.verify()
        inputScheduler.k.add(androidx.media3.effect.n_2.d_2(texture, presentationTimeUs))
        inputScheduler.l.put(texture.textureId, androidx.media3.effect.n_2.e_2(textureSource, presentationTimeUs))
        if (!inputScheduler.p) {
            val videoFrameProcessor = inputScheduler.n
            // Example: a 1920x1080 texture gives FrameSpec(b, 1920, 1080, 1.0f, 0L); after this,
            // calls take the else branch for as long as p stays true.
            videoFrameProcessor.f(3, inputScheduler.g, FrameSpec(inputScheduler.b, texture.width, texture.height, 1.0f, 0L))
            inputScheduler.p = true
        } else {
            inputScheduler.a()
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 23 hands the provider to the Crashlytics native component proxy; every other kind
        // treats target as a Firestore auth credentials provider.
        when (kind) {
            23 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
        }
    }

    override fun invoke(value: Any?) {
        // Kind 5 passes the target snapshot to each listener, kind 6 the enclosing player's O, and
        // every other kind passes the renderer's q with the result of n.a().
        when (kind) {
            5 -> (value as PlayerEvents.Listener).onSnapshotChanged(target as PlaybackSnapshot)
            6 -> (value as PlayerEvents.Listener).onPlaybackChanged(
                (target as androidx.media3.exoplayer.e_2.b_2)
                    .`this$0`.O
            )

            else -> {
                val listener = value as androidx.media3.transformer.y_2.c_2
                val transformerAudioRenderer = target as androidx.media3.transformer.y_2
                val encoderWrapper = transformerAudioRenderer.q
                listener.a(encoderWrapper, transformerAudioRenderer.n.a())
            }
        }
    }

    /**
     * Name and bundle are passed unchanged to the proxy's static b, including a null bundle.
     */
    override fun logEvent(name: String, bundle: Bundle?) {
        AnalyticsDeferredProxy.b(target as AnalyticsDeferredProxy, name, bundle)
    }

    override fun then(token: Any?): Task<Any?> =
        DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, token as AppCheckToken)

    /**
     * Only 24, 25, 26 and 28 have their own branches; 27 or any other value casts target to
     * FirebaseRemoteConfig.
     */
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            24 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            25 -> CrashlyticsWorker.e(target as Runnable, task)
            26 -> CrashlyticsWorker.a(target as Callable<*>, task)
            28 -> AsyncQueue.g(target as TaskCompletionSource<*>, task)
            else -> FirebaseRemoteConfig.b(target as FirebaseRemoteConfig, task)
        }
}
