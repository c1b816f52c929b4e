package app.report.rhythm

import app.dailyreport.CardStatus
import java.io.Serializable
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import swing.SwingData

/**
 * Java serialization needs each GFESwingTempo and SwingData held here to be Serializable too.
 */
data class DailyReportIxraToData(
    val status : CardStatus = CardStatus.NOT_ENOUGH,
    val currIxraToStat : DailyReportIxraToStat = DailyReportIxraToStat(),
    val prevIxraToStat : DailyReportIxraToStat = DailyReportIxraToStat(),
    val currSwingTempoList : List<GFESwingTempo> = emptyList(),
    val minRhythmVideoData : SwingData = SwingData(),
    val maxRhythmVideoData : SwingData = SwingData()
) : Serializable
