/*
 * Resets progressRatio to 0 and posts a false storage calculation event, suspends for the
 * dispatcher's unused media size, stores it in progressRatio, then posts a true event; the event
 * jobs are launched, not awaited.
 */
package app.usersetting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.SetStorageCalculationEventJob
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel

suspend fun checkUnusedMediaStorageSize(model: UserSettingMainViewModel) {
        model.progressRatio = 0.0f

        model.viewModelScope.launch { SetStorageCalculationEventJob(model, false).execute() }

        model.progressRatio = model.dispatcher.getUnusedMediaStorageSize()

        model.viewModelScope.launch { SetStorageCalculationEventJob(model, true).execute() }
}
