package app.main.collect

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class SubscribeUserCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.mainViewModel.profileUpdate.collect(SubscribeUserEmitter(activity))
    }

    private class SubscribeUserEmitter(private val activity: MainActivity): FlowCollector<Boolean?> {
        /**
         * Guests always get banner ads whatever the value; for members a null value is ignored.
         */
        override suspend fun emit(value: Boolean?) {
            val isGuest = UserInfoState.isGuest()
            if (isGuest) {
                MainActivity.initBannerAd(activity)
            } else if (value != null) {
                // True shows the main popup and hides the bottom banner; false runs the expired
                // subscription check (checkExpiredDialog) in the view model scope, then shows banner ads.
                if (value) {
                    activity.showMainPopup()
                    activity.hideBottomBanner()
                } else {
                    with(activity.mainViewModel) {
                        viewModelScope.launch {
                            checkExpiredDialog(this@with)
                        }
                    }
                    MainActivity.initBannerAd(activity)
                }
            }
        }
    }
}
