/*
 * Decides which promotion, if any, to show and reports it as a CheckUserPromotion event on
 * eventFlow. An in-app review takes precedence and is first recorded with the remote API.
 * Otherwise, a billing-page promotion is offered only when the caller asks for the web purchase
 * check and the saved report time is earlier than now. completePromotion and
 * restoreBillingRedirect both rerun this check with a different flag.
 */
package kr.co.jaltabex.zenlevik.view.common.in_app_review

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Date
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import qa.PromotionStatus
import app.ui.base.BaseViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory
import preference.HashUtil
import app.time.DateFormatter
import promotion.PromotionCase
import app.firebase.UserInfoState
import Ic.UserDataStore
import i9.UserFlagRepository

class UserPromotionViewModel(
    val dataStore: UserDataStore,
    val repository: UserFlagRepository,
) : BaseViewModel() {

    val eventFlow = StateFlowFactory.create<UiEvent>()
    val uiState: FlowHolder<UiEvent> = FlowHolder(eventFlow)

    var pendingBillingRedirect: Boolean = false
    var promotionCase: PromotionStatus = PromotionStatus.NONE


    /**
     * Returns the launched Job, and each branch emits one event.
     */
    fun checkUserPromotionEvent(needCheckWebPurchase: Boolean) = viewModelScope.launch {

        if (dataStore.shouldShowInAppReview(UserInfoState.uid)) {

            // The review date is sent before the event is emitted, so if the API call throws, no
            // event is emitted.
            val now = DateFormatter.formatDate(Date())
            repository.remoteDataSource.api.updateUserFlagInAppReviewDate(
                UserInfoState.uid,
                now
            )

            eventFlow.emit(UiEvent.CheckUserPromotion(PromotionCase.IN_APP_REVIEW))

        } else {
            if (needCheckWebPurchase) {
                val now = DateFormatter.formatDate(Date())
                val nowEpochSecond = DateFormatter.toEpochSecondsFromDate(now)


                // A missing or non-String setting becomes the empty string, which counts as never
                // reported.
                val reportTime = ZenleVikApp.AppHelper.getAllSettings()["latest_report_to_billing_client_time"] as? String ?: ""
                // Now must be strictly later than the saved time in epoch seconds. If both format
                // to the same instant, NONE is emitted instead.
                if (reportTime == "" || nowEpochSecond > DateFormatter.toEpochSecondsFromDate(reportTime)) {
                    val result = DateFormatter.formatDate(Date())
                    ZenleVikApp.AppHelper.saveSettings(
                        mapOf(
                            "latest_report_to_billing_client_time" to result
                        )
                    )
                    saveBillingRedirect(false)

                    eventFlow.emit(UiEvent.CheckUserPromotion(PromotionCase.TO_BILLING_PAGE))
                } else {
                    eventFlow.emit(UiEvent.CheckUserPromotion(PromotionCase.NONE))
                }
            } else {
                eventFlow.emit(UiEvent.CheckUserPromotion(PromotionCase.NONE))
            }
        }

    }


    /** A report opened from the swing list returned: the promotion now due is checked, as after the gallery. */
    fun completePromotion() {
        checkUserPromotionEvent(false)
    }

    fun saveBillingRedirect(status: Boolean) {
        HashUtil.put("need_to_redirect_billing", status)
    }

    fun restoreBillingRedirect() {
        // An absent or non-Boolean value gives false, so the web purchase check is skipped and
        // only the in-app review or NONE can be emitted.
        val needRedirect = ZenleVikApp.AppHelper.getAllSettings()["need_to_redirect_billing"] as? Boolean ?: false
        checkUserPromotionEvent(needRedirect)
    }


    sealed class UiEvent {
        data class CheckUserPromotion(
            val promotionCase: PromotionCase,
        ) : UiEvent()
    }
}
