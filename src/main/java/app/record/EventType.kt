package app.record

/**
 * What the practice record screen is asked to show from its settings views: the recording-duration
 * sheet, the rhythm/tempo web guide, or a page of the practice duration guide (posture feedback, the
 * rhythm/tempo first and second feedback pages).
 */
enum class EventType {
    TIMER_SETTING,
    REFERENCE_SHORTEN,
    GUIDE_REFERENCE,
    FEEDBACK_RHYTHM_TEMPO_FIRST,
    FEEDBACK_RHYTHM_TEMPO_SECOND,
}

/** The same event type under the name the settings listener uses. */
typealias RecordType = EventType
