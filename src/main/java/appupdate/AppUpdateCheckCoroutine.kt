/*
 * Publishes the app's update status: when the device is offline it sets NONE, otherwise it sets
 * whatever getUpdateStatus returns. Each publish goes through setUpdateStatus, and any exception
 * thrown while deciding is reported to Crashlytics and published as ERROR.
 */
package appupdate

import androidx.lifecycle.viewModelScope
import appupdate.model.UpdateStatus
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.app_update.AppUpdateViewModel
import kr.co.jaltabex.zenlevik.view.splash.app_update.AppUpdateViewModel.Companion.getUpdateStatus

internal fun AppUpdateViewModel.checkUpdate() {
    viewModelScope.launch {
        try {
            val context = ZenleVikApp.context
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()
            ) {
                // 네트워크 연결이 없다면 업데이트 상태를 NONE으로 설정
                setUpdateStatus(UpdateStatus.NONE)
                // Returning here skips the lookup, so an offline start never calls
                // getUpdateStatus.
                return@launch
            } else {
                setUpdateStatus(
                    getUpdateStatus()
                )
            }
        } catch (e: Exception) {
            // 예외 발생 시 UpdateStatus.ERROR로 설정
            FirebaseCrashlyticsAccessor.reportWithException(e)
            setUpdateStatus(UpdateStatus.ERROR)
        }
    }
}
