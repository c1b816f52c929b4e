package kr.co.jaltabex.zenlevik.view.user_profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.LoginProviderResolver
import auth.SyncUserInfoUseCase
import app.di.FlowHolder
import app.support2.StateFlowFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import userprofile.updateUserProfile
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import login.LoginType
import app.notification2.UpdateServiceNotificationSettingsUseCase
import app.firebase.UserInfoState
import app.callbacks.UserInfoRepository
import app.user.UpdateUserProfileAndGetResultUseCase

class UserProfileViewModel (
    private val repository: UserInfoRepository,
    val useCase: UpdateUserProfileAndGetResultUseCase,
    val signUpUseCase: UpdateServiceNotificationSettingsUseCase,
    val offlineUseCase: SyncUserInfoUseCase,
    private val accountTypeProvider: LoginProviderResolver,
) : ViewModel() {

    /**
     * Starts hidden; nothing in this class changes it.
     */
    val isVisibleDialogState = MutableStateFlow(false)
    val isVisibleDialog: StateFlow<Boolean> = isVisibleDialogState.asStateFlow()

    /** The average stroke, experience and hand that the profile steps pick (the stored ones until then); Done sends them. */
    val offlineState = MutableStateFlow(UserInfoState.avgStroke)
    val userInfoState = MutableStateFlow(UserInfoState.expYears)

    val handedState = MutableStateFlow(UserInfoState.handedId)
    val pageStatus: StateFlow<GFEHandedId> = handedState.asStateFlow()

    /** The slider steps' own states (offlineStatus, signUpStatus), apart from the picks: each step's Next clears its own. */
    val offlineStatusState = MutableStateFlow(UserInfoState.avgStroke)
    val offlineStatus: StateFlow<String> = offlineStatusState.asStateFlow()

    val signUpStatusState = MutableStateFlow(UserInfoState.expYears)
    val signUpStatus: StateFlow<String> = signUpStatusState.asStateFlow()

    /** The picks under the names the profile steps read and set them by. */
    val avgStroke: StateFlow<String> = offlineState.asStateFlow()
    val expYears: StateFlow<String> = userInfoState.asStateFlow()
    val handedId get() = pageStatus
    val isShowedTitleAnimation get() = isVisibleDialog

    fun setAvgStroke(value: String) {
        offlineState.value = value
    }

    fun setExpYears(value: String) {
        userInfoState.value = value
    }

    fun setHandedId(value: GFEHandedId) {
        handedState.value = value
    }

    /** The hand tab picked on the hand step. */
    fun updateHand(value: GFEHandedId) = setHandedId(value)

    /** The hand step's next button: the picked hand, average stroke and experience are saved. */
    suspend fun processTaskForSignUp() = updateUserProfile()

    /** The marketing-consent step: whether the user agrees; the value toggles it. */
    val isMarketingAgreed = MutableStateFlow(false)

    fun onClickedMarketingValue() {
        isMarketingAgreed.value = !isMarketingAgreed.value
    }


    /** Back on the marketing step closes it (closeEvents). */
    val closeEvents = MutableSharedFlow<Unit>()

    fun onBackPressed() {
        viewModelScope.launch { closeEvents.emit(Unit) }
    }

    /**
     * Offline events are held apart from email events so the activity can collect only the offline
     * dialog.
     */
    private val _offlineEvents = StateFlowFactory.create<UiEvent.ShowOfflineDialog>()
    val offlineEventFlow = FlowHolder(_offlineEvents)

    private val _emailEvents = StateFlowFactory.create<UiEvent>()
    val emailEventFlow = FlowHolder(_emailEvents)

    /** Emits the offline dialog event */
    fun setIsOffline() {
        viewModelScope.launch {
            // The Unit payload carries no data; the event type alone triggers the dialog.
            _offlineEvents.emit(UiEvent.ShowOfflineDialog(Unit))
        }
    }

    /** The home step asks whether to show the verify-e-mail dialog (checkEmailSignUp). */
    fun checkEmailSignUpInScreenState() = checkEmailSignUp()

    /** Non-email accounts clear the first-visit flag; email accounts use the stored flag */
    fun checkEmailSignUp() {
        viewModelScope.launch {
            // Any provider other than EMAIL, including one the resolver reports for an unknown
            // account, takes this branch and always yields a dialog flag of false.
            if (accountTypeProvider.getLoginProvider() != LoginType.EMAIL) {
                // Persisting false here means a later switch to an email account reads false
                // instead of a missing value.
                ZenleVikApp.AppHelper.saveSettings(mapOf("is_email_sign_up_first_visit" to false))
                _emailEvents.emit(UiEvent.ShowVerificationEmailDialog(false))
            } else {
                // A missing key or a non-Boolean stored value both fall back to false below, so
                // the dialog shows only when the setting holds true.
                val isFirstVisit = ZenleVikApp.AppHelper.getAllSettings()["is_email_sign_up_first_visit"] as? Boolean
                _emailEvents.emit(
                    UiEvent.ShowVerificationEmailDialog(
                        isFirstVisit ?: false
                    )
                )
            }
        }
    }

    sealed class UiEvent {
        data class ShowVerificationEmailDialog(
            val isVisibleDialog: Boolean
        ) : UiEvent()

        data class ShowOfflineDialog(
            val event: Unit
        ) : UiEvent()
    }

}
