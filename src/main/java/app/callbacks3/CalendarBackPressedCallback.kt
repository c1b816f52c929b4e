/*
 * Handles the system back press for several screens. The integer type given at construction picks
 * the behaviour, and the held activity is cast to the screen for that type. Most types just finish
 * the activity through doFinish. The timer and feedback-duration settings instead show one loading
 * dialog and push their settings to the server from the view model's scope. The note-writing
 * screen asks for confirmation before finishing. The callback is created enabled, and the type
 * must match the activity's class or the cast throws ClassCastException.
 */
package app.callbacks3

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog3.LoadingDialogFragment
import app.dispatch2.doFinish
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import kotlinx.coroutines.launch

class CalendarBackPressedCallback(
    val activity: BaseActivity<*>,
    val type: Int,
) : OnBackPressedCallback(
    true,
) {
    override fun handleOnBackPressed() {
        // Types 0 to 9 each map to one screen. Any other value, negative ones included, takes the
        // else branch and is treated as the feedback-duration settings screen.
        when (type) {
            // 일별 분석 캘린더
            0 -> (activity as CoachDailyCalendarActivity).doFinish()
            // 타이머
            1 -> {
                val timerActivity = activity as TimerSettingActivity
                // While the field is set, a repeated back press shows no second loading dialog,
                // but the remote update below is still launched again on every press.
                if (timerActivity.loadingDialog == null) {
                    val dialog = LoadingDialogFragment()
                    dialog.show(timerActivity.supportFragmentManager, "TimerSettingLoading")
                    timerActivity.loadingDialog = dialog
                }
                val viewModel = timerActivity.timerViewModel
                // The update runs in viewModelScope, so it belongs to the view model rather than
                // to this callback, and the activity is not finished here.
                viewModel.viewModelScope.launch { viewModel.updateTimerSettingInRemote() }
            }
            // 이메일 로그인
            2 -> {
                val loginActivity = activity as LoginWithEmailActivity
                // The result code is set before doFinish so that it is in place when the activity
                // finishes.
                loginActivity.setResult(8611)
                loginActivity.doFinish()
            }
            // 이메일 비밀번호 찾기
            3 -> {
                val findPasswordActivity = activity as LoginWithEmailFindPasswordActivity
                // While the activity's dialog field is non-null, the back press is swallowed and
                // the screen stays open.
                if (findPasswordActivity.dialog == null) {
                    findPasswordActivity.doFinish()
                }
            }
            // 스윙 이미지 다운로드
            4 -> (activity as SwingImageDownloadActivity).doFinish()
            // 커뮤니티
            5 -> (activity as CommunityActivity).doFinish()
            // 비밀번호 변경
            6 -> (activity as PhonePasswordChangeActivity).doFinish()
            // 알림
            7 -> (activity as NotificationActivity).doFinish()
            // 노트 작성
            8 -> {
                val writingActivity = activity as SydeTroWritingActivity
                // clearAllDialog acts as a guard: it is set once the dialog is shown and reset to
                // null on dismiss, so repeated presses open at most one confirmation from this
                // path.
                if (writingActivity.clearAllDialog == null) {
                    // Only the positive button finishes the activity; the cancel button's action
                    // is empty and simply lets the dialog close.
                    val positiveButton = DialogButton(2132017843) { writingActivity.doFinish() }
                    val negativeButton = DialogButton(2132017353) {}
                    val fragmentManager = writingActivity.supportFragmentManager
                    val onDismiss = { writingActivity.clearAllDialog = null }
                    val dialog = AlertDialogFragment()
                    dialog.setPositiveButton(positiveButton)
                    dialog.setCancelButton(negativeButton)
                    dialog.setTitleRes(2132018100)
                    dialog.setMessageRes(2132017760)
                    dialog.iconRes = 2131232251
                    dialog.prepare()
                    // Resetting the guard on dismiss lets a later back press ask again.
                    dialog.onDismiss = { onDismiss() }
                    dialog.show(fragmentManager, "askClearAllDrawable")
                    writingActivity.clearAllDialog = dialog
                }
            }
            // 구독 취소
            9 -> (activity as SubscribeCancelActivity).doFinish()
            // 피드백 시간 설정
            else -> {
                val durationActivity = activity as ObroTorSettingActivity
                if (durationActivity.loadingDialog == null) {
                    val dialog = LoadingDialogFragment()
                    dialog.show(durationActivity.supportFragmentManager, "obroTorSettingLoading")
                    durationActivity.loadingDialog = dialog
                }
                val viewModel = durationActivity.viewModel
                viewModel.viewModelScope.launch { viewModel.updateUserSettingInRemote() }
            }
        }
    }
}
