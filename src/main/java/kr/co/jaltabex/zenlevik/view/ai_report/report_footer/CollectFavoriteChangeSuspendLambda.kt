/*
 * Reacts to the footer view model's favorite events. Each event sets the footer button's selected
 * state and starts FavoritePressedCoroutine. A true status also sends a Mixpanel "Report favorite"
 * event with no properties. collect suspends for as long as the flow is collected, so the caller's
 * coroutine sets how long this runs.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_footer

import analytics.MixpanelSetup
import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.aireport.footer.AiReportFooterFragment
import app.report.flow.FavoritePressedCoroutine
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.BuildFlags
import org.json.JSONObject

suspend fun AiReportFooterFragment.collectFavoriteChangeSuspendLambda() {
    // The report screen's footer view model, the instance the footer fragment shares with it.
    (requireActivity() as ReportActivity).footerViewModel.favoriteState.collect { newState ->
        val isFavorite = newState.status
        binding.aiReportFooterFavoriteButton.isSelected = isFavorite
        // This runs in the view model's scope, so cancelling this collector does not cancel it.
        footerViewModel.viewModelScope.launch { FavoritePressedCoroutine(footerViewModel, isFavorite).run() }
        if (isFavorite) {
            // Make sure Mixpanel tracks under the logged-in user before sending the event
            val mixPanelInstance = MixpanelSetup.mixPanelInstance
            if (UserInfoState.isLoggedIn() && mixPanelInstance.distinctId != UserInfoState.userId) {
                mixPanelInstance.identify(UserInfoState.userId, true)
            }
            val properties = JSONObject()
            // Mixpanel logging is on only when both the debug and verbose flags are set.
            mixPanelInstance.setEnableLogging(BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled)
            mixPanelInstance.track("Report favorite", properties)
        }
    }
}
