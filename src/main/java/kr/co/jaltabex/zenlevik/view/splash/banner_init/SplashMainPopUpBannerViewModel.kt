/*
 * Prepares the home pop-up banners during the splash screen and signals when it is finished. The
 * banner list is fetched only when the network is available, and it replaces the shared
 * HomePopUpItemStore list only on a DataResult.Success. Every path, including offline and failed
 * fetches, ends by emitting InitDoneEvent, so the splash flow never waits on banners.
 */
package kr.co.jaltabex.zenlevik.view.splash.banner_init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.TaggedDelegate
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.firebase.HomePopUpItemStore
import app.support2.StateFlowFactory
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class SplashMainPopUpBannerViewModel(
    private val bannerRepository: TaggedDelegate
) : ViewModel() {

    sealed class Event {
        data class InitDoneEvent(val initDone: Unit) : Event()
    }

    fun initMainPopUpBannerData() {
        viewModelScope.launch {
            val cflow = _banner_status_flow

            // 네트워크 없음 → 바로 종료
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                cflow.emit(SplashMainPopUpBannerViewModel.Event.InitDoneEvent(Unit))
                return@launch
            }

            // 데이터 초기화
            val bannerEntities = bannerRepository.getMainPopUpBannerList()

            // Any result other than Success leaves the previously stored items untouched.
            when (bannerEntities) {
                is DataResult.Success -> {
                    HomePopUpItemStore.homePopUpItems.apply {
                        // Clearing before addAll replaces the stored list rather than appending to
                        // it, so banners from an earlier fetch do not repeat.
                        clear()
                        addAll(bannerEntities.data)
                    }
                }
                else -> {}
            }

            // This emit is reached after both success and failure, so the observer always gets
            // exactly one done event per call.
            cflow.emit(SplashMainPopUpBannerViewModel.Event.InitDoneEvent(Unit))
        }
    }

    private val _banner_status_flow: MutableEventFlow<Event> = StateFlowFactory.create()
    val bannerStatus: FlowHolder<Event> = FlowHolder(_banner_status_flow)
}
