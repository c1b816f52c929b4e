package report

import app.rhythm.feedback.FeedbackStatus
import app.swing.IxraToMetadata

/** One swing's page of the rhythm/tempo report: its times, posture score and problem, and tempo verdict. */
data class ReportDetailItem(
    val metadata: IxraToMetadata? = null,
    val score: Float? = null,
    val problemIdx: Int? = null,
    val status: FeedbackStatus? = null,
)
