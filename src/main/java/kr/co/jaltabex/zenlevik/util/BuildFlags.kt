package kr.co.jaltabex.zenlevik.util

import kr.co.jaltabex.zenlevik.R
import app.locale.LocaleHelper

/**
 * 리소스에 정의된 빌드 플래그(디버그, 상세 로그) 값을 보관하는 유틸리티.
 */
object BuildFlags {

    /**
     * Read once on first access and never refreshed; ZenleVikApp.context must already be set or
     * first access throws.
     */
    val debugEnabled: Boolean =
        LocaleHelper.applyLocale(ZenleVikApp.context).resources.getBoolean(R.bool.debug_mode)

    val verboseLoggingEnabled: Boolean =
        LocaleHelper.applyLocale(ZenleVikApp.context).resources.getBoolean(R.bool.verbose_mode)

}
