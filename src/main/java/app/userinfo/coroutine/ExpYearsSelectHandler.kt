/*
 * Handles a pick from the radio sheet: turns the index into an ExpYearsLevel, shows its level text
 * in the bottom field, saves the level in the view model scope and closes the sheet.
 */
package app.userinfo.coroutine

import androidx.lifecycle.viewModelScope
import ui.level.ExpYearsLevel
import ui.level.LevelHelper
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import app.nickname.RadioSheetDialog

/**
 * 경력 선택 핸들러 (Level 기반)
 */
class ExpYearsSelectHandler(
    private val activity: UserInfoSettingActivity,
    private val sheet: RadioSheetDialog,
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        // A null index, or one past the end of values(), becomes NONE.
        val level = index?.let { ExpYearsLevel.values().getOrNull(it) }
            ?: ExpYearsLevel.NONE

        // UI 즉시 반영
        val displayText = LevelHelper.getLevelText(level.label)
        activity.binding.bottomText.setText(displayText)

        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.saveExpYears(level)
        }
        sheet.dismiss()
    }
}
