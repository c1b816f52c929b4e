package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.detail

import app.rhythm.feedback.FeedbackStatus
import app.rhythm.feedback.TempoBand
import app.rhythm.feedback.TempoResult
import app.swing.IxraToMetadata
import app.ui.base.BaseViewModel
import ixberio.ProblemItemListLoader
import ixrato.PracticeIxraToReportDetailList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import report.ReportDetailItem

/** The rhythm/tempo report's per-swing pages: each swing's times, posture score and tempo verdict. */
class PracticeIxraToReportDetailViewModel : BaseViewModel() {
    var selection = PracticeIxraToReportDetailList()
    /** The practice's goal rhythm. */
    var tempo = 0f

    val mutableState = MutableStateFlow<List<ReportDetailItem>>(emptyList())
    val state: StateFlow<List<ReportDetailItem>> get() = mutableState

    /** Rebuilds the pages from [selection]. */
    suspend fun findMatchingTempo() = ProblemItemListLoader(this)()

    /** The verdict for one swing: its rhythm against the goal, and its downswing tempo band. */
    fun findMatchingTempo(metadata: IxraToMetadata): FeedbackStatus? {
        val band = TempoBand.fromTime(metadata.downSwingTime)
        val result = TempoResult.calculate(tempo, metadata.downSwingTime, metadata.backSwingTime, band.isPositive)
        return FeedbackStatus.of(result, band)
    }
}
