package app.userinfo.coroutine

import android.view.View
import app.firebase.UserInfoState
import app.nickname.NicknameBottomSheet
import app.nickname.RadioSheetDialog
import app.ui.callbacks.MiscViewActionLambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ui.level.LevelHelper
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

/**
 * action 0 opens the nickname sheet; any other value opens the experience-years picker.
 */
class SettingsActionClickListener(
    private val activity: UserInfoSettingActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {

                // Stops a second nickname sheet from opening while one is shown; onDismiss clears
                // the reference so it can open again.
                if (activity.bottomSheet == null){
                    val nicknameSheet = NicknameBottomSheet()
                    nicknameSheet.apply {
                        nickname = UserInfoState.nickName

                        // The sheet's check control asks the server whether the name is free (the sheet's OK then
                        // takes it); its OK shows the name, saves it and closes the sheet.
                        onNicknameChanged = {
                            this@SettingsActionClickListener.activity.let { a -> a.lifecycleScope.launch { nicknameChange(a, it, this@apply) } }
                        }

                        onNicknameInput = {
                            MiscViewActionLambda(7, this@SettingsActionClickListener.activity, this@apply)(it)
                        }

                        onDismiss = {
                            this@SettingsActionClickListener.activity.bottomSheet = null
                        }

                    }.show(activity.supportFragmentManager, "AccountNicknameBottomSheet")
                    // Assigned after show, so the check above only guards later clicks.
                    activity.bottomSheet = nicknameSheet
                }

            }

            else -> {

                val expYearSheet = RadioSheetDialog()
                // The stored label is mapped back to a level to preselect the current choice.
                val expLevel = LevelHelper.findLevelByLabel(UserInfoState.expYears)

                expYearSheet.run {
                    selectedLie = expLevel
                    // The sheet reports the chosen row, which is the level's position (-1 for
                    // the custom row).
                    onSelected = ExpYearsSelectHandler(this@SettingsActionClickListener.activity, this)
                    show(this@SettingsActionClickListener.activity.supportFragmentManager, "showExpYearChangeBottomSheet")
                }
            }

        }
    }
}
