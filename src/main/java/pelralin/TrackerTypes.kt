package pelralin

import android.content.Context
import android.content.SharedPreferences

/** The tracker's configuration is Tracker2; the SDK classes name it SdkConfig. */
typealias SdkConfig = Tracker2

/** Whether the tracker runs against the live collector (RELEASE) or the staging one (DEBUG). */
enum class RunMode { DEBUG, RELEASE }

typealias SdkEnv = RunMode

typealias TrackerPhase = RunMode

/** Options passed at init that switch parts of the tracker off, or IAB collection on. */
enum class LoggingOption { DISABLE_APP_LIFECYCLE, DISABLE_ADID, COLLECT_IAB }

typealias SdkFeature = LoggingOption

typealias TrackerOption = LoggingOption

/** The application context and the tracker's shared preferences, set by Tracker.init. */
object TrackerStorage {
    lateinit var context: Context
    lateinit var sharedPreferences: SharedPreferences
}

/** The tracker's entry points (instance, session and event calls) are Tracker's companion. */
typealias PelraLin = Tracker

/** Tag of the tracker's debug log. */
internal const val TAG = "PelraLin"

/** Writes this text to the tracker's debug log, under [TAG] and the given sub-tag, when its debug log is on. */
internal fun String.d(subTag: String = "") {
    if (app.support2.DebugConfig.debugLogEnabled) android.util.Log.d(if (subTag.isEmpty()) TAG else "$TAG.$subTag", this)
}

/** The wait before an event batch is sent again; EventSender triples it after each failure. */
class Backoff {
    var delayMillis: Long = 0
}
