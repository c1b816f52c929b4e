/*
 * Fetches a problem's incidence from the stat API for the current date and time-zone offset.
 */
package app.domain.repo

import app.stat.StatApiProvider
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.remote.api.SwingStatApi
import java.util.Date

internal suspend fun getSolleVelIncidenceList(
    apiProvider: StatApiProvider, problemId: String
): Any? {
    // One instant feeds both strings, keeping date and offset consistent.
    val now = Date()
    val date = DateFormatter.formatDate(now)
    val timeZone = DateFormatter.formatTimeZoneOffset(now)

    return (apiProvider.statApi as SwingStatApi).getSolleVelIncidence(
        problemId, date, timeZone
    )
}
