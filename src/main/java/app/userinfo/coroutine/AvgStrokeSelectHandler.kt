/*
 * Handles an average-stroke pick from the choice sheet: maps the index to an AvgStrokeLevel, shows
 * its level name in the footer at once, saves it in the view model scope and closes the sheet
 * without waiting for the save.
 */
package app.userinfo.coroutine

import androidx.lifecycle.viewModelScope
import app.level.AvgStrokeLevel
import app.level.LevelLabels
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import app.nickname.ChoiceSheetDialog

class AvgStrokeSelectHandler(
    private val activity: UserInfoSettingActivity,
    private val sheet: ChoiceSheetDialog,
) : (Int?) -> Unit {

    override fun invoke(index: Int?) {
        // A null index, or one past the end of values(), becomes NONE.
        val avgStrokeLevel = index?.let {
            AvgStrokeLevel.values().getOrNull(it)
        } ?: AvgStrokeLevel.NONE

        // UI 즉시 반영
        val displayText = LevelLabels.levelName(avgStrokeLevel.label)
        activity.binding.footerText.text = displayText

        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.saveAvgStroke(avgStrokeLevel)
        }
        sheet.dismiss()
    }
}
