/*
 * Wraps a single url string, which Gson serializes under the key "url".
 */
package kr.co.jaltabex.zenlevik.domain.entity

import com.google.gson.annotations.SerializedName

data class WebShareReport(
    @SerializedName(WEB_SHARE_REPORT_URL) val url: String
) {
    companion object {
        private const val WEB_SHARE_REPORT_URL = "url"
    }
}
