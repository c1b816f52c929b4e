/*
 * Decides where the splash flow goes after the user-profile step and publishes the result as a
 * UiState on status. determineStatus gives DONE when push is agreed and notifications either need
 * no runtime permission or already have it. Otherwise it gives NEED_USER_MARKETING until the
 * marketing page is recorded as seen, and DONE after that. Every exit except the last also marks
 * the profile as checked through onboardingPrefs.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_profile

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support2.StateFlowFactory
import app.config.NotificationFlags
import app.splash.profile.UserProfileStatus
import app.splash.profile.checkUserProfileStatusCoroutine
import app.user.MarketingPageTracker
import auth.SyncUserInfoUseCase
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class SplashUserProfileViewModel(
    val userPrefsStore: SyncUserInfoUseCase,
    private val onboardingPrefs: MarketingPageTracker,
) : ViewModel() {
    private val _status = StateFlowFactory.create<UiState?>()
    val status = _status.asSharedFlow()

    fun determineStatus() {
        // Without push agreement, both permission checks are skipped and only the marketing
        // setting decides.
        if (NotificationFlags.isPushAgreed) {
            // 알림 권한이 필요 없는 버전이면 완료 처리
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                onboardingPrefs.setUserProfileChecked(true)
                setInitStatus(UserProfileStatus.DONE)
                return
            }
            // 알림 권한이 이미 허용된 경우 완료 처리
            if (ContextCompat.checkSelfPermission(
                    ZenleVikApp.context,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0
            ) {
                onboardingPrefs.setUserProfileChecked(true)
                setInitStatus(UserProfileStatus.DONE)
                return
            }
        }
        // 마케팅 페이지를 아직 보지 않았으면 마케팅 페이지로 이동
        val marketingPageSeen = ZenleVikApp.AppHelper.getAllSettings()["user_marketing_page_seen"] as? Boolean
        // A missing setting or a non-Boolean value casts to null, which counts as not seen.
        if (marketingPageSeen != true) {
            setInitStatus(UserProfileStatus.NEED_USER_MARKETING)
            onboardingPrefs.setUserProfileChecked(true)
            return
        }
        // The setting is true here, and this path alone does not mark the profile checked.
        setInitStatus(UserProfileStatus.DONE)
    }

    /** Runs the profile check again, e.g. when the profile screen returns. */
    fun loadUserProfile() = viewModelScope.launch { checkUserProfileStatusCoroutine() }

    /**
     * Emits from a coroutine launched in viewModelScope, so it is cancelled along with the view
     * model.
     */
    fun setInitStatus(status: UserProfileStatus) =
        viewModelScope.launch {
            _status.emit(UiState.Status(status))
        }
    sealed class UiState {
        data class Status(
            val status: UserProfileStatus,
        ) : UiState()

    }
}
