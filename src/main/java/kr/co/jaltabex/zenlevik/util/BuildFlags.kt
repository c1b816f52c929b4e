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

    // The same two flags under the other names that callers use for them.
    val isDebugMode get() = debugEnabled
    val isDebugBuild get() = debugEnabled
    val isDebuggable get() = debugEnabled
    val debugMode get() = debugEnabled
    val getDebugEnabled get() = debugEnabled
    val isTestMode get() = verboseLoggingEnabled
    val isTestBuild get() = verboseLoggingEnabled
    val isLoggingEnabled get() = verboseLoggingEnabled
    val loggingEnabled get() = verboseLoggingEnabled
    val getVerboseLoggingEnabled get() = verboseLoggingEnabled

}
