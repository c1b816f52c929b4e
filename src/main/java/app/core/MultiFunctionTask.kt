/*
 * Gathers five callback roles behind one class, where kind chooses the branch in roles that have
 * more than one, and target and payload hold the inputs each role casts to its own types. Playback
 * events are forwarded to a listener method. A Firestore transaction writes a map of fields to the
 * user document. A consent-info success either continues at once or loads and shows a consent
 * form. A track-selection callback builds one candidate per track with a viewport-based size cap,
 * and call either checks for pending events or records uploads as successful.
 */
package app.core

import android.app.Activity
import android.graphics.Point
import androidx.media3.common.PlaybackException
import app.ads.DialogClickListener
import app.decoder.DecoderReuseInfo
import app.di.AppComponent
import app.media.PlaybackSettings
import app.media.TrackFormat
import app.media.TrackGroupData
import app.persistence.StoredEvent
import app.source.LoadData
import app.support.AnalyticsListenerHost
import app.support.Constants
import app.support2.UserFirestoreRepository
import app.sync.AdEventHub
import app.trackselection.TrackSelectionHelper
import app.transport.TransportRoute
import app.upload.EventUploader
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbi
import com.google.android.gms.internal.consent_sdk.zzco
import com.google.android.ump.ConsentInformation
import com.google.common.collect.g_2
import com.google.common.collect.o_2
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Transaction

class MultiFunctionTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : AnalyticsListenerHost.EventContext, ConsentInformation.OnConsentInfoUpdateSuccessListener, TrackSelectionHelper.AdaptiveTrackSelection.SelectionListener, AdEventHub.AdEventListener, Transaction.Function<Any> {

    /**
     * Fixes kind to 3, so invoke calls onDecoderInitialized with the decoder name as the payload.
     */
    constructor(
        eventTime: PlaybackEventListener.EventInfo?,
        decoderName: String?,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) : this(3, eventTime, decoderName)

    /**
     * Fixes kind to 2, so invoke calls onInputFormatChanged with the format as the payload.
     */
    constructor(
        eventTime: PlaybackEventListener.EventInfo?,
        format: TrackFormat?,
        reuseInfo: DecoderReuseInfo?
    ) : this(2, eventTime, format)

    override fun invoke(listener: Any) {
        val analyticsListener = listener as PlaybackEventListener
        // Any kind other than 0 to 3 goes to onLoadDataChanged.
        when (this.kind) {
            0 -> analyticsListener.onPlaybackSettingsChanged(
                target as PlaybackEventListener.EventInfo?,
                payload as PlaybackSettings?
            )
            1 -> analyticsListener.onPlayerError(
                target as PlaybackEventListener.EventInfo?,
                payload as PlaybackException?
            )
            2 -> analyticsListener.onInputFormatChanged(
                target as PlaybackEventListener.EventInfo?,
                payload as TrackFormat?
            )
            3 -> analyticsListener.onDecoderInitialized(
                target as PlaybackEventListener.EventInfo?,
                payload as String?
            )
            else -> analyticsListener.onLoadDataChanged(
                target as PlaybackEventListener.EventInfo?,
                payload as LoadData?
            )
        }
    }

    /**
     * Target maps field paths to values, and each entry becomes its own update on the same
     * document within one transaction, so the updates commit together. The document reference is
     * fetched again for each entry, and an empty map makes no updates.
     */
    override fun apply(transaction: Transaction): Any {
        val fields = this.target as Map<*, *>
        val repository = this.payload as UserFirestoreRepository
        for ((key, value) in fields.entries) {
            transaction.update(
                (repository.getUserDocumentReferenceProvider() as AppComponent.SwitchingProvider)
                    .get() as DocumentReference, key as String, value
            )
        }
        return Unit
    }

    override fun onConsentInfoUpdateSuccess() {
        // Target must be the Activity and payload the SplashAndEventsTask that DialogClickListener
        // is built around, with code 0.
        val activity = this.target as Activity
        val splashTask = this.payload as SplashAndEventsTask
        val dismissListener = DialogClickListener(
            splashTask,
            0
        )
        if (zza.zza(activity)
                .zzb()
                .canRequestAds()
        ) {
            // If ads can already be requested, the dismiss callback runs at once with null and no
            // form is loaded.
            dismissListener.onConsentFormDismissed(null)
        } else {
            // Consent is still needed: load the consent form and show it
            val formLoader = zza.zza(activity)
                .zzc()
            zzco.zza()
            // The same listener is handed in with the form request and again as the
            // onConsentFormDismissed method reference.
            formLoader.zzb(
                zzbi(
                    activity,
                    dismissListener
                ),
                dismissListener::onConsentFormDismissed
            )
        }
    }

