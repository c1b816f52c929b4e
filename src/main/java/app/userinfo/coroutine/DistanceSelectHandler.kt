/*
 * Applies the distance dialog's result: shows the values and unit at once, saves them in the view
 * model scope and closes the dialog.
 */
package app.userinfo.coroutine

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import app.nickname.DistanceInputDialog

class DistanceSelectHandler(
    private val activity: UserInfoSettingActivity,
    private val sheet: DistanceInputDialog,
) : (Int?, Int?, String) -> Unit {

    override fun invoke(avg: Int?, max: Int?, unit: String) {
        // A null value becomes -1 and shows as empty text; max 250 shows as "250" in
        // optionOneText.
        val avgW = max ?: -1
        // UI 즉시 반영
        activity.binding.optionOneText.text = if (avgW == -1) "" else "$avgW"
        val maxH = avg ?: -1
        activity.binding.optionThreeText.text = if (maxH == -1) "" else "$maxH"
        activity.updateDistanceUnit(unit)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.saveDistances(avg, max, unit)
        }
        sheet.dismiss()
    }
}
