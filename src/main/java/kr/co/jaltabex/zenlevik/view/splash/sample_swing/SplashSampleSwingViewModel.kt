/*
 * Owns the splash screen's sample-swing use cases and its event stream. launchInitSampleSwingData
 * runs InitSampleSwingDataCoroutine in viewModelScope, which calls the public use cases and emits
 * InitDoneEvent into _eventFlow, read from outside through events.
 */
package kr.co.jaltabex.zenlevik.view.splash.sample_swing

import app.swing.sample.CheckSampleSwingExistUseCase
import app.swing.sample.CreateSampleSwingUseCase
import app.swing.sample.UpdateSampleSwingUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SplashSampleSwingViewModel(
    val syncChecker: CheckSampleSwingExistUseCase,
    val sampleLoader: CreateSampleSwingUseCase,
    val sampleProcessor: UpdateSampleSwingUseCase,
) : ViewModel() {

    /**
     * 초기 샘플 스윙 데이터 load 완료를 알리는 event
     */
    sealed class Event {
        data class InitDoneEvent(val initDone: Unit) : Event()
    }

    /**
     * With no replay, an event emitted while nothing collects events is lost, so start collecting
     * before launching the setup.
     */
    val _eventFlow = MutableSharedFlow<Event>()
    val events = _eventFlow.asSharedFlow()

    fun launchInitSampleSwingData() {
        viewModelScope.launch { InitSampleSwingDataCoroutine(this@SplashSampleSwingViewModel).run() }
    }
}
