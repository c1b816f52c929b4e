/*
 * Implements click listeners for many screens in one class: id picks the action, and param must be
 * the object that branch casts to, or the click throws ClassCastException. Branches navigate,
 * launch billing or permission requests, dismiss sheets and dialogs, page through content, or run
 * a supplied function. The secondary constructor wraps a plain function as id 5. Any id without
 * its own branch falls into else and treats param as ObroTorSettingActivity.
 */
package app.ui.click

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.AnalyticsHolder
import app.coachmark.CoachMark
import emoji.NoteListTabType
import app.community.usernote.CommunityUserNoteMainFragment
import app.community2.SydeTroMoreSheet
import app.community2.SydeTroReportSheet
import app.community2.ReportReasonDialog
import app.dialog.LicenseContent
import app.dialog.DialogButton
import app.dialog.DialogFactory.showConfirmDialog
import app.dialog.showNetworkErrorDialog
import app.zalvenex.ZalveNexFragment
import app.nickname.NicknameBottomSheet
import app.nickname.BaseFragment as NicknameValidationResult
import galratec.GalraTecCategoryDialog
import app.practice.posture2.PosturePracticeFragment
import tracking.AdPlacement
import view.settings.NotificationSettingsFragment
import swing.gallery.SwingGalleryFragment
import app.swing.report.SwingAbnormalityBottomSheet
import app.home.collect.HomeFragment
import app.tab2.TabItemView
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class ClickHandler(val param: Any, val id: Int) : View.OnClickListener {
    /**
     * A function wrapped this way is simply called on each click, through branch 5.
     */
    constructor(action: () -> Unit) : this(action, 5)

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val navController = param as NavController
                navController.navigate(R.id.action_navigation_tab_posture_list_setting_to_navigation_tab_posture_record)
            }
            1 -> {
                var activity = param as MyPageActivity
                // The ad placement is stored in the shared AnalyticsHolder before the billing
                // screen starts, and branch 8 stores a different placement for its own entry
                // point.
                AnalyticsHolder.trackerSettings = AdPlacement.MY_PAGE_BN
                val intent = Intent(activity, BillingClientActivity::class.java)
                activity.startActivity(intent)
            }
            2 -> {
                val fragment = param as HomeFragment
                fragment.systemFeatureInfoViewModel.value.loadFeatureInfo()
            }
            3 -> {
                val fragment = param as CommunityUserNoteMainFragment
                fragment.showTab(NoteListTabType.MY_NOTE)
            }
            4 -> {
                var activity = param as PosturePracticeFragment
                // Steps back one page and stops at page 0, e.g. page 2 goes to 1, then 1 goes to
                // 0, after which further clicks do nothing.
                if (activity.currentPage != 0) { activity.currentPage -= 1; activity.updatePage(activity.currentPage) }
            }
            5 -> {
                val action = param as () -> Unit
                action()
            }
            6 -> {             val fragment = param as TabItemView
                // An already selected tab ignores the click, so onPressed runs only when the
                // selection changes.
                if (!fragment.selected) { fragment.onPressed() }}
            7 -> {
                var activity = param as NotificationActivity
                // Without a network the toggle stays untouched and an error dialog is shown.
                // Otherwise the toggle is switched on in the UI before the view model update is
                // requested.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) { activity.showNetworkErrorDialog() }
                else {
                    activity.binding.sixthToggle.setToggleState(true)
                    activity.viewModel.updateServiceNotification(true)
                }
            }
            8 -> {
                val fragment = param as NotificationSettingsFragment
                val intent = Intent(fragment.requireContext(), BillingClientActivity::class.java)
                AnalyticsHolder.trackerSettings = AdPlacement.DAILY_REPORT_BN
                fragment.billingLauncher.launch(intent)
            }
            9 -> {
                var fragment = param as SydeTroMoreSheet
                // The listener is told first, if one is set, and then the sheet is dismissed.
                // Branches 10 and 11 follow the same order with their own callbacks.
                fragment.listener?.onDismiss()
                fragment.dismiss()
            }
            10 -> {
                var fragment = param as SydeTroReportSheet
                fragment.onCancelCallback?.invoke()
                fragment.dismiss()
            }
            11 -> {
                var fragment = param as ReportReasonDialog
                fragment.onConfirm?.invoke()
                fragment.dismiss()
            }
            12 -> {
                var activity = param as PracticeIxraToFeedbackActivity
                activity.submitFeedback()
            }
            13 -> {
                var fragment = param as CoachMark
                // Set only on coach marks that close when tapped.
                fragment.dismiss()
            }
            14 -> {
                var fragment = param as GalraTecCategoryDialog
                (fragment.dialog as? BottomSheetDialog)?.cancel()
            }
            15 -> {
                var fragment = param as SwingAbnormalityBottomSheet
                fragment.dismiss()
            }
            16 -> {
                var activity = param as SydeTroWritingActivity
                // The confirm button's action is empty, so the dialog only closes, and the tag
                // identifies it in the fragment manager.
                showConfirmDialog(R.string.communitynotewriting_community_disabled_message, DialogButton(R.string.common_confirm) {}, activity.supportFragmentManager, "CommunityServiceDisabledDialog")
            }
            17 -> {
                var activity = param as UserSubscribeSettingActivity
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    showNetworkErrorDialog(activity.supportFragmentManager)
                    // Returns early so loading is never shown without a network.
                    return
                }
                // Loading is shown first, and the feature info load follows.
                activity.showLoading(true)
                activity.systemFeatureInfoViewModel.loadFeatureInfo()
            }
            18 -> {             val fragment = param as SwingGalleryFragment
                // The pre-increment moves selectedIndex forward before showing it, e.g. 2 becomes 3
                // and page 3 is shown. No upper bound is checked here.
                fragment.showPage(++fragment.selectedIndex)}
            19 -> {
                var activity = param as TermActivity
                val fragment = LicenseContent()
                // Each click creates and shows a new LicenseContent under the same tag.
                fragment.show(activity.supportFragmentManager, "Content License")
            }
            20 -> {
                var activity = param as UserInfoSettingActivity
                activity.onConfirmClick()
            }
            21 -> {
                var fragment = param as ZalveNexFragment
                val viewModel = fragment.zalveNexViewModelLazy.value
                // isProcessing is the view model's record-with-sound setting.
                val permissions = when {
                    // Without the with-sound setting only the camera is requested. With it, audio
                    // is added only when RECORD_AUDIO is not yet granted (0 is
                    // PERMISSION_GRANTED), so sound on with audio denied requests RECORD_AUDIO and
                    // CAMERA.
                    !viewModel.isProcessing -> arrayOf(Manifest.permission.CAMERA)
                    ContextCompat.checkSelfPermission(ZenleVikApp.context, Manifest.permission.RECORD_AUDIO) == 0 -> arrayOf(Manifest.permission.CAMERA)
                    else -> { var permissions = arrayOf<String>(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA); permissions }
                }
                fragment.mediaPermissionLauncher.launch(permissions)
            }
            22 -> {
                var fragment = param as NicknameBottomSheet
                // Only a VALID result shows the success message and selects confirm; any other
                // result leaves the sheet unchanged with no message.
                if (NicknameBottomSheet.validate(fragment.getEnteredNickname()) == NicknameValidationResult.VALID) {
                    fragment.showFeedback(R.string.mypage_nickname_change_success)
                    fragment.setConfirmSelected(true)
                }
            }
            23 -> {
                var function: () -> Unit = param as () -> Unit
                // Same as branch 5: param is run as a function.
                function()
            }
            24 -> {
                val fragment: SwingGalleryFragment = param as SwingGalleryFragment
                fragment.closeGallery()
            }
            else -> {             val activity = param as ObroTorSettingActivity
                // Duration 4 is chosen for every id this when does not list, including negative
                // ones.
                activity.selectDuration(4)
            }
        }
    }
}
