package app.report.rhythm

import java.io.Serializable

data class DailyReportIxraToStat(
    val avgSwingRhythm : Float = -1f,
    val avgAvgTempo: Float = -1f,
    val dateString : String = ""
) : Serializable {
    /** The report API's names. */
    constructor(date: String, avgRhythm: Float, avgTempo: Float) : this(avgRhythm, avgTempo, date)

    // The same values under the names the rhythm/tempo card reads; the tempo is in milliseconds.
    val rhythm: Float get() = avgSwingRhythm
    val tempoMs: Float get() = avgAvgTempo
    val date: String get() = dateString
}
