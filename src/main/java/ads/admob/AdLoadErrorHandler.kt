/*
 * Turns an AdMob load failure into one of three outcomes: reconnect the SDK, retry the load, or
 * give up. handleAdLoadError logs the error and classifies it by code and message. Errors it
 * cannot classify are also reported to Crashlytics with custom keys. The reconnect path clears the
 * shared AdsInitState.initialized flag. isAdsInitialized then fails when consent is required, or
 * starts InitAdmob on an IO coroutine whose result picks onRetry or onFailure. Callers use either
 * the AdLoadCallback form or the lambda overload that wraps it.
 */
package ads.admob

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.ads.AdsInitState
import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.support2.NetworkUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class AdLoadErrorHandler {

    /**
     * 애드몹 광고 로딩 실패 처리
     *
     * @param loadAdError 애드몹 결과 객체
     * @param callback 성공, 실패 처리 리스너
     */
    fun handleAdLoadError(
        context: Context,
        loadAdError: LoadAdError,
        scope: CoroutineScope,
        callback: AdLoadCallback
    ) {
        CommonUtils.logMessage(
            methodName = "TAG_ADS",
            message = "code : ${loadAdError.code}, message : ${loadAdError.message}, domain : ${loadAdError.domain}, cause : ${loadAdError.cause}"
        )

        // The inner when maps the error to an action and the outer when carries it out; for
        // example, an internal-error code whose message contains "Internal error" resets
        // initialization and retries only if it succeeds again.
        when (when (loadAdError.code) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> {
                // Order matters: a message containing both phrases takes the reconnect path.
                if (loadAdError.message.contains("Internal error")) {
                    ReportClickListener.RECONNECT_SDK // 초기화 되지 않았을 경우 해당 처리 리스너를 호출합니다.
                } else if (loadAdError.message.contains("Unable to resolve host")) {
                    ReportClickListener.RETRY_ADS // ,이때는 재시도 해줍시다.
                } else {
                    recordAdmobError(loadAdError)
                    ReportClickListener.UNKNOWN
                }
            }

            // Network Error
            AdRequest.ERROR_CODE_NETWORK_ERROR -> ReportClickListener.RETRY_ADS
            else -> {
                recordAdmobError(loadAdError)
                ReportClickListener.UNKNOWN
            }
        }) {
            ReportClickListener.RECONNECT_SDK -> {
                // Cleared first so isAdsInitialized does not see a stale true and retry without
                // reinitializing.
                AdsInitState.initialized = false
                isAdsInitialized(context, scope) { initialized ->
                    if (initialized) callback.onRetry() else callback.onFailure()
                }
            }
            ReportClickListener.RETRY_ADS -> callback.onRetry()
            ReportClickListener.UNKNOWN -> callback.onFailure()
        }
    }

    /** The ad managers' form: [retry] loads again; a failure that can't be retried goes to [fail]. */
    fun handleAdLoadError(context: Context, loadAdError: LoadAdError, scope: CoroutineScope, retry: () -> Unit,
                          fail: () -> Unit = {}) =
        handleAdLoadError(context, loadAdError, scope, object : AdLoadCallback {
            // fail defaults to a no-op, so without it a non-retryable error ends silently.
            override fun onFailure() = fail()
            override fun onRetry() = retry()
        })

    /**
     * 광고 동의가 필요하면 false 를, 이미 초기화되어 있으면 true 를 전달하고,
     * 그 외에는 InitAdmob() 으로 애드몹을 초기화합니다.
     */
    private fun isAdsInitialized(
        context: Context, lifecycleScope: CoroutineScope, onResult: (Boolean) -> Unit
    ) {
        // Consent is checked before the initialized flag, so a required consent always yields
        // false and onFailure.
        if (NetworkUtils.isConsentRequired(context)) {
            onResult(false)
        } else if (AdsInitState.initialized) {
            onResult(true)
        } else {
            // If the scope is already cancelled the block never runs, and neither callback fires.
            lifecycleScope.launch(Dispatchers.IO) {
                InitAdmob(context, onResult)
            }
        }
    }

    /**
     * @param e : AdLoadError
     * null 이라면 '' 값이 전송됩니다.
     */
    private fun recordAdmobError(e: LoadAdError) {
        val helper = AdmobCrashlyticsHelper
        // A missing responseInfo is sent as an empty response id.
        val customKeys = mapOf(
            "reason" to e.message,
            "banner_ad_response_id" to (e.responseInfo?.responseId ?: ""),
            "error_code" to e.code,
            "domain" to e.domain,
        )
        // The message is fixed, so reports differ only by their custom keys.
        val exception = Exception("reportAdmobException. ")
        val crashlytics = FirebaseCrashlytics.getInstance()
        helper.convertCustomKeys(customKeys).forEach { (key, value) ->
            helper.setCustomKey(crashlytics, key, value)
        }
        val context = ZenleVikApp.context
        // A missing or non-String setting is sent as an empty string.
        val userPseudoId = ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String
        helper.setCustomKey(crashlytics, "user_pseudo_id", userPseudoId ?: "")
        crashlytics.setUserId(UserInfoState.userId)
        helper.recordException(crashlytics, exception)
    }
}
