/*
 * Relays media deletion callbacks into the settings view model as coroutine jobs on its
 * viewModelScope. Each progress value launches its own progress job. The final result launches a
 * result job and, on success only, also writes false to the unused_media_dialog_visible
 * preference.
 */
package app.usersetting

import androidx.lifecycle.viewModelScope
import app.image.PlaybackListener
import prefs.HashUtil
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.SetDeleteMediaFileProgressJob
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.SetDeleteMediaFileResultJob
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel

class MediaDeleteCallback(private val model: UserSettingMainViewModel) : PlaybackListener {

        override fun onToggled(isSuccess: Boolean) {
                model.viewModelScope.launch {
                        // The nested launch lets the preference write go ahead without waiting for
                        // the result job to finish.
                        model.viewModelScope.launch {
                                SetDeleteMediaFileResultJob(model, isSuccess).execute()
                        }
                        if (isSuccess) {
                                HashUtil.put("unused_media_dialog_visible", false)
                        }
                }
        }

        override fun onProgress(progress: Int) {
                model.viewModelScope.launch { SetDeleteMediaFileProgressJob(model, progress).execute() }
        }
}