    override fun createCandidates(
        groupIndex: Int,
        trackGroup: TrackGroupData,
        trackFormatSupport: IntArray
    ): o_2<TrackSelectionHelper.SelectionCandidate> {
        // Payload is an IntArray indexed by group, and the value at groupIndex is passed to every
        // candidate in this group.
        val maxAudioBitrate = (this.payload as IntArray)[groupIndex]
        val params = this.target as TrackSelectionHelper.SelectionParams
        val viewportWidth = params.viewportWidth
        val viewportHeight = params.viewportHeight
        // Stays Int.MAX_VALUE when either viewport side is unbounded or no format has a positive
        // size; in that case every track is marked suitable.
        var maxPixelsWithAspectRatio = Int.MAX_VALUE
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            var trackIndex = 0
            while (trackIndex < trackGroup.length) {
                val format = trackGroup.formats[trackIndex]
                val width = format.width
                if (width > 0) {
                    val height = format.height
                    if (height > 0) {
                        val targetWidth: Int
                        val targetHeight: Int
                        // The viewport may be rotated to match the video's orientation
                        if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetWidth = viewportHeight
                            targetHeight = viewportWidth
                        } else {
                            targetWidth = viewportWidth
                            targetHeight = viewportHeight
                        }
                        // Cross-multiplying compares aspect ratios without division. Example: a
                        // 1280x720 video in a 1000x1000 target gives 1280000 against 720000, so
                        // width fills the target and the height is ceil(720000/1280) = 563.
                        val scaledWidth = width * targetHeight
                        val scaledHeight = height * targetWidth
                        val maxVideoSize = if (scaledWidth >= scaledHeight) {
                            Point(targetWidth, Constants.ceilDivide(scaledHeight, width))
                        } else {
                            Point(Constants.ceilDivide(scaledWidth, height), targetHeight)
                        }
                        // Holds the format's pixel area, width times height.
                        val maxVideoFrameRate = format.width * height
                        // Only formats that reach at least 98% of the fitted size on both axes
                        // count, and the smallest such area becomes the cap. Example: a fitted
                        // size of 1000x563 needs width of at least 980 and height of at least 551.
                        if ((format.width >= (maxVideoSize.x * 0.98f).toInt()) && (height >= (maxVideoSize.y * 0.98f).toInt()) && (maxVideoFrameRate < maxPixelsWithAspectRatio)) {
                            maxPixelsWithAspectRatio = maxVideoFrameRate
                        }
                    }
                }
                trackIndex++
            }
        }
        val candidates = g_2.a_2<TrackSelectionHelper.SelectionCandidate>()
        var trackIndex = 0
        while (trackIndex < trackGroup.length) {
            val pixelCount = trackGroup.formats[trackIndex].pixelCount()
            // Once a cap exists, a track with an unknown pixel count (-1) is marked unsuitable,
            // and a known count passes only if it is at or below the cap.
            val isSuitable = maxPixelsWithAspectRatio == Int.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixelsWithAspectRatio)
            val selectionCandidate = TrackSelectionHelper.SelectionCandidate(
                groupIndex,
                trackGroup,
                trackIndex,
                params,
                trackFormatSupport[trackIndex],
                maxAudioBitrate,
                isSuitable
            )
            candidates.c(selectionCandidate)
            trackIndex++
        }
        return candidates.i()
    }

    override fun call(): Any? {

        // Kind 7 returns whether the route has pending events. Any other kind records the payload
        // events as successful and returns null.
        when (this.kind) {
            7 -> {
                return (target as EventUploader).eventStore.hasPendingEvents(payload as TransportRoute)
            }

            else -> {
                (target as EventUploader).eventStore.recordSuccess(payload as Iterable<StoredEvent>)
            }
        }
        return null
    }
}
