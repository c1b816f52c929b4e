/*
 * Starts deletion of unused media files, passing a MediaDeleteCallback so progress and the final
 * result reach the settings view model.
 */
package app.usersetting

import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel

suspend fun deleteUnusedMediaFiles(model: UserSettingMainViewModel) {
        model.preferences.deleteUnusedFiles(MediaDeleteCallback(model))
}
