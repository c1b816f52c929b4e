/*
 * Loads whether the posture-compare onboarding was seen and publishes the answer once as an
 * OnboardingState through onboardingLiveData; setOnboardingSeen records it. The load starts from
 * init, so the value may be emitted before any collector subscribes, and what a late collector
 * receives depends on MutableEventFlow's buffering.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.posture

import androidx.lifecycle.viewModelScope

import app.ui.base.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import app.usecase.flag.QuasaVexToolTipFlagUseCase as OnboardingRepository
import app.usecase.flag.UpdatePostureOnboardingFlagUseCase as PreferencesRepository

import app.di.MutableEventFlow

class PostureCompareVideoViewModel(
    val onboardingRepository: OnboardingRepository,
    val preferences: PreferencesRepository
) : BaseViewModel() {
    private val onboardingState: MutableSharedFlow<OnboardingState> = MutableEventFlow()
    val onboardingLiveData: Flow<OnboardingState> = onboardingState.asSharedFlow()

    init {
        initOnboarding()
    }

    private fun initOnboarding() {
        // This runs in viewModelScope, so the load is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            val hasSeen = onboardingRepository.execute()
            onboardingState.emit(OnboardingState.HasSeenOnboarding(hasSeen))
        }
    }

    /** Records that the user has seen the onboarding, so it is not shown again. */
    suspend fun setOnboardingSeen() = preferences.execute()

    sealed class OnboardingState {
        // hasSeen carries the stored flag; a false value makes the collector start onboarding.
        data class HasSeenOnboarding(val hasSeen: Boolean) : OnboardingState()
    }
}
