package kr.co.jaltabex.zenlevik.view.main

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.ui.base.BaseViewModel
import app.data.MainRepository
import app.firebase.UserInfoState
import app.profile.ProfileRepository
import app.repository.CourseRepository
import app.text.ThrottleLatestLambda
import app.user.subscribe.UserValidationWrapper
import auth.MarkEngineAdvancedChangedViewSeenUseCase
import collect.CollectDataUseCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.main.collect.SubscribeUserChecker
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.UserChangeType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import java.util.Date

class MainViewModel(
    val repository: MainRepository,
    private val userProfileRepository: ProfileRepository,
    private val settingsRepository: UserValidationWrapper,
    val profileRepository: ProfileRepository,
    val courseRepository: CourseRepository,
    val recordRepository: MarkEngineAdvancedChangedViewSeenUseCase,
    private val analyticsTracker: AnalyticsTracker,
    /** The unused media use case: whether unused files wait to be deleted (DeleteDialogChecker). */
    val unusedMediaRepository: CollectDataUseCase,
) : BaseViewModel() {


    /**
     * The app starts on the home page.
     */
    private val _currentPageState = MutableStateFlow(PageType.PAGE_HOME)
    val currentPage = _currentPageState.asStateFlow()

    /** Null until checked; true shows the main popup, false the subscription expired dialog. */
    val marketingDialogState = MutableStateFlow<Boolean?>(null)
    val marketingDialog = marketingDialogState.asStateFlow()

    /** Whether the signed-in user is subscribed; null for guests and default users. */
    val profileUpdateState = MutableStateFlow<Boolean?>(null)
    val profileUpdate = profileUpdateState.asStateFlow()

    sealed class Event{
        data class ToLogin(val toLogin: Unit): Event()
        data class ToMyPage(val toMyPage: Unit): Event()
        data class ToNoteFromCoachWrite(val toNoteWrite: Unit): Event()
        data class AdvancedEngineApply(val isAdvancedEngineApply: Boolean): Event()
        data class ShowDeleteStorageRecommendDialog(val isVisible: Boolean): Event()
    }
    /**
     * These flows have no replay or buffer, so an event emitted while no collector is active is
     * dropped and emit suspends until collectors take it.
     */
    val toLoginChannel = MutableSharedFlow<Event.ToLogin>()
    val toLoginEvents = toLoginChannel.asSharedFlow()
    val toMyPageChannel = MutableSharedFlow<Event.ToMyPage>()
    val toMyPageEvents = toMyPageChannel.asSharedFlow()
    val toNoteWriteChannel = MutableSharedFlow<Event.ToNoteFromCoachWrite>()
    val toNoteWriteEvents = toNoteWriteChannel.asSharedFlow()
    val showAdvancedEngineChannel = MutableSharedFlow<Event.AdvancedEngineApply>()
    val showAdvancedEngineEvents = showAdvancedEngineChannel.asSharedFlow()

    val mutableAgreementUpdateState = MutableStateFlow(UserChangeType.NONE)
    val agreementUpdateState = AgreementUpdateState(mutableAgreementUpdateState)

    /**
     * The pending user change that the snackbar announces, and [required]: whether a stored
     * marketing-agreement or profile change waits to be announced before the main data loads
     * (null until checked).
     */
    class AgreementUpdateState(state: StateFlow<UserChangeType>) : StateFlow<UserChangeType> by state {
        val required = MutableStateFlow<Boolean?>(null)
    }

    val showDeleteDialogChannel = MutableSharedFlow<Event.ShowDeleteStorageRecommendDialog>()
    val showDeleteDialogEvents = showDeleteDialogChannel.asSharedFlow()

    var lastPageOrdinal = 0
    /**
     * Rapid page changes within 200 ms collapse to the latest one; the previous page ordinal is
     * recorded before the new page is published.
     */
    val debouncer = ThrottleLatestLambda(Ref.ObjectRef(), Ref.ObjectRef(), viewModelScope, 200L) {
        updateSelectedPage(it as PageType)
    }

    fun updateSelectedPage(page: PageType) {
        lastPageOrdinal = currentPage.value.ordinal
        _currentPageState.value = page
    }

    fun getDate(): Date = Date()

    /** Checks whether the advanced engine apply prompt is due, then loads the records. */
    fun checkToShowAdvanceEngine() {
        viewModelScope.launch { CheckAdvancedEngineSeenJob(this@MainViewModel) }
    }

    /**
     * Sets the agreement state from stored settings; a marketing change takes priority over a
     * profile change, and guests or default users get no update.
     */
    fun checkAgreementUpdate() {
        if (UserInfoState.isDefaultOrGuest()) return

        val isChanged = ZenleVikApp.AppHelper.getAllSettings()["user_changed_marketing"] as? Boolean ?: false
        if (isChanged) {
            // A marketing change with no recorded time (0) is ignored, and the profile check below
            // is skipped as well.
            val profileChangedTime = ZenleVikApp.AppHelper.getAllSettings()["user_marketing_changed_time"]  as? Long ?: 0L
            if (profileChangedTime == 0L) return

            mutableAgreementUpdateState.value = UserChangeType.CHANGE_AGREEMENT_ON
            return
        }
        val isProfileChanged = ZenleVikApp.AppHelper.getAllSettings()["user_changed_user_profile"] as? Boolean ?: false
        if (isProfileChanged) {
            mutableAgreementUpdateState.value = UserChangeType.CHANGE_PROFILE
        }
    }

    /** Announces the stored change (checkAgreementUpdate); the agreement step is then done. */
    fun loadAgreementUpdate() {
        checkAgreementUpdate()
        agreementUpdateState.required.value = false
    }

    /** Reloads the main screen's user data: the signed-in user's subscription state. */
    fun loadMainData() {
        viewModelScope.launch { SubscribeUserChecker(this@MainViewModel).check() }
    }

    /**
     * Runs the login job in the view model scope, so it is cancelled when the view model is
     * cleared.
     */
    fun loadInitialData(){
        viewModelScope.launch {
            ToLoginJob(this@MainViewModel)
        }
    }

    init {
        // The agreement step is known from stored settings as soon as the screen starts.
        app.main.collect.AgreementUpdateJob(this)
    }
}
