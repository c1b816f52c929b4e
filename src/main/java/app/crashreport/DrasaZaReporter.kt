/*
 * Reports video-processing failures to Crashlytics, skipping the NONE and FINE types.
 * reportDrasaZaException gathers the type, percent and message, plus name, duration, size and
 * resolution when metadata is present, into ordered keys. It then records a synthetic exception
 * named after the type through recordExceptionWithKeys. That method calls the SDK's
 * recordException directly instead of the helper's.
 */
package app.crashreport

import app.crashlytics.CrashlyticsHelper
import app.firebase.UserInfoState
import app.zalvenex.RecordExceptionType
import app.swing.VideoInfoMetadata
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kotlin.math.round

class DrasaZaReporter : CrashlyticsHelper() {
    fun recordExceptionWithKeys(exception: Exception, customKeys: LinkedHashMap<String, Any>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        convertCustomKeys(customKeys).forEach { (key, value) ->
            setCustomKey(crashlytics, key, value)
        }
        val userPseudoId = ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String
        setCustomKey(crashlytics, "user_pseudo_id", userPseudoId ?: "")
        crashlytics.setUserId(UserInfoState.uid)
        crashlytics.recordException(exception)
    }

    fun reportDrasaZaException(
        recordExceptionType: RecordExceptionType,
        percent: Int?,
        videoInfoMetadata: VideoInfoMetadata?,
        exceptionMessage: String,
    ){
        // NONE and FINE produce no Crashlytics call at all.
        if (recordExceptionType == RecordExceptionType.NONE || recordExceptionType == RecordExceptionType.FINE) {
            return
        }

        val customKeys = linkedMapOf<String, Any>().apply {
            put("record_exception_type", recordExceptionType.name)
            // A null percent is recorded as 0.
            put("percent", percent ?: 0)
            put("exception_message", exceptionMessage)

            // These values are computed even when metadata is null, giving 0. For example, a
            // duration of 2,500,000 gives 2.5.
            val durationInSec = (videoInfoMetadata?.duration ?: 0).toFloat() / 1000000
            val sizeInMb = (videoInfoMetadata?.size?: 0).toDouble()/(1024 * 1024)
            // This rounds to two decimal places. For example, 1,500,000 bytes is about 1.4305 MB,
            // which becomes 143.05 after multiplying by 100, rounds to 143, and ends as 1.43.
            val roundedToFourth = round(sizeInMb * 100) / 100
            // Metadata keys are added only when metadata exists, so reports without it carry just
            // the first three keys.
            videoInfoMetadata?.let {
                put("name", it.fileName)
                put("duration", durationInSec)
                put("sizeInMb", roundedToFourth)
                put("resolution", it.originResolution)
            }

        }

        recordExceptionWithKeys(
            Exception("reportDrasaZaException ${recordExceptionType.name}"),
            customKeys,
        )
    }
}
