package feedback

/** The record screen's event type under the name the rhythm/tempo setting listeners use. */
typealias FeedbackType = app.record.EventType
