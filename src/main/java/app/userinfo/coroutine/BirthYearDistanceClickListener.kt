/*
 * Opens a bottom sheet for editing either the birth year or the distance settings, chosen by
 * action. A value of 0 shows a YearPickerDialog preset with the stored birth year, and any other
 * value shows a DistanceInputDialog preset with the stored distances and unit. Both are shown on
 * the activity's supportFragmentManager under fixed tags.
 */
package app.userinfo.coroutine

import android.view.View
import app.drasaza.listener.ActionLambda
import app.firebase.UserInfoState
import app.nickname.DistanceInputDialog
import app.nickname.YearPickerDialog
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

class BirthYearDistanceClickListener(
    private val activity: UserInfoSettingActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                YearPickerDialog().also {
                    with(it) {
                        selectedYear = UserInfoState.birthYear
                        // A pick shows the year on the screen, saves it and closes the dialog.
                        it.onYearSelected = ActionLambda(5, this@BirthYearDistanceClickListener.activity, it)
                    }
                }.show(activity.supportFragmentManager, "showBirthYearChangeBottomSheet")
            }

            else -> {
                DistanceInputDialog().also {
                    with(it) {
                        // yards is filled from avg7IronDist and meters from avgDriverDist;
                        // onConfirm gets a handler holding both the activity and this dialog.
                        yards = UserInfoState.avg7IronDist
                        meters = UserInfoState.avgDriverDist
                        unit = UserInfoState.distanceUnit
                        // The dialog's unit at confirm time is the one saved.
                        onConfirm = DistanceSelectHandler(this@BirthYearDistanceClickListener.activity, it)
                    }
                }.show(activity.supportFragmentManager, "showDistanceChangeBottomSheet")
            }
        }
    }
}
