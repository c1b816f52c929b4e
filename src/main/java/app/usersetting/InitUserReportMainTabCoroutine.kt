/*
 * Sets the report main tab for signed-in users only and leaves it unchanged for default or guest
 * users: POSTURE_ANALYSIS when loadFromServer is false, otherwise the tab loaded from
 * userRepository by uid.
 */
package app.usersetting

import app.firebase.UserInfoState
import app.usersetting2.ReportMainTab
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel

suspend fun initUserReportMainTab(model: UserSettingMainViewModel, loadFromServer: Boolean) {
        if (!UserInfoState.isDefaultOrGuest()) {
            val j = model.analysisTypeState
            if (!loadFromServer) {
                j.value = ReportMainTab.POSTURE_ANALYSIS
            } else {
                val c2: String = UserInfoState.uid
                j.value = model.userRepository.loadReportMainTab(c2)
            }
        }
}
