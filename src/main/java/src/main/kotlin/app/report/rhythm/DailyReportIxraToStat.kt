package app.report.rhythm

import java.io.Serializable

data class DailyReportIxraToStat(
    val avgSwingRhythm : Float = -1f,
    val avgAvgTempo: Float = -1f,
    val dateString : String = ""
) : Serializable {
    /** The report API's names. */
    constructor(date: String, avgRhythm: Float, avgTempo: Float) : this(avgRhythm, avgTempo, date)
}
