package kr.co.jaltabex.zenlevik.domain.entity

import k5.b_2

/**
 * The url field's serialized name comes from WEB_SHARE_REPORT_URL.
 */
data class WebShareReport(
    @b_2(WEB_SHARE_REPORT_URL) val url: String
) {
    companion object {
        private const val WEB_SHARE_REPORT_URL = "url"
    }
}
