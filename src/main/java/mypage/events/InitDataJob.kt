/*
 * Loads the stored user and fills the my-page view model from it. A guest gets only an
 * IsGuestMode(true) event. Any other user gets IsGuestMode(false), and the name, career, distance,
 * nickname and hand texts are written to the view model's state flows. Missing values become the
 * localized zero text and are recorded in four flags that decide isGuestMode. Events are emitted
 * from coroutines launched in viewModelScope, so run can return before they are delivered.
 */
package mypage.events

import distance.DistanceUnitCodes
import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.firebase.UserInformationManager
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class InitDataJob(
    private val viewModel: MyPageViewModel
) {

    suspend fun run() {
        // 사용자 데이터 세팅
        UserInformationManager.loadUserFromDatabase()

        val zeroText = ZenleVikApp.AppHelper.getLocalizedString(R.string.text_zero)
        if (UserInfoState.isGuest()) {
            // 게스트 데이터
            viewModel.viewModelScope.launch {
                viewModel.guestModeEvents.emit(
                    MyPageViewModel.MyPageEvent.IsGuestMode(true)
                )
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.guestModeEvents.emit(
                    MyPageViewModel.MyPageEvent.IsGuestMode(
                        false
                    )
                )
            }
            // Flags in order are name, career, 7-iron distance and driver distance; true means
            // that value was missing.
            val requireSettingFlags = BooleanArray(4) { false }
            // 성명 데이터
            val avgStroke = UserInfoState.avgStroke
            val nameResult = if (avgStroke.length == 0) {
                requireSettingFlags[0] = true
                "$zeroText ${ZenleVikApp.AppHelper.getLocalizedString(R.string.text_my_page_avg_stroke)}"
            } else {
                avgStroke
            }
            viewModel.nameText.value = nameResult

            // 아이디 (경력) 데이터
            val expYears = UserInfoState.expYears
            val idCareerResult = if (expYears.length == 0) {
                requireSettingFlags[1] = true
                "$zeroText ${ZenleVikApp.AppHelper.getLocalizedString(R.string.text_my_page_exp_years)}"
            } else {
                expYears
            }
            viewModel.idText.value = idCareerResult

            // 평균 비거리 데이터
            val distType = DistanceUnitCodes.DistanceUnit.fromCode(
                UserInfoState.distanceUnit
            )
            val unit = ZenleVikApp.AppHelper.getLocalizedString(distType.labelResId)

            val ironAvg7Value = UserInfoState.avg7IronDist
            // A negative distance such as -1 counts as unset, while 0 and above are shown as
            // numbers.
            val ironAvg = if (ironAvg7Value > -1) {
                "$ironAvg7Value $unit / "
            } else {
                requireSettingFlags[2] = true
                "$zeroText $unit / "
            }

            val driverAvgValue = UserInfoState.avgDriverDist

            var driverAvg = if (driverAvgValue > -1) {
                "$driverAvgValue $unit"
            } else {
                requireSettingFlags[3] = true
                "$zeroText $unit"
            }
            // When both distances are missing, the score collapses to a single zero entry.
            // Otherwise, for example with iron 150 and driver -1, it reads "150 <unit> / "
            // followed by the zero text and unit.
            driverAvg = if (requireSettingFlags[3] && requireSettingFlags[2]) {
                "$zeroText $unit"
            } else {
                ironAvg + driverAvg
            }
            viewModel.scoreText.value = driverAvg

            // 게스트 모드 플래그
            var isNotGuest = false
            // return@forEach only skips to the next element; the result is true if any flag is
            // set, so a blank career alone makes isGuestMode true.
            requireSettingFlags.forEach {
                if (it) {
                    isNotGuest = true
                    return@forEach
                }
            }
            viewModel.isGuestMode.value = isNotGuest
            // 이메일 데이터
            val nickName = UserInfoState.nickName
            // Nickname and localized suffix are joined with no space between them.
            val emailResult = nickName + ZenleVikApp.AppHelper.getLocalizedString(R.string.text_my_page_nick_name)
            viewModel.emailText.value = emailResult

            // Any handedness other than LEFT_HANDED shows the right-hand text.
            val handText = if (UserInfoState.handedId == GFEHandedId.LEFT_HANDED) {
                ZenleVikApp.AppHelper.getLocalizedString(R.string.text_lefty_main_text)
            } else {
                ZenleVikApp.AppHelper.getLocalizedString(R.string.text_right_hand)
            }
            viewModel.handText.value = handText
        }
    }
}
