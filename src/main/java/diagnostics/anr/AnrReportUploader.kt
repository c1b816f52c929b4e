/*
 * Uploads saved ANR reports and deletes their files once the server confirms it received them.
 * Files matched by AnrFileFilter are parsed into ReportData, invalid ones are dropped, and the
 * rest are ordered with ReportComparator. The first five go into a JSON array sent under
 * "anr_reports". Deletion happens only in the callback, when there is no error and the body's
 * success flag is true. A processing restriction or an isWatched check ends the upload before any
 * files are read.
 */
package diagnostics.anr

import app.watch.ObjectRetentionGuard
import diagnostics.report.AnrFileFilter
import diagnostics.report.ReportData
import diagnostics.report.ReportUtils
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import sdk.ApiRequest
import sdk.ApiResponse
import sdk.util.SdkUtils

object AnrReportUploader {

    private val uploading = AtomicBoolean(false)

    @JvmStatic
    fun uploadAnrReports() {
        if (ObjectRetentionGuard.isWatched(AnrReportUploader::class.java)) return
        try {
            if (SdkUtils.isProcessingRestricted()) return

            val anrDir = ReportUtils.getReportDir()
            // A missing directory gives an empty array, so an empty reports array is still sent.
            val files = anrDir?.listFiles(AnrFileFilter) ?: emptyArray()

            val sorted = files
                .map { file -> ReportData.Factory.fromFile(file) }
                .filter { it.isValid() }
                .sortedWith(ReportComparator)

            // At most five reports are sent per upload
            val reportsArray = JSONArray()
            // With eight valid reports, only the first five in ReportComparator order go into the
            // array.
            for (report in sorted.take(5)) {
                reportsArray.put(report)
            }

            ReportUtils.sendReports("anr_reports", reportsArray, object : ApiRequest.Callback {
                override fun onCompleted(response: ApiResponse) {
                    try {
                        if (response.error == null) {
                            val body = response.json
                            // getBoolean throws JSONException when success is missing or not a
                            // boolean, and the empty catch then keeps every file.
                            if (body != null && body.getBoolean("success")) {
                                // Every valid report is deleted once the upload succeeds
                                for (report in sorted) {
                                    ReportUtils.deleteReport(report.filename)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }
            })
        } catch (t: Throwable) {
            ObjectRetentionGuard.report(AnrReportUploader::class.java, t)
        }
    }
}
