package app.report.rhythm

import java.io.Serializable

data class DailyReportIxraToStat(
    val avgSwingRhythm : Float = -1f,
    val avgAvgTempo: Float = -1f,
    val dateString : String = ""
) : Serializable
