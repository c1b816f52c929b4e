/*
 * Routes clicks for many unrelated screens through one View.OnClickListener, choosing the
 * behaviour by the integer kind and casting the stored target to the type that branch expects.
 * Each instance pairs one target with one kind at construction, and nothing is checked then: if a
 * target does not match its kind, the cast fails only when onClick runs. Branches flip view or
 * view-model state, step index-based paging forward or back, start activities with extras, show
 * dialogs and bottom sheets, or hand work to coroutines in viewModelScope. Kinds 11 and 17, like
 * any kind without a branch, fall through to the else branch, which treats the target as a
 * GFSegmentedButtonTabLayout. Between clicks the listener keeps no state of its own; all state
 * lives in the targets.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.lifecycle.viewModelScope

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.CheckBoxOptionView
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToMenuSelector
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.ToMyPageFromHomeJob
import terms.TermsCategory
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import kr.co.jaltabex.zenlevik.util.BuildFlags

import org.json.JSONObject


import analytics.AnalyticsHolder
import analytics.MixpanelSetup
import app.databinding.PostureProblemContentBinding
import app.databinding.WebScreenBaseBinding
import app.databinding.AllaRenBinding
import app.dispatch2.ActivityTransitionHelper
import app.firebase.UserInfoState
import app.dalnoto.ShapeType
import app.text.DebounceLambda
import app.ui.component.ListComponent
import app.ui.component.NavigationComponent
import app.ui.enginemode.EngineModeBottomSheet
import app.view2.makeGone
import app.view2.makeVisible
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.swing.report.SwingAbnormalityBottomSheet
import app.practice.posture2.PosturePracticeFragment
import app.aireport.PostureProblemTitleFragment
import aireport.header.AiReportHeaderFragment
import aireport.header.ReportHeaderCoachMarkLambda
import coach.monthlystat.CoachMonthlyStatFragment
import ai_report.posture_problem.description.PostureDescriptionFragment
import app.home.collect.HomeFragment
import ui.onboarding.GuideOnBoardingFragment
import ui.onboarding.GuidePage
import ui.onboarding.nextButtonCoroutine
import kotlinx.coroutines.launch
import app.onboarding.DrasaZaOnBoardingFragment
import duration.CameraSetting
import app.dialog2.NavigationHelper
import app.customerservice.InquiryType
import tracking.AdPlacement
import app.report.flow.LoginRequiredDialogJob

/**
 * target is typed Any because its real type depends on kind, so creating a listener means pairing
 * each kind with the type its branch casts to.
 */
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The checked flag and the image's selected state are set together so the drawable
                // shows the flag's value, e.g. checked true becomes false and the image is
                // deselected.
                val checkBoxOptionView = target as CheckBoxOptionView

                if (checkBoxOptionView.isChecked) {
                    checkBoxOptionView.isChecked = false
                    checkBoxOptionView.findViewById<ImageView>(R.id.checkBoxImageView).isSelected = false
                } else {
                    checkBoxOptionView.isChecked = true
                    checkBoxOptionView.findViewById<ImageView>(R.id.checkBoxImageView).isSelected = true
                }

                // The listener is told only after both fields change, so it gets the new value; a
                // null listener is skipped.
                checkBoxOptionView.checkBoxClickListener?.onCheckedChanged(checkBoxOptionView.isChecked)
            }
            1 -> {
                val guideLineActivity = target as GuideLineActivity
                val viewModel = guideLineActivity.dalnoToViewModel

                // Flips saving and, only when saving has just turned off, clears deleting. From
                // true, saving becomes false and deleting is forced false; from false, saving
                // becomes true and deleting keeps its value.
                viewModel.mutableIsSaving.value = !viewModel.isSaving.value
                if (!viewModel.isSaving.value) {
                    viewModel.mutableIsDeleting.value = false
                }
            }
            2 -> {
                val coachMonthlyStatFragment = target as CoachMonthlyStatFragment

                // At the last stat a limit toast is shown and the index stays put. With three
                // stats, index 2 equals lastIndex and is blocked, while index 1 moves to 2 and
                // binds monthlyStats[2].
                if (coachMonthlyStatFragment.monthlyStats.isNotEmpty()
                    && coachMonthlyStatFragment.currentStatIndex == coachMonthlyStatFragment.monthlyStats.lastIndex) {
                    val toastViewModel = coachMonthlyStatFragment.coachEventViewModel
                    val errorMessage = coachMonthlyStatFragment.getString(R.string.error_monthly_coach_limit)
                    toastViewModel.showToast(errorMessage)
                    return
                }

                // The index is raised before binding, so the bound stat always matches the stored
                // index.
                coachMonthlyStatFragment.currentStatIndex += 1
                coachMonthlyStatFragment.bindStat(coachMonthlyStatFragment.monthlyStats[coachMonthlyStatFragment.currentStatIndex])
            }
            3 -> {
                val dalnoToMenuSelector = target as DalnoToMenuSelector

                dalnoToMenuSelector.highlightMenu(ShapeType.FREE)
            }
            4 -> {
                val goodAndBadStepActivity = target as GoodAndBadStepActivity

                val viewModel = goodAndBadStepActivity.viewModel
                viewModel.excludePressed()
            }
            5 -> {
                val signUpNicknameActivity = target as SignUpNicknameActivity
                // The keyboard is hidden only when some view holds focus, since that view supplies
                // the window token.
                val im = signUpNicknameActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = signUpNicknameActivity.currentFocus
                if (view != null) {
                    im.hideSoftInputFromWindow(view.windowToken, 0)
                }

                val intent = Intent(signUpNicknameActivity, SignUpTermActivity::class.java)
                // The sign-up data travels as the "userSignUpData" extra, and the result launcher
                // hands the terms screen's result back to this activity.
                intent.putExtra("userSignUpData", signUpNicknameActivity.viewModel.userSignUpData)
                signUpNicknameActivity.activityResultLauncher.launch(intent)

                // The open animation has to follow the launch. From API 34 it goes through
                // ActivityTransitionHelper, and older versions use overridePendingTransition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitionHelper.applyOpenTransition(signUpNicknameActivity)
                } else {
                    signUpNicknameActivity.overridePendingTransition(R.anim.activity_open_enter_anim, R.anim.activity_open_exit_anim)
                }
            }
            6 -> {
                val signUpTermActivity = target as SignUpTermActivity

                signUpTermActivity.openTermsWebView(TermsCategory.MARKETING)
            }
            7 -> {
                val postureProblemContentBinding = target as PostureProblemContentBinding

                // Hides the "more" group and shows the full description group. Nothing here
                // reverses the swap.
                postureProblemContentBinding.aiReportPostureProblemDescriptionMoreGroup.makeGone()
                postureProblemContentBinding.aiReportPostureProblemDescriptionStringComponentGroup.makeVisible()
            }
            8 -> {
                val fragment = target as PostureDescriptionFragment

                // Guests get a login-required dialog run as a coroutine in the view model's scope.
                // Other users have the ad placement stored in AnalyticsHolder before the billing
                // screen is launched.
                if (UserInfoState.isGuest()) {
                    fragment.descriptionViewModel.viewModelScope.launch { LoginRequiredDialogJob(fragment.descriptionViewModel)() }
                } else {
                    AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_ISSUE_DETAIL
                    val intent = Intent(fragment.activity, BillingClientActivity::class.java)
                    fragment.activityResultLauncher.launch(intent)
                }
            }
            9 -> {
                val fragment = target as HomeFragment

                val viewModel = fragment.mainViewModel.value
                viewModel.viewModelScope.launch { ToMyPageFromHomeJob(viewModel) }
            }
            10 -> {
                val navigationHelper = target as NavigationHelper

                // Closes the navigation helper and does nothing else.
                navigationHelper.dismiss()
            }
            12 -> {
                val debounceLambda = target as DebounceLambda

                // Passes the clicked view to the debounce lambda, which decides what runs.
                debounceLambda.invoke(view)
            }
            13 -> {
                val videoRecordingDurationSettingActivity = target as VideoRecordingDurationSettingActivity

                val viewModel = videoRecordingDurationSettingActivity.videoRecordingViewModel
                val duration = CameraSetting.LENGTH_SHORT
                // Retries until the short duration is stored without a concurrent change in between
                do {
                    // Each pass reads a fresh snapshot, and compareAndSet succeeds only if the
                    // state still holds that snapshot. If it was changed in between, the loop
                    // reads again and retries with the same short duration.
                    val durationState = viewModel.durationState
                    val current = durationState.value
                } while (!durationState.compareAndSet(current, duration))
            }
            14 -> {
                val fragment = target as PostureProblemTitleFragment

                fragment.reportOtherProblemClicked()
            }
            15 -> {
                val fragment = target as DrasaZaOnBoardingFragment

                // Goes back one step unless already on the first, e.g. step 2 becomes 1 and
                // showStep(1) redraws. At step 0 a click does nothing.
                if (fragment.step != 0) {
                    fragment.step -= 1
                    fragment.showStep(fragment.step)
                }
            }
            16 -> {
                val guideOnBoardingFragment = target as GuideOnBoardingFragment

                val guideOnBoardingViewModel = guideOnBoardingFragment.viewModel
                val pageIndex = guideOnBoardingViewModel.pageIndex
                // The page index is raised first and then compared, so with four GuidePage values
                // the click that moves from 2 to 3 (size minus one) starts the next-button
                // coroutine.
                pageIndex.value = pageIndex.value + 1

                if ((pageIndex.value as Number).toInt() == GuidePage.values().size - 1) {
                    guideOnBoardingViewModel.viewModelScope.launch { guideOnBoardingViewModel.nextButtonCoroutine() }
                }
            }
            18 -> {
                val loginWithPhonePasswordActivity = target as LoginWithPhonePasswordActivity
                val inquiryType = InquiryType.PhoneNumberPassword

                val intent = Intent(loginWithPhonePasswordActivity, CustomerServiceCenterWebOpenActivity::class.java)
                // The inquiry type goes under this exact key string, so the receiving activity has
                // to read the same key.
                intent.putExtra("CustomerServiceCenterWebOpenActivity.INTENT_INQUIRY_TYPE", inquiryType)

                loginWithPhonePasswordActivity.startActivity(intent)
            }
            19 -> {
                val webScreenBaseBinding = target as WebScreenBaseBinding

                // Moves forward only when the WebView has forward history, so a click at the
                // newest page does nothing.
                if (webScreenBaseBinding.webView.canGoForward()) {
                    webScreenBaseBinding.webView.goForward()
                }
            }
            20 -> {
                val mainActivity = target as MainActivity

                val intent = Intent(mainActivity, MainQuickMenuActivity::class.java)
                // The extra is true whenever profileUpdate is not exactly true, including when it
                // is null. For example, null gives true and true gives false.
                intent.putExtra("bottom_banner_padding_exist", mainActivity.mainViewModel.profileUpdate.value != true)
                mainActivity.startActivity(intent)
            }
            21 -> {
                val fragment = target as AiReportHeaderFragment

                // While a sheet reference is stored the click returns at once, so repeated taps
                // cannot stack sheets. The reference is set at the end of this branch.
                fragment.bottomSheet?.let { return }

                val aiReportAbnormalityBottomSheet = SwingAbnormalityBottomSheet()
                val abnormality = fragment.metadataViewModel.abnormality
                val poseDirection = fragment.metadataViewModel.swingMetadata.poseDirection
                aiReportAbnormalityBottomSheet.abnormality = abnormality
                aiReportAbnormalityBottomSheet.poseDirection = poseDirection
                aiReportAbnormalityBottomSheet.onDismissCallback = ReportHeaderCoachMarkLambda(fragment, 0)
                // The sheet goes into the child fragment manager with a fixed tag, and abnormality
                // and poseDirection are set before show so the sheet has them when it opens.
                aiReportAbnormalityBottomSheet.show(fragment.childFragmentManager, "AiReportAbnormalityBottomSheet")
                FirebaseAnalyticsAccessor.reportEventAiReportShowSwingAbnormality()
                val mixpanel = MixpanelSetup.mixPanelInstance
                // Calls identify only for a logged-in user whose uid differs from the current
                // distinct id, so later events are tracked under the uid without identifying again
                // on every click.
                if (UserInfoState.isLoggedIn() && mixpanel.distinctId != UserInfoState.uid) {
                    mixpanel.identify(UserInfoState.uid, true)
                }
                val properties = JSONObject()
                // Logging turns on only when both the debug and the verbose flags are set. The
                // event is sent with an empty properties object.
                mixpanel.setEnableLogging(BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled)
                mixpanel.track("Report abnormality", properties)

                // Stored last, after show and tracking, so the guard above blocks later clicks.
                fragment.bottomSheet = aiReportAbnormalityBottomSheet
            }
            22 -> {
                val allaRenActivity = target as AllaRenActivity

                (allaRenActivity.binding as AllaRenBinding).snackBar.apply {
                    // The cast reaches the typed binding's snackBar, which gets the compare-header
                    // label and is shown.
                    setText(R.string.ai_report_compare_header_snack_bar_label_text)
                    show()
                }
            }
            23 -> {
                val accountManagementActivity = target as AccountManagementActivity

                // The button only wraps the logout coroutine. Logging out waits until the user
                // confirms in the dialog, and the tag names that dialog in the fragment manager.
                val dialogButton = DialogButton(R.string.logout) {
                    accountManagementActivity.accountViewModel.run { viewModelScope.launch { account.LogoutLambda(this@run)() } }
                }
                DialogFactory.showSimpleDialog(
                    messageRes = R.string.logout_tip,
                    confirmComponent = dialogButton,
                    fragmentManager = accountManagementActivity.supportFragmentManager,
                    tag = "showLogoutDialog"
                )
            }
            24 -> {
                val passwordSignOutActivity = target as PasswordSignOutActivity

                // signOut runs only if the dialog's confirm button is pressed. This click just
                // shows the two-button dialog.
                val passwordDialogButton = DialogButton(R.string.sign_out_password_dialog_right_btn) {
                    passwordSignOutActivity.signOut()
                }
                DialogFactory.showIconTwoButtonDialog(
                    titleRes = R.string.sign_out_password_dialog_title,
                    messageRes = R.string.sign_out_password_tip,
                    confirmComponent = passwordDialogButton,
                    fragmentManager = passwordSignOutActivity.supportFragmentManager,
                    tag = "NumberSignOut")
            }
            25 -> {
                val gfHeader = target as NavigationComponent

                // Invokes the header's stored clickListener function directly.
                gfHeader.clickListener()
            }
            26 -> {
                val listComponent = target as ListComponent

                // Calls the component's optional callback; when it is null the click does nothing.
                listComponent.onClickListener?.invoke()
            }
            27 -> {
                val engineModeBottomSheet = target as EngineModeBottomSheet

                // With stable mode on, stable is selected, deprecated is deselected and the sheet
                // stays open. Otherwise the optional presenter runs and then the sheet is
                // dismissed.
                if (engineModeBottomSheet.stableModeEnabled) {
                    engineModeBottomSheet.updateStableSelection(true)
                    engineModeBottomSheet.updateDeprecatedSelection(false)
                } else {
                    engineModeBottomSheet.presenter?.invoke()
                    engineModeBottomSheet.dismiss()
                }
            }
            28 -> {
                val posturePracticeFragment = target as PosturePracticeFragment

                val fragmentManager = posturePracticeFragment.requireActivity().supportFragmentManager
                // popBackStack only enqueues the pop, so the dismiss callback below runs before
                // the fragment is actually removed.
                fragmentManager.popBackStack()

                (posturePracticeFragment.onDismissCallback as () -> Unit).invoke()
            }
            else -> {
                val segmentedButtonTabLayout = target as GFSegmentedButtonTabLayout

                // The tab index is the clicked view's position among the layout's children, e.g. a
                // click on the third child selects tab 2.
                segmentedButtonTabLayout.selectTab(segmentedButtonTabLayout.indexOfChild(view))
            }
        }
    }
}
