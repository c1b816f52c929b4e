/*
 * Collects several unrelated callbacks in one class, where kind chooses a branch and target and
 * payload are cast to whatever each method needs. On the splash screen, it resets the ads state,
 * then either reports a result straight away or launches ad initialization, and then continues the
 * splash flow. Other roles write one marketing value into two user-document fields in a
 * transaction, build one track selection result per track, and record dropped-event metrics. They
 * also forward playback or export events, hand finished tasks to Datastore or remote config
 * helpers, and purge events that reached the retry limit after counting them per transport.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.y_2
import app.ads.AdsInitState
import app.ads.InitAdmobContinuation
import app.coroutines.AppDispatchers
import kotlinx.coroutines.launch
import app.decoder.DecoderReuseInfo
import app.decoder.DecoderStats
import app.di.AppComponent
import app.di.support.NoOpBooleanLambda
import app.di.support.SplashUserCheck
import app.media.TrackFormat
import app.media.TrackGroupData
import app.media.VideoSizeInfo
import app.metrics.DroppedEventRecord
import app.persistence.EventStore
import app.support.AnalyticsListenerHost
import app.support2.ConsentChecks
import app.support2.UserFirestoreRepository
import app.sync.AdEventHub
import app.trackselection.TrackSelectionHelper
import app.transport.TransportRoute
import app.upload.EventUploader
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.g_2
import com.google.common.collect.o_2
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.remote.Datastore
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import java.util.Date
import java.util.HashMap

class SplashAndEventsTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : AnalyticsListenerHost.EventContext, TrackSelectionHelper.AdaptiveTrackSelection.SelectionListener, AdEventHub.AdEventListener, EventStore.EventRecordListener, Continuation<Any?, Any?>, Transaction.Function<Any> {

    /**
     * Fixes kind to 1, so invoke calls onInputFormatReceived with the format as the payload.
     */
    constructor(
        eventTime: PlaybackEventListener.EventInfo?,
        format: TrackFormat?,
        reuseInfo: DecoderReuseInfo?
    ) : this(1, eventTime, format)

    // Resets the ads state, reports right away or starts ad initialization, then continues the splash flow
    fun navigateAfterConsentCheck() {
        val activity = target as SplashScreenActivity
        val onComplete = payload as SplashUserCheck
        AdsInitState.initialized = false

        val scope = activity.lifecycleScope
        val callback = NoOpBooleanLambda.INSTANCE

        // When consent is still required, the callback receives false and no initialization
        // starts.
        if (ConsentChecks.isConsentRequired(activity)) {
            callback.invoke(false)
        } else {
            if (AdsInitState.initialized) {
                callback.invoke(true)
            } else {
                // Launch does not wait for the block, so onComplete below runs without waiting for
                // ad initialization to finish.
                scope.launch(AppDispatchers.Main, block = InitAdmobContinuation(activity, callback, null))
            }
        }

        onComplete.invoke()
    }

    /**
     * Writes the same FieldValue to terms.market and noti.marketing.enable in one transaction, so
     * both fields change together. The document reference is fetched once for each update.
     */
    override fun apply(transaction: Transaction): Any {
        val repository = this.target as UserFirestoreRepository
        val reference = (repository.getUserDocumentReferenceProvider() as AppComponent.SwitchingProvider).get() as DocumentReference
        val value = this.payload as FieldValue
        transaction.update(
            reference,
            "terms.market",
            value,
            *arrayOfNulls<Any>(0)
        )
        // The Transaction returned by the second update becomes the function's result.
        return transaction.update(
            (repository.getUserDocumentReferenceProvider() as AppComponent.SwitchingProvider).get() as DocumentReference,
            "noti.marketing.enable",
            value
        )
    }

    /**
     * Builds one result per track, and every result shares target as the params and payload as the
     * nullable string.
     */
    override fun createCandidates(
        groupIndex: Int,
        trackGroup: TrackGroupData,
        trackFormatSupport: IntArray
    ): o_2<TrackSelectionHelper.SelectionResult> {
        val builder = g_2.a_2<TrackSelectionHelper.SelectionResult>()
        var trackIndex = 0
        while (trackIndex < trackGroup.length) {
            builder.c(
                TrackSelectionHelper.SelectionResult(
                    groupIndex,
                    trackGroup,
                    trackIndex,
                    this.target as TrackSelectionHelper.SelectionParams,
                    trackFormatSupport[trackIndex],
                    this.payload as String?
                )
            )
            trackIndex++
        }
        return builder.i()
    }

    override fun call(): Any? {
        // Kind 7 returns the next call time for the route. Other kinds read payload as a map from
        // name to Int count and record each entry as dropped with reason INVALID_PAYLOD.
        when (this.kind) {
            7 -> {
                return (target as EventUploader).eventStore.nextCallTime(payload as TransportRoute)
            }

            else -> {
                val uploader = target as EventUploader
                for ((key, value) in payload as HashMap<*, *>) {
                    // Each count is widened to Long for the recorder; a value that is not an Int
                    // throws ClassCastException.
                    val count = (value as Int).toLong()
                    val reason = DroppedEventRecord.Reason.INVALID_PAYLOD
                    uploader.metricsStore.recordEventDropped(count, reason, key as String?)
                }
                return null
            }
        }
    }

    override fun invoke(listener: Any) {

        // Kinds 0 to 3 go to playback listener methods; any other kind treats listener and target
        // as the y_2 export pair.
        when (this.kind) {
            0 -> (listener as PlaybackEventListener).onRendererEnabled(
                target as PlaybackEventListener.EventInfo?,
                payload as DecoderStats?
            )
            1 -> (listener as PlaybackEventListener).onInputFormatReceived(
                target as PlaybackEventListener.EventInfo?,
                payload as TrackFormat?
            )
            2 -> {
                val analyticsListener = listener as PlaybackEventListener
                val eventTime = target as PlaybackEventListener.EventInfo?
                val videoSize = payload as VideoSizeInfo
                analyticsListener.onVideoSizeChanged(eventTime, videoSize)
                videoSize.width
            }
            3 -> (listener as PlaybackEventListener).onAudioTrackReleased(
                target as PlaybackEventListener.EventInfo?,
                payload as AudioSink.a_2?
            )
            else -> {
                val transformerListener = listener as y_2.c_2
                val transformer = target as y_2
                val composition = transformer.q
                // Property q must be non-null here, or the !! throws NullPointerException before
                // the listener is called.
                transformerListener.b(composition!!, transformer.n.a(), payload as ExportException?)
            }
        }

    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 10 passes payload as a result map to Datastore.b; every other kind passes payload
        // as a Date to ConfigFetchHandler.c.
        when (this.kind) {
            10 -> {
                val results = payload as HashMap<*, *>
                return Datastore.b(target as Datastore, results, task)
            }

            else -> {
                val fetchTime = payload as Date
                return ConfigFetchHandler.c(target as ConfigFetchHandler, fetchTime, task)
            }
        }
    }

    override fun apply(db: Any?): Any? {
        val database = db as SQLiteDatabase
        val eventStore = target as EventStore
        // Runs the SQL statement held in payload before any counting, so that statement's effects
        // are reflected in the count below.
        database.compileStatement(payload as String).execute()
        // Counts events with at least 16 attempts per transport_name. Example: rows for transport
        // A with 16 and 20 attempts give a count of 2 for A, while a row with 15 attempts is not
        // counted.
        val query = database.rawQuery(
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
            null
        )

        try {
            while (query.moveToNext()) {
                val count = query.getInt(0)
                val transportName = query.getString(1)
                eventStore.recordEventDropped(count.toLong(), DroppedEventRecord.Reason.MAX_RETRIES_REACHED, transportName)
            }
        } finally {
            query.close()
        }

        // Deletes with the same 16-attempt threshold, and only after the counts are recorded,
        // because the counts could not be taken once the rows are gone.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }
}
