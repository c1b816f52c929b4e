package app.aireport.footer

import analytics.MixpanelEvent

/**
 * Footer action tracking: each call sends one Mixpanel event named after what was pressed, with
 * the screen place and feature as properties.
 */
object TrackingUtils {
    fun track(description: Enum<*>, place: TrackPlace, feature: Feature) {
        MixpanelEvent(description.name.lowercase()).apply {
            addProperty(place.name.lowercase(), "place")
            addProperty(feature.name.lowercase(), "feature")
            send()
        }
    }

    fun trackElement(element: TrackElement, place: TrackPlace) {
        MixpanelEvent(element.name.lowercase()).apply {
            addProperty(place.name.lowercase(), "place")
            send()
        }
    }
}

enum class TrackEventType { NEW_SWING_RETAKE }

enum class TrackButton { RETAKE }

enum class TrackElement { ANALYSIS_EXCLUDE_CONFIRM }

enum class TrackPlace { SWING_VIEW, SAMPLE_AI_REPLAY }

enum class Feature { FROM_SWING, GENERAL_FEATURE }
