/*
 * Routes a click to one of many screen actions, chosen by the integer type fixed at construction
 * and applied to the untyped target passed with it. onClick casts the target to the class its
 * branch expects and then calls into that screen, view model, sheet or binding. Branches either
 * act directly, launch a coroutine in a view model's viewModelScope, or start an activity with an
 * intent. No state is kept besides the two constructor values, so callers must pair each type with
 * a target of the matching class.
 */
package app.coach

import app.userinfo.coroutine.AccountEmailField
import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import billing.BillingSubscriptionType as BillingClientType
import app.community2.SydeTroMoreSheet
import app.community2.SydeTroReportSheet
import app.dailyreport.collect.ExecuteToCoachSampleReportEventJob
import app.databinding.GolfScreenBinding
import app.dialog.BaseDialogFragment
import app.zalvenex.ZalveNexFragment
import androidx.navigation.NavController
import ui.feedback.durationsheet.PracticeDurationBottomSheet
import app.ui.enginemode.EngineModeBottomSheet
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import swing.gallery.SwingGalleryFragment
import community.helpful.list.CommunityHelpfulListFragment
import app.customerservice.InquiryType
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterActivity
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexNoResultView
import app.locale.LocaleHelper
import mypage.events.ToLoginJob
import app.nickname.NicknameBottomSheet
import app.permission.PermissionHelper
import app.permission.StoragePermissionLevel
import tracking.AdPlacement
import app.practice.posture2.PosturePracticeFragment
import app.onboarding.DrasaZaOnBoardingFragment
import app.ui.report.DailyReportTempoFragment
import aireport.ixrato.ActionCallback
import app.fragment.shared.ActivityViewModelFragment
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import app.view2.makeGone
import app.view2.makeVisible

