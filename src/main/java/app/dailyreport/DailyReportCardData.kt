/*
 * Holds one day's report: an ordered list of cards plus one optional data slot per report section,
 * so any section can be missing. The read-only getters return four of those slots under other
 * names, passing the same reference through without copying or changing it.
 */
package app.dailyreport

import app.dailyreport2.DailyReportAdCard
import app.model.DailyReportSwingTempo
import app.report.improvement.ImprovedProblemData
import app.report.rhythm.DailyReportIxraToData
import app.report.score.AnalysisScoreData
import app.report.swing.DailyReportSwingStepData
import dailyreport.posture.PostureProblemData
import report.analysis.DailyReportAnalysisDayAndCount

/**
 * Every field defaults to null, so an instance built with no arguments has no cards and no
 * sections.
 */
data class DailyReportCardData(
    val cardList: List<DailyReportCard>? = null,
    val date: String? = null,
    val dailyCountList: List<DailyReportAnalysisDayAndCount>? = null,
    val score: AnalysisScoreData? = null,
    val problem: PostureProblemData? = null,
    val improvedProblem: ImprovedProblemData? = null,
    val ixraTo : DailyReportIxraToData? = null,
    val swingStep: DailyReportSwingStepData? = null,
    val tempo : DailyReportSwingTempo? = null,
    val advancedAdCard: DailyReportAdCard? = null
) {
    // The sections under the names the daily report's section collector reads.
    val sectionItems get() = dailyCountList
    val analysisScore get() = score
    val postureProblem get() = problem
    val swingTempo get() = tempo
}
