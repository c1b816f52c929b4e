/*
 * Dispatches a click to one of many screen actions chosen by an integer variant, casting the
 * untyped binder to the class that variant expects and calling into it. Branches share no state
 * with each other. Each one may launch an activity or billing screen, invoke a callback, start a
 * coroutine in a view model scope, or show a dialog. Some branches first write the shared
 * analytics fields on AnalyticsHolder and only then navigate. Every branch uses a plain as cast,
 * so the binder's runtime type must match the variant or the click throws ClassCastException.
 */
package app.listeners

import android.content.Intent
import android.os.StrictMode
import android.view.View
import tracking.AdPlacement
import analytics.AnalyticsHolder
import analytics.AnalysisModeTypes
import app.coach.CoachFragment
import app.coach.tab.CoachTabItemView
import app.databinding.FormBaseBinding
import app.di.activity.LanguageSelectionSheet
import app.di.fragment.PosturePerfectFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog.showLoginRequireDialog
import app.firebase.UserInfoState
import app.home.collect.HomeWebViewFragment
import app.locale.Language
import app.main.collect.MainLoginHandler
import app.dalnoto.ColorType
import app.onboarding.DrasaZaOnBoardingFragment
import app.permission.PermissionHelper
import app.calralor.ActivityAction
import app.practice.problem.PracticeTheme.ProblemDataFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.report.flow.ReportViewModel
import app.report.flow.zalveNexCoroutine
import app.report.flow.EditSwingPictureCoroutine
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.LoadMoreIxraToPracticeDataList
import app.report.posture.AiReportPostureFragment
import terms.TermsCategory
import app.ui.clicks.RecordingDurationBottomSheet
import app.tab2.TabItemView
import app.webview.IxraToBottomSheet
import app.aireport.footer.AiReportFooterFragment
import aireport.header.AiReportHeaderFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToColorSelector
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import practice.PracticeFragment

