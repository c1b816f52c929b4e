/*
 * Bundles several unrelated callbacks in one class, where the kind code and the two untyped slots
 * target and payload decide what each callback does, and each method casts those slots to the
 * types it needs. As a database function, it loads a batch of stored events for a transport route
 * and tops the batch up with events of other priorities. It then joins each event with its rows
 * from the event_metadata table and rebuilds the event with that metadata. As a listener context,
 * it forwards a playback event to a method chosen by kind. Callers must pair kind, target and
 * payload with the interface method they call, or the casts throw ClassCastException.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import androidx.media3.exoplayer.audio.AudioSink
import app.media.MediaInfo
import app.media.TrackListing
import ads.NativeVideoManager
import app.persistence.EventBatchItem
import app.persistence.EventStore
import app.priority.EventPriority
import app.support.AnalyticsListenerHost
import app.transport.TransportRoute
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Ref

/**
 * Only invoke and then branch on kind; apply and onNativeAdLoaded ignore it.
 */
class EventMetadataLoader(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : AnalyticsListenerHost.EventContext, NativeAd.OnNativeAdLoadedListener, EventStore.EventRecordListener, Continuation<Any?, Any?> {

    /**
     * Fixes kind to 2, so invoke routes to onFirstFrameRendered with output as the payload.
     */
    constructor(
        eventTime: PlaybackEventListener.EventInfo?,
        output: Any?,
        renderTimeMs: Long
    ) : this(2, eventTime, output)

    /**
     * Expects db to be an open SQLiteDatabase, target an EventStore and payload a TransportRoute.
     * It returns the same list it loads, with some entries replaced in place.
     */
    override fun apply(db: Any?): Any {
        val database = db as SQLiteDatabase
        val eventStore = this.target as EventStore
        val config = eventStore.config
        val dbLimit: Int = config.loadBatchSize()
        val priority = payload as TransportRoute
        // The first load uses the route's own priority and the full batch size, so those events
        // come first in the list.
        val eventsListWithGzippedPayload = eventStore.loadEvents(database, priority, dbLimit)

        // Fill the remaining batch space with events of the other priorities
        for (v in EventPriority.values()) {
            // Skips the route's own priority, which was already loaded. Example: with a batch size
            // of 100 and 70 events loaded, the next priority may add at most 30, and once the list
            // holds 100 events the loop stops.
            if (v != priority.priority) {
                val limitLeft: Int = config.loadBatchSize() - eventsListWithGzippedPayload.size
                if (limitLeft <= 0) {
                    break
                }
                eventsListWithGzippedPayload.addAll(eventStore.loadEvents(database, priority.withPriority(v), limitLeft))
            }
        }

        val hashMap: MutableMap<Long, MutableSet<EventStore.EventParam>> = HashMap()
        // For ids 3, 7 and 9 this builds event_id IN (3,7,9), with commas only between ids.
        val stringBuilder = StringBuilder("event_id IN (")
        for (i in eventsListWithGzippedPayload.indices) {
            stringBuilder.append(eventsListWithGzippedPayload[i].eventId())
            if (i < eventsListWithGzippedPayload.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')

        // The selection string is passed without arguments; the ids are numbers read from stored
        // events.
        val query = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            stringBuilder.toString(),
            null, null, null, null
        )

        // The finally block closes the cursor even if reading a row throws.
        try {
            while (query.moveToNext()) {
                val eventId = query.getLong(0)
                // Groups metadata rows by event id, creating the set the first time an id appears.
                var set = hashMap[eventId]
                if (set == null) {
                    set = HashSet()
                    hashMap[eventId] = set
                }
                set.add(EventStore.EventParam(query.getString(1), query.getString(2)))
            }
        } finally {
            query.close()
        }

        val listIterator = eventsListWithGzippedPayload.listIterator()
        while (listIterator.hasNext()) {
            val storedEvent = listIterator.next()
            // Events with no metadata rows keep their original object unchanged.
            if (!hashMap.containsKey(storedEvent.eventId())) continue
            val eventBuilder = storedEvent.event().toBuilder()
            for (param in hashMap[storedEvent.eventId()]!!) {
                eventBuilder.addMetadata(param.name, param.value)
            }
            // Replaces the current element through the iterator with a new item that has the same
            // id and destination and the rebuilt event, so list order is kept.
            listIterator.set(
                EventBatchItem(
                    storedEvent.eventId(),
                    storedEvent.destination(),
                    eventBuilder.build()
                )
            )
        }

        return eventsListWithGzippedPayload
    }

    override fun invoke(listener: Any) {
        val analyticsListener = listener as PlaybackEventListener
        // Kinds 0, 1 and 2 select fixed methods; any other value goes to onAudioTrackInitialized.
        when (this.kind) {
            0 -> analyticsListener.onMediaInfoChanged(
                target as PlaybackEventListener.EventInfo?,
                payload as MediaInfo?
            )
            1 -> analyticsListener.onTrackListingChanged(
                target as PlaybackEventListener.EventInfo?,
                payload as TrackListing?
            )
            2 -> analyticsListener.onFirstFrameRendered(
                target as PlaybackEventListener.EventInfo?,
                payload
            )
            else -> analyticsListener.onAudioTrackInitialized(
                target as PlaybackEventListener.EventInfo?,
                payload as AudioSink.a_2?
            )
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val nativeVideoRequestToken = target as Ref.ObjectRef<String>
        val nativeVideoManager = payload as NativeVideoManager
        // Writes the response id into the shared reference before the optional callback runs, so
        // the callback can read it. It stores an empty string when responseInfo or its id is null.
        nativeVideoRequestToken.element = nativeAd.responseInfo?.responseId ?: ""
        val onAdLoaded = nativeVideoManager.options.onAdLoaded
        if (onAdLoaded != null) {
            onAdLoaded.invoke(nativeAd)
        }
    }

    /**
     * Kind 6 goes to the fetch handler, with payload as the header map. Every other kind goes to
     * the realtime client, with payload as a second task.
     */
    override fun then(task: Task<Any?>): Any? {
        when (this.kind) {
            6 -> {
                val headers = payload as HashMap<String, String>
                return ConfigFetchHandler.d(target as ConfigFetchHandler, headers, task)
            }

            else -> return ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<*>, task)
        }
    }
}
