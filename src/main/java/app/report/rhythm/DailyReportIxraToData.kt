/*
 * Bundles what a daily rhythm/tempo report card shows into one data class. The secondary
 * constructor takes the report API's argument order and maps it onto the primary one, which puts
 * status first. The getters only read back the primary fields, so both sets of names always return
 * the same values.
 */
package app.report.rhythm

import app.dailyreport.CardStatus
import java.io.Serializable
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import swing.SwingData

/**
 * Every field has a default, so a no-argument instance is a NOT_ENOUGH card with -1 stats, no
 * tempos and default swings.
 */
data class DailyReportIxraToData(
    val status : CardStatus = CardStatus.NOT_ENOUGH,
    val currIxraToStat : DailyReportIxraToStat = DailyReportIxraToStat(),
    val prevIxraToStat : DailyReportIxraToStat = DailyReportIxraToStat(),
    val currSwingTempoList : List<GFESwingTempo> = emptyList(),
    val minRhythmVideoData : SwingData = SwingData(),
    val maxRhythmVideoData : SwingData = SwingData()
) : Serializable {
    /** The report API's names; [chartData] holds the day's swing tempos. */
    constructor(
        current: DailyReportIxraToStat,
        before: DailyReportIxraToStat,
        status: CardStatus,
        chartData: List<GFESwingTempo>,
        minSwingRhythm: SwingData,
        maxSwingRhythm: SwingData,
    ) : this(status, current, before, chartData, minSwingRhythm, maxSwingRhythm)

    // The same values under the names the rhythm/tempo card reads.
    val cardStatus: CardStatus get() = status
    val currentIxraToData: DailyReportIxraToStat get() = currIxraToStat
    val prevIxraToData: DailyReportIxraToStat get() = prevIxraToStat
    val rhythmGraphPoints: List<GFESwingTempo> get() = currSwingTempoList
    /** The slowest- and fastest-rhythm swings, shown before/after. */
    val beforeSwingData: SwingData get() = minRhythmVideoData
    val afterSwingData: SwingData get() = maxRhythmVideoData
}