// Shared click listener: variant picks the action, binder is the object the action works on.
class MultiActionClickListener(
    private val binder: Any,
    private val variant: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Variants with no branch of their own, such as 6, 16, 21 and 24, fall through to else,
        // which treats the binder as the posture guide activity.
        when (variant) {
            0 -> {
                val activity = binder as LanmeZoDetailActivity
                // The tracker placement is stored globally before billing starts. The launch goes
                // through the activity's result launcher, so the detail screen receives the
                // billing result.
                AnalyticsHolder.trackerSettings = AdPlacement.PRO_SWING_SETTING
                activity.activityResultLauncher.launch(
                    Intent(activity, BillingClientActivity::class.java)
                )
            }

            1 -> {
                val sheet = binder as RecordingDurationBottomSheet
                // The callback is nullable; when none is set the click does nothing.
                val callBack = sheet.onSelectCallback
                if (callBack != null) {
                    callBack()
                }
            }

            2 -> {
                val activity = binder as CoachDailyCalendarActivity
                activity.loadPreviousMonths()
            }

            3 -> {
                val selector = binder as DalnoToColorSelector
                selector.highlightColor(ColorType.BLUE)
            }

            4 -> {
                val view = binder as CoachTabItemView
                // Taps on an already selected tab are ignored, so onPressed fires only when the
                // selection actually changes; applyState(true, false) then marks the item
                // selected.
                if (!view.selected) {
                    view.onPressed.invoke()
                    view.applyState(true, false)
                }
            }

            5 -> {
                val bound = binder as TabItemView
                // Same guard as variant 4, but here the item selects itself through select().
                if (!bound.selected) {
                    bound.onPressed.invoke()
                    bound.select()
                }
            }

            7 -> {
                val activity = binder as ReportVideoSpeedSettingActivity
                val speedBinding = activity.binding
                val container = speedBinding.radioGroupB
                // Toggles the container; the button reads Hide when it opens and Show when it
                // closes, and the other two containers always close.
                val showB = container.visibility != View.VISIBLE
                // Example: a GONE or INVISIBLE container gives showB true and becomes VISIBLE; a
                // VISIBLE one gives showB false and becomes GONE, and setGroupWord receives that
                // same flag.
                container.visibility =
                    if (showB) View.VISIBLE else View.GONE
                activity.setGroupWord(R.id.icon_b_word, showB)
                activity.hideFullSwingContainer()
                activity.hideTempoContainer()
            }

            8 -> {
                val sub = binder as AiReportPostureFragment
                // The report screen's shared view model, as the fragment's activityViewModels holds it.
                val reportViewModel = ViewModelProvider(sub.requireActivity())[ReportViewModel::class.java]
                reportViewModel.zalveNexCoroutine()
            }

            9 -> {
                val activity = binder as SignUpTermActivity
                activity.openTermsWebView(TermsCategory.TERMS_OF_SERVICE)
            }

            10 -> {
                val fragment = binder as HomeWebViewFragment
                // The script only dispatches the page's own scrollToTopEvent; the null callback
                // means any result of the script is ignored.
                fragment.binding.webView.evaluateJavascript(
                    "window.dispatchEvent(window.scrollToTopEvent)",
                    null
                )
            }

            11 -> {
                val activity = binder as TimerSettingActivity
                // Unlike variant 0, this opens billing with startActivity, so no result comes back
                // and no tracker placement is written first.
                activity.startActivity(
                    Intent(activity, BillingClientActivity::class.java)
                )
            }

            12 -> {
                val fragment = binder as PosturePerfectFragment
                val extra = fragment.secondaryViewModel
                // The coroutine runs in the secondary view model's scope, so it keeps going after
                // the click returns and is cancelled when that view model is cleared.
                extra.viewModelScope.launch { EditSwingPictureCoroutine(extra).run() }
            }

            13 -> {
                val sheet = binder as LanguageSelectionSheet
                sheet.setLanguage(Language.JAPANESE)
            }

            14 -> {
                val pipe = binder as DrasaZaOnBoardingFragment
                pipe.closeOnboarding()
            }

            15 -> {
                val bound = binder as PracticeFragment
                val intent = Intent(bound.requireContext(), PracticePostureListActivity::class.java)
                // The referral is recorded as TAB before the list screen is launched, so it is
                // already set when the launch happens; the launch goes through the fragment's
                // result launcher.
                AnalyticsHolder.referralInfo = AnalysisModeTypes.Referral.TAB
                val launcher = bound.resultLauncher
                launcher.launch(intent)
            }

            17 -> {
                val activity = binder as LoginWithPhonePasswordActivity
                val cache = activity.userSignUpData.value
                // With no cached sign-up data the phone is the empty string. It is passed to
                // emailLogin together with the raw password text.
                val phone = cache?.number.orEmpty()
                val viewModel = activity.viewModel
                // The binding is cast to FormBaseBinding to reach secondaryInput, which holds the
                // typed password.
                val formBinding = activity.binding as FormBaseBinding
                val pw = formBinding.secondaryInput.text
                viewModel.emailLogin(phone, pw)
            }

            18 -> {
                val vm = binder as DalneDorIxraToViewModel
                // Loading the next page runs in the view model's own scope, like variant 12, so it
                // outlives the click handler.
                vm.viewModelScope.launch { LoadMoreIxraToPracticeDataList(vm)() }
            }

            19 -> {
                val activity = binder as DefaultWebViewActivity
                // The VM policy is replaced with one built with no checks enabled before the share
                // intent is created.
                StrictMode.setVmPolicy(
                    StrictMode.VmPolicy.Builder().build()
                )
                val sharingIntent = Intent("android.intent.action.SEND")
                sharingIntent.setAction("android.intent.action.SEND")
                sharingIntent.addCategory("android.intent.category.DEFAULT")
                // The shared text is the activity's current URL. It is offered through a system
                // chooser titled with R.string.share.
                sharingIntent.putExtra(
                    "android.intent.extra.TEXT",
                    activity.currentUrl
                )
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sharingIntent.type = "text/*"
                activity.startActivity(
                    Intent.createChooser(sharingIntent, activity.getString(R.string.share))
                )
            }

            20 -> {
                val sheet = binder as IxraToBottomSheet
                sheet.dismiss()
            }

            22 -> {
                val activity = binder as MainActivity
                val isGuest = UserInfoState.isGuest()
                // Guests get the login-required dialog with MainLoginHandler(activity, 1) and
                // never reach billing. Signed-in users set the home banner placement, then open
                // billing through quasaVexResultLauncher.
                if (isGuest) {
                    val fm = activity.supportFragmentManager
                    showLoginRequireDialog(
                        fm,
                        MainLoginHandler(activity, 1)
                    )
                } else {
                    AnalyticsHolder.trackerSettings = AdPlacement.ADMOB_HOME_BT_BANNER
                    val intent = Intent(activity, BillingClientActivity::class.java)
                    activity.quasaVexResultLauncher.launch(intent)
                }
            }

            23 -> {
                val fragment = binder as AiReportFooterFragment
                val metaReady = fragment.metadataViewModel.isReady
                // When the metadata is ready the report is loaded; otherwise the more menu opens
                // instead.
                when {
                    metaReady -> fragment.footerViewModel.loadReport()
                    else -> fragment.openMoreMenu()
                }
            }

            25 -> {
                val frag = binder as AiReportHeaderFragment
                // This is the same activity-scoped ReportViewModel instance as in variant 8, so
                // the header and posture fragments act on one shared report state.
                val rvm = ViewModelProvider(frag.requireActivity())[ReportViewModel::class.java]
                rvm.onSwingAgain()
            }

            26 -> {
                val passwordField = binder as PasswordEditText
                // Re-sends the field's current password through its own change callback, as if the
                // text had just changed.
                passwordField.onPasswordChanged.invoke(
                    passwordField.getCurrentPassword()
                )
            }

            27 -> {
                val fragment = binder as CoachFragment
                val intent = Intent(fragment.requireContext(), DailyReportActivity::class.java)
                // The boolean extra dailyReportSampleReport=true is passed to DailyReportActivity.
                intent.putExtra(
                    "dailyReportSampleReport",
                    true
                )
                fragment.startActivity(intent)
            }

            else -> {
                val activity = binder as PracticeCalraLorActivity
                val selectedProblem = activity.problemName
                val viewSpec = activity.poseDirection
                // The stored pose direction is converted with fromSwigValue. Together with the
                // problem name it builds the guide data, whose isPremium flag decides the path for
                // non-subscribers.
                val poseDirection = GFEPoseDirection.Companion.fromSwigValue(viewSpec)
                val guideData = ProblemDataFactory.create(selectedProblem, poseDirection)
                val hasSubscription = activity.isSubscribed
                // Subscribers get the camera permission only in advanced engine mode and an
                // engine-switch dialog otherwise. Non-subscribers get the camera permission for a
                // free guide and the billing page for a premium one. Example: isSubscribed false
                // with isPremium true ends in openBillingPage().
                when {
                    hasSubscription -> {
                        val isAiLatest = activity.engineVersionViewModel.isAdvancedEngineMode()
                        when {
                            isAiLatest -> {
                                // The camera permission is requested through
                                // ActivityAction(activity, 0), the same call the free-guide path
                                // makes below.
                                PermissionHelper.showPermissionDialog(
                                    ActivityAction(activity, 0),
                                    "android.permission.CAMERA"
                                )
                            }
                            // pendingSubscription holds the open engine-change dialog, so a tap
                            // while it is set shows nothing. The negative action clears it, and
                            // confirming calls changeEngineMode(true).
                            activity.pendingSubscription == null -> {
                                val positive = DialogButton(R.string.confirm) { activity.engineVersionViewModel.changeEngineMode(true) }
                                val negative = { activity.pendingSubscription = null }
                                activity.pendingSubscription = DialogFactory.showIconDialog(
                                    R.string.posture_guide_activity_change_engine_version,
                                    positive,
                                    negative,
                                    activity.supportFragmentManager,
                                    tag = "showEngineChangeDialog"
                                )
                            }
                        }
                    }
                    !guideData.isPremium -> {
                        PermissionHelper.showPermissionDialog(
                            ActivityAction(activity, 0),
                            "android.permission.CAMERA"
                        )
                    }
                    else -> {
                        activity.openBillingPage()
                    }
                }
            }
        }
    }
}