// Shared click listener; `type` selects which action runs on `target`.
class ClickDispatcher(private val target: Any?, private val type: Int) : View.OnClickListener {
    /**
     * The view argument is never read, so each outcome depends only on type and target. A target
     * of the wrong class makes the `as` cast throw ClassCastException, and any type without its
     * own branch falls through to the else branch.
     */
    override fun onClick(view: View?) {
        when (type) {
            3 -> {
                // target = CommunityHelpfulListFragment
                val listener = target as CommunityHelpfulListFragment
                val viewModel = listener.eventViewModel
                viewModel.toWholeMemoList()
            }
            6 -> {
                // target = ErrorTemplateButton, may be null
                val errorButton = target as ErrorTemplateButton? ?: return
                // A button with no handler assigned does nothing on click.
                val handler = errorButton.errorButtonClickListener ?: return
                handler.invoke()
            }
            12 -> {
                // target = NotificationActivity
                val activity = target as NotificationActivity
                // When offline, the activity only shows its saved message and returns, so the
                // preference dialog is not opened.
                if (ZenleVikApp.AppHelper.isNetworkAvailable().not()) {
                    activity.showSavedMessage()
                    return
                }
                // The lambda given to showPreferenceDialog is what finishes the activity; this
                // branch does not finish it directly.
                activity.showPreferenceDialog {
                    activity.finish()
                }
            }
            16 -> {
                // target = SydeTroWritingActivity
                val activity = target as SydeTroWritingActivity
                activity.hideKeyboard()
            }
            17 -> {
                // target = UserSubscribeSettingActivity
                val activity = target as UserSubscribeSettingActivity
                activity.startBillingClient(BillingClientType.NORMAL)
            }
            18 -> {
                // target = DrasaZaOnBoardingFragment
                val fragment = target as DrasaZaOnBoardingFragment
                // The pop on the host activity's back stack is requested before the close callback
                // is invoked.
                val dlg = fragment.requireActivity().supportFragmentManager
                dlg.popBackStack()
                fragment.onCloseCallback.invoke()
            }
            19 -> {
                // target = TermActivity
                val activity = target as TermActivity
                // The Korean locale picks one page address and every other locale picks the other;
                // both open in the same web view activity.
                val url = if (LocaleHelper.isKorean()) {
                    "https://www.service.example/terms-kr-marketing"
                } else {
                    "https://www.service.example/terms-en-marketing"
                }
                activity.startActivity(
                    DefaultWebViewActivity.IntentFactory.createIntent(
                        activity,
                        12,
                        url
                    )
                )
            }
            20 -> {
                // target = CustomerServiceCenterActivity
                val activity = target as CustomerServiceCenterActivity
                val intent = Intent(activity, CustomerServiceCenterWebOpenActivity::class.java)
                // The Business inquiry type is passed as an extra under this string key.
                intent.putExtra(
                    "CustomerServiceCenterWebOpenActivity.INTENT_INQUIRY_TYPE",
                    InquiryType.Business
                )
                activity.startActivity(intent)
            }
            21 -> {
                // target = AccountEmailField
                val field = target as AccountEmailField
                field.submit()
            }
            22 -> {
                // target = ZalveNexFragment
                val fragment = target as ZalveNexFragment
                val storageLevel =
                    PermissionHelper.getStoragePermissionLevel(fragment.requireActivity())
                // Full or partial storage access is enough to open the gallery at once; any other
                // level asks for permission first.
                if (storageLevel in listOf(StoragePermissionLevel.ALL, StoragePermissionLevel.PART)) {
                    fragment.openJalviRaGallery()
                } else {
                    // READ_MEDIA_VISUAL_USER_SELECTED exists only from the UPSIDE_DOWN_CAKE level,
                    // so newer devices request it together with READ_MEDIA_VIDEO through the
                    // fragment's launcher, while older ones go through PermissionHelper with an
                    // ActionCallback on this fragment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        val permissions = arrayOf(
                            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                            android.Manifest.permission.READ_MEDIA_VIDEO
                        )
                        fragment.audioPermissionLauncher.launch(permissions)
                    } else {
                        PermissionHelper.requestVideoPermission(ActionCallback(fragment, 2))
                    }
                }
            }
            24 -> {
                // target = DailyReportTempoFragment
                val fragment = target as DailyReportTempoFragment
                // The tracker placement is set before the job is launched, so it is already in
                // place when the job runs.
                AnalyticsHolder.trackerSettings = AdPlacement.DAILY_REPORT_SAMPLE_VIEW
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = ExecuteToCoachSampleReportEventJob(viewModel, "2"))
            }
            25 -> {
                // target = PracticeIxraToReportActivity
                val activity = target as PracticeIxraToReportActivity
                // The retry is logged and the analytics source is set to RETRY before either path
                // below runs.
                FirebaseAnalyticsAccessor.reportEventPracticeTempoRetry()
                AnalyticsHolder.aliasInfo = AnalysisModeTypes.Source.RETRY
                val practiceInformation = activity.getReportViewModel().reportInformation
                // Either the guide screen is started with the practice data, or the same data is
                // handed back as this activity's result; in both cases the activity then finishes.
                if (activity.shouldOpenGuide) {
                    val intent =
                        Intent(activity, PracticeIxraToGuideActivity::class.java)
                    intent.putExtra(
                        "practiceData",
                        practiceInformation
                    )
                    activity.startActivity(intent)
                } else {
                    val intent = Intent()
                    intent.putExtra(
                        "practiceData",
                        practiceInformation
                    )
                    activity.setResult(8617, intent)
                }
                activity.finish()
            }
            26 -> {
                // target = SwingGalleryFragment
                val fragment = target as SwingGalleryFragment
                // Advances one page. For example, a selectedIndex of 2 becomes 3 and page 3 is
                // shown; the field is written before showPage is called.
                val nextIndex = fragment.selectedIndex + 1
                fragment.selectedIndex = nextIndex
                fragment.showPage(nextIndex)
            }
            27 -> {
                // target = ObroTorSettingActivity
                val activity = target as ObroTorSettingActivity
                activity.showDurationSheet(3)
            }
            0 -> {
                // target = CoachFragment
                val fragment = target as CoachFragment
                fragment.mainViewModel.loadInitialData()
            }
            1 -> {
                // target = QuasaVexFilterView
                val filterView = target as QuasaVexFilterView
                // Selects the driver club in the filter view.
                filterView.selectClub(GFEClubType.DRIVER)
            }
            2 -> {
                // target = QuasaVexNoResultView
                val noResultView = target as QuasaVexNoResultView
                // goShootClicked is invoked without a null check, so the view must always hold a
                // callback.
                noResultView.goShootClicked.invoke()
            }
            4 -> {
                // target = MyPageActivity
                val activity = target as MyPageActivity
                activity.myPageViewModel.toMyPageSetting()
            }
            5 -> {
                // target = navigation controller
                val navController = target as NavController
                navController.navigate(2131361921)
            }
            7 -> {
                // target = EngineModeBottomSheet
                val sheet = target as EngineModeBottomSheet
                // Stable is cleared before deprecated is selected, leaving the deprecated option
                // as the only one this click turns on.
                sheet.updateStableSelection(false)
                sheet.updateDeprecatedSelection(true)
            }
            8 -> {
                // target = ActivityViewModelFragment
                val fragment = target as ActivityViewModelFragment
                val viewModel = fragment.viewModel
                // The login job runs in the view model's scope, so it is cancelled if that view
                // model is cleared.
                viewModel.viewModelScope.launch { ToLoginJob(viewModel).run() }
            }
            9 -> {
                // target = PosturePracticeFragment
                val fragment = target as PosturePracticeFragment
                // This is the same one-step advance as type 26: a currentPage of 0 becomes 1 and
                // page 1 is shown.
                val nextIndex = fragment.currentPage + 1
                fragment.currentPage = nextIndex
                fragment.updatePage(nextIndex)
            }
            10 -> {
                // target = CoachUserWriteNoteListFragment
                val fragment = target as CoachUserWriteNoteListFragment
                val viewModel = fragment.eventViewModel
                // toNoteWrite is called inside a coroutine launched in the event view model's
                // scope.
                viewModel.viewModelScope.launch { viewModel.toNoteWrite() }
            }
            11 -> {
                // target = GolfScreenBinding
                val binding = target as GolfScreenBinding
                // A single click shows the posture selection layout and hides the action layout.
                binding.viewValriTixSettingSelectPostureLayout.makeVisible()
                binding.actionLayout.makeGone()
            }
            13 -> {
                // target = SydeTroMoreSheet
                val sheet = target as SydeTroMoreSheet
                // A null listener skips onDelete, but the sheet is dismissed either way.
                sheet.listener?.onDelete()
                sheet.dismiss()
            }
            14 -> {
                // target = SydeTroReportSheet
                val sheet = target as SydeTroReportSheet
                // A null onReportStart is skipped, and the sheet still closes.
                sheet.onReportStart?.invoke()
                sheet.dismiss()
            }
            15 -> {
                // target = PracticeIxraToFeedbackActivity
                val activity = target as PracticeIxraToFeedbackActivity
                // Calls the activity's back-pressed callback directly, so this click runs the same
                // handling as that callback.
                activity.backPressedCallback.handleOnBackPressed()
            }
            23 -> {
                // target = NicknameBottomSheet
                val sheet = target as NicknameBottomSheet
                // An unchanged nickname only closes the sheet, and onNicknameInput is not called.
                // Any different entry, for example "ab" changed to "cd", is passed to
                // onNicknameInput, and this branch does not dismiss the sheet.
                val oldNickname = sheet.nickname
                if (oldNickname == sheet.getEnteredNickname() || oldNickname == sheet.getEnteredNickname()) {
                    sheet.dismiss()
                } else {
                    sheet.onNicknameInput.invoke(sheet.getEnteredNickname())
                }
            }
            28 -> {
                // target = BaseDialogFragment
                val fragment = target as BaseDialogFragment
                fragment.dismiss()
            }
            else -> {
                // target = PracticeDurationBottomSheet
                val sheet = target as PracticeDurationBottomSheet
                // Any type not matched above, such as 29 or -1, lands here and is cast to
                // PracticeDurationBottomSheet.
                sheet.dismiss()
            }
        }
    }
}
