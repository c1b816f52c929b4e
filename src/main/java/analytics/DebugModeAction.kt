package analytics

/**
 * The debug-mode switch that the posture fail screen's fake-perfect title names as
 * AnalyticsStatus.DEBUG_MODE. Debug mode is a build flag read from resources (BuildFlags) that
 * can't be changed at run time, so turning it off only reports the tap as an analytics event.
 */
object DebugModeAction {
    fun analytics() = MixpanelEvent("Debug mode")
}

val AnalyticsStatus.Companion.DEBUG_MODE get() = DebugModeAction

fun MixpanelEvent.actionDebugModeOff() = addProperty("off", "action").send()
