/*
 * Sets up a process-wide event tracker and builds session-end and conversion events. init stores
 * the application context and preferences in TrackerStorage, validates the app id, configures
 * SdkConfig, then creates the single instance. Its constructor wires an EventSender and a
 * HeartbeatScheduler to the same collector URL and feeds an EventQueue2 from the sender. The
 * companion functions build event maps and offer them to that queue's logChannel, so nothing is
 * enqueued while instance is null. init and stopSession are synchronized on the companion.
 */
package pelralin

import android.content.Context
import android.os.SystemClock
import app.support2.NetworkUtils
import java.util.UUID

class Tracker(
    context: Context,
    helper: NetworkUtils
) {
    val logCollector: EventSender
    val sessionTracker: HeartbeatScheduler
    val eventQueue: EventQueue2

    init {
        val config = SdkConfig.instance
        // The collector URL is the base URL for the mode, with appId appended when it is set.
        val url = StringBuilder(
            when (config.mode) {
                RunMode.RELEASE -> SdkConfig.COLLECTOR_URL
                RunMode.DEBUG -> SdkConfig.STG_COLLECTOR_URL
            }
        )
        if (config.appId != null) {
            url.append(config.appId)
        }

        "using collector $url".d()

        logCollector = EventSender(context, url.toString(), helper)
        sessionTracker = HeartbeatScheduler(context, url.toString(), helper)

        // Events taken from the queue go to logCollector.
        eventQueue = EventQueue2(logCollector)
    }

    companion object {
        /**
         * Becomes non-null once init succeeds, and is reset to null if setup throws.
         */
        var instance: Tracker? = null

        @Synchronized
        fun init(
            mode: SdkEnv,
            context: Context?,
            appID: String,
            pairs: Set<SdkFeature>?,
        ) {
            if (context == null) {
                return
            } else {
                val applicationContext = context.applicationContext
                    ?: return

                // Storage is refreshed on every call, even when an instance already exists.
                TrackerStorage.context = applicationContext
                TrackerStorage.sharedPreferences =
                    applicationContext.getSharedPreferences("PelraLin_SharedPreference", 0)

                // A repeated init returns here, so the mode, appID and features of later calls are
                // ignored.
                if (instance != null) {
                    return
                }

                val version = "2.0.0"
                val build = if (SdkConfig.instance.useProduction) "external" else "internal"
                val corp = "external"
                val service = "pelralin"
                val phase = when (mode) {
                    SdkEnv.DEBUG -> "debug"
                    SdkEnv.RELEASE -> "release"
                }
                val network = "default"

                "-- PelraLin SDK Info ------------".d()
                "- version : ${version} ($build)".d()
                "- appID :  $appID (corp: $corp, service: $service)".d()
                "- phase : ${phase}".d()
                "- network : $network".d()
                "---------------------------------".d()

                // A null feature set throws here, outside the try, and the exception reaches the
                // caller.
                val features = pairs!!
                // App ids that are blank after trimming spaces and control characters, or longer
                // than 100 characters, leave the tracker uninitialized without an error.
                if (appID.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                if (appID.isEmpty()) {
                    return
                }
                if (appID.length > 100) {
                    return
                }
                try {
                    val c = SdkConfig.instance

                    // Configuration must come first, because the Tracker constructor reads mode
                    // and appId from SdkConfig.
                    c.init(mode, applicationContext, appID, features)

                    instance = Tracker(applicationContext, NetworkUtils())
                    c.fetchAppSetId(SdkInitAction(applicationContext, c))

                } catch (e: Exception) {
                    // A failed setup leaves isInitialized false, so later sends are ignored.
                    instance = null
                }
            }
        }

        @Synchronized
        fun stopSession(activity: String) {
            try {
                val config = SdkConfig.instance
                // In production, ending a session also tries the one-time ad id conversion.
                if (config.useProduction) {
                    collectAdId()
                }

                val pairs = config.loggingOptions

                pairs.contains(SdkFeature.COLLECT_IAB)
                // session_end is enqueued only when that name is sampled and app lifecycle logging
                // is not disabled.
                if (config.isSampled("session_end")
                    && !pairs.contains(SdkFeature.DISABLE_APP_LIFECYCLE)
                ) {
                    // The duration is measured in seconds on the elapsedRealtime clock, since
                    // config.elapsedStart.
                    val duration = (
                            SystemClock.elapsedRealtime() - config.elapsedStart) / 1000
                    instance?.let {
                        // heartbeat_cnt reports the current value of the config's sequence
                        // counter.
                        val event = mapOf(
                            "type" to "session_end",
                            "nlog_send_type" to 1,
                            "heartbeat_cnt" to config.sequence.get(),
                            "session_duration" to duration,
                            "screen_name" to activity
                        )
                        enqueueEvent(it, NLogEvent(config, event))
                    }
                }
                instance?.let {
                    val sessionTracker = it.sessionTracker
                    // The heartbeat timer is cancelled when the session ends.
                    if (sessionTracker != null) {
                        // Cancelling and clearing the timer stops heartbeats for the ended
                        // session.
                        sessionTracker.timer?.cancel()
                        sessionTracker.timer = null
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Sends app_first_adid at most once per stored preferences. The flag is set only after a
         * non-empty ad id has been passed to sendConversion.
         */
        fun collectAdId() {

            val sp = TrackerStorage.sharedPreferences

            val adIdCollected = sp.getBoolean("PelraLin_ADID_Collected", false)

            if (!adIdCollected) {
                if (SdkConfig.instance.adId.length > 0) {
                    sendConversion("app_first_adid", null)
                    val editor = TrackerStorage.sharedPreferences.edit()
                    editor.putBoolean("PelraLin_ADID_Collected", true)
                    // commit writes synchronously, so the flag is saved before this returns.
                    editor.commit()
                }
            }
        }

        fun sendConversion(
            name: String,
            eventMap: Map<String, Any?>?
        ) {
            if (!isInitialized) {
                return
            }
            val config = SdkConfig.instance
            // Conversions whose name is not sampled are dropped before any event is built.
            if (!config.isSampled(name)) {
                return
            }
            val gfaClickId = TrackerStorage.sharedPreferences.getString("PelraLin_GFA_Click_ID", null)
            val saClickId = TrackerStorage.sharedPreferences.getString("PelraLin_SA_Click_ID", null)

            // attribution_info holds whichever of the two stored click ids are non-empty. With
            // neither, the key is left out of the event.
            val attributionMap = if (((gfaClickId != null) && gfaClickId.isNotEmpty()) || ((saClickId != null) && saClickId.isNotEmpty())) listOfNotNull(
                if (((gfaClickId != null) && gfaClickId.isNotEmpty())) Pair("gfa_click_id", gfaClickId) else null, if (((saClickId != null) && saClickId.isNotEmpty())) Pair("sa_click_id", saClickId) else null
            ).toMap() else null
            val uuid: String = UUID.randomUUID().toString().lowercase()
            var event: Map<String, Any?> = listOfNotNull<Pair<String, Any?>>(
                Pair("evt_ts", System.currentTimeMillis()),
                Pair("evt_key", uuid),
                Pair("evt_source", "pelralin"),
                Pair("type", "custom.conversion"),
                Pair("conv_type", name),
                if (((attributionMap != null) && attributionMap.isNotEmpty())) Pair("attribution_info", attributionMap) else null
            ).toMap()
            if (eventMap != null) {
                // Map addition lets the built fields override caller keys of the same name, so a
                // caller's evt_source becomes pelralin.
                event = eventMap + event
            }
            // A missing appId throws out of sendConversion to its caller.
            val appId = config.appId ?: throw UninitializedPropertyAccessException("appID")
            val siteInfo = mapOf("na.site_id" to appId)
            instance?.let {
                enqueueEvent(it, NLogEvent(config, event, siteInfo))
            }
        }

        val isInitialized: Boolean
            get() = instance != null

        fun enqueueEvent(tracker: Tracker, event: NLogEvent) {
            try {
                // Exceptions from offer are swallowed, so enqueueing never fails the caller.
                tracker.eventQueue.logChannel.offer(event)
            } catch (e: Exception) {
            }
        }
    }
}
