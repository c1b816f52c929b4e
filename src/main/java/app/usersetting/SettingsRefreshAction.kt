/*
 * Runs a settings-screen follow-up chosen by kind: 0 drops the recording adapter, and any other
 * value starts unused media deletion on the IO dispatcher in the view model's scope.
 */
package app.usersetting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

class SettingsRefreshAction(val owner: UserSettingMainActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            owner.recordingAdapter = null
        } else {
            val model = owner.mainViewModel
            model.viewModelScope.launch(Dispatchers.IO) {
                deleteUnusedMediaFiles(model)
            }
            // Shown right away, without waiting for the launched deletion to finish.
            owner.showDeleteProgressDialog()
        }
    }
}
