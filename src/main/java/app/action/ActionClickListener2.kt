/*
 * Routes clicks for many unrelated screens through one View.OnClickListener type. The kind code
 * fixed at construction selects a branch of onClick, and that branch casts target to the type it
 * expects and runs that screen's action. Matching kind to target is up to the caller: a mismatch
 * fails with ClassCastException only when the click happens, not when the listener is built. Some
 * branches build further listeners, as kind 5 does when it wires ScreenActionRunner and
 * MultiActionRunnable into the sheet it opens.
 */
package app.action

import analytics.AnalyticsHolder
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import app.view2.makeGone
import app.view2.makeVisible
import tracking.AdPlacement
import coach.monthlystat.CoachMonthlyStatFragment
import commentinput.CommentInputMode
import app.databinding.AiReportContentBinding
import app.databinding.WebScreenBaseBinding
import app.dalnoto.ShapeType
import app.ui.clicks.FeedbackSheetFragment
import app.aireport.footer.AiReportFooterFragment
import ui.onboarding.GuideOnBoardingFragment
import aireport.header.AiReportHeaderFragment
import app.home.collect.HomeFragment
import app.customerservice.InquiryType
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToMenuSelector
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity
import kr.co.jaltabex.zenlevik.view.community.common.CommunityCommentInputBox
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.history.posture.DalneDorPostureViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import app.di.activity.LanguageSelectionSheet
import app.locale.Language
import app.locale.LocaleHelper
import app.onboarding.DrasaZaOnBoardingFragment
import app.permission.PermissionHelper
import app.home.popup.MainPopUpViewHolder
import app.di.fragment.PosturePerfectFragment
import practice.PracticeFragment
import dalvovio.DalvoVioFragment
import app.listeners.ScreenActionRunner
import aireport.ixrato.ActionCallback
import aireport.ixrato.IxraToFragment
import app.firebase.UserInfoState
import app.dialog2.NavigationHelper
import app.webview.IxraToBottomSheet
import androidx.lifecycle.viewModelScope
import kr.co.jaltabex.zenlevik.view.ai_report.report_footer.updateSwingFavoriteSuspendLambda
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * Both target and kind are fixed vals, so one instance always performs the same action on the same
 * object.
 */
class ActionClickListener2(val target: Any, val kind: Int) : View.OnClickListener {

    /** The feedback sheet's close (kind 1). */
    constructor(sheet: FeedbackSheetFragment) : this(sheet, 1)

    /**
     * Only kind 11 uses the clicked view; every other branch acts on target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
            val binding = target as AiReportContentBinding
                // The current visibility is read before toggling. If the detail is visible it is
                // hidden and the arrow turns back to 0 degrees; otherwise it is shown and the
                // arrow turns to 180.
                var collapse = binding.swingDetailInformationContentDetail.isVisible;
                binding.swingDetailInformationContentDetail.run { if (collapse) makeGone() else makeVisible() }
                // A ViewPropertyAnimator starts by itself on the next frame. The rotation is
                // absolute, so repeated clicks alternate between the two angles rather than adding
                // up.
                binding.swingDetailInformationArrow.animate()
                    .rotation(if (collapse) 0f else 180f)
                    .setInterpolator(AccelerateDecelerateInterpolator())

                // The event is sent whether the detail was expanded or collapsed.
                FirebaseAnalyticsAccessor.reportEventAiReportShowSwingMetadata()

            }

            1 -> (target as FeedbackSheetFragment).dismiss()
            2 -> {
                val fragment = target as CoachMonthlyStatFragment
                // The month passed is the period of the entry at currentStatIndex, so an index
                // outside monthlyStats throws before the activity starts.
                fragment.startActivity(
                        Intent(fragment.requireContext(), MonthlyReportActivity::class.java)
                            .putExtra("param_month",
                                fragment.monthlyStats[fragment.currentStatIndex].period))
            }

            3 -> (target as DalnoToMenuSelector).highlightMenu(ShapeType.ANGLE)
            4 -> (target as SignUpTermActivity).run {
                // Sign-up proceeds only when the required terms are ticked, and checkBox3's state
                // is passed along. Otherwise the snackbar shows a fixed string resource.
                if (areRequiredTermsChecked()) viewModel.signUp(binding.checkBox3.isChecked)
                else binding.snackBar.run {
                    setText(2132018349)
                    show()
                }
            }

            5 -> (target as HomeFragment).run fragment@{
                // The null check stops a second tap from opening another sheet while
                // verifyEmailSheet is still set.
                if (verifyEmailSheet == null) {
                    verifyEmailSheet = NavigationHelper()
                        .apply {
                            // Both callbacks are attached before show() is called, so they are in
                            // place when the sheet appears.
                            contentCallback = ScreenActionRunner(this@fragment, 6)
                            dismissCallback = MultiActionRunnable(this@fragment, 10)
                        }
                        .apply { show(this@fragment.childFragmentManager, "HomeVerifyEmailBottomSheet") }
                }
            }

            6 -> (target as TimerSettingActivity).run {
                startActivity(Intent(this, BillingClientActivity::class.java))
            }

            7 -> (target as NavigationHelper).run fragment@{
                // The sheet is dismissed first and then contentCallback runs if one is set; with a
                // null callback the click only closes the sheet.
                dismiss()
                contentCallback?.invoke()
            }

            10 -> (target as PosturePerfectFragment).run {
                secondaryViewModel.onShareClicked()
            }

            11 -> {
                // The cast to a function type can't check parameter types at runtime because of
                // erasure, so a lambda with the wrong signature fails only when it is invoked.
                @Suppress("UNCHECKED_CAST") val listener = target as (View) -> Unit
                listener(view)
            }

            12 -> (target as LoginActivity).run {
                LanguageSelectionSheet().also {
                    it.show(supportFragmentManager, "LoginLanguageChangeBottomSheet")
                    // The chosen language is applied to this activity through LocaleHelper.
                    it.onLanguageSelected = { language -> LocaleHelper.setLocale(this, language) }
                }
            }

            13 -> (target as LanguageSelectionSheet).setLanguage(Language.ENGLISH)
            // ++step increments the field before showStep reads it, so a step of 2 shows step 3
            // and leaves 3 stored.
            14 -> (target as DrasaZaOnBoardingFragment).run { showStep(++step) }
            15 -> (target as PracticeFragment).run {
                // Unavailable user info leads to the subscription dialog. Otherwise the ad
                // placement is set on AnalyticsHolder before the billing screen starts.
                if (UserInfoState.isUnavailable()) showSubscriptionDialog()
                else {
                    AnalyticsHolder.trackerSettings = AdPlacement.VALUE_SWING_ANALYSIS_BN
                    startActivity(Intent(requireContext(), BillingClientActivity::class.java))
                }
            }

            16 -> (target as DalvoVioFragment).run {
                IxraToBottomSheet().also {
                    it.arguments =
                        Bundle().apply {
                            // The URL comes from a string resource and is stored under
                            // ARGUMENT_WEB_VIEW_URL in the sheet's arguments before show() is
                            // called.
                            putSerializable("ARGUMENT_WEB_VIEW_URL", getResources().getString(2132017232))
                        }
                }.show(childFragmentManager, "WebViewBottomSheet")
            }

            17 -> (target as CheckPhoneNumberActivity).run { viewModel.requestVerificationCode(true) }
            18 -> (target as GuideOnBoardingFragment).run { onFinished() }
            19 -> (target as IxraToFragment).run {
                // The camera permission dialog receives an ActionCallback bound to this fragment
                // with code 0.
                PermissionHelper.showPermissionDialog(
                    ActionCallback(
                        this,
                        0
                    ),
                    android.Manifest.permission.CAMERA
                )
            }

            20 -> (target as DalneDorPostureViewModel).run {
                // getDalneDor runs in viewModelScope, so it is cancelled if the view model is
                // cleared first.
                viewModelScope.launch { getDalneDor() }
            }

            21 -> (target as LoginWithPhonePasswordActivity).run {
                // The inquiry type extra tells the customer service screen which kind of inquiry
                // to open.
                startActivity(Intent(this, CustomerServiceCenterWebOpenActivity::class.java).putExtra(
                    "CustomerServiceCenterWebOpenActivity.INTENT_INQUIRY_TYPE", InquiryType.PhoneNumberSignUpError))
            }

            22 -> (target as WebScreenBaseBinding).run fragment@{
                webView.run { reload() }
            }

            23 -> (target as ValriTixActivity).run { pauseRecording() }
            24 -> (target as AiReportFooterFragment).run fragment@{
                // A sample swing can't be favorited: a share message carrying the sample-block
                // string is sent instead. A guest is asked to log in, and anyone else toggles the
                // favorite.
                if(metadataViewModel.hasSampleSwingId()){
                    footerViewModel.onShareMessage(getString(R.string.ai_report_sample_block_share))
                }else{
                    if(UserInfoState.isGuest()){
                        footerViewModel.requestLogin()
                    }else{
                        // The new favorite value is the negation of the button's selected state,
                        // read before the coroutine starts. For example, selected true sends
                        // false.
                        binding.aiReportFooterFavoriteButton.isSelected.let{ selected ->
                            aiReportFooterViewModel.viewModelScope.launch {
                                aiReportFooterViewModel.updateSwingFavoriteSuspendLambda(
                                    metadataViewModel.swingMetadata.videoName, !selected
                                )
                            }
                        }
                    }
                }
            }

            25 -> (target as AiReportHeaderFragment).run fragment@{
                (requireActivity() as ReportActivity).sharedViewModel.onSourceChanged("aireport")
            }

            26 -> (target as MainPopUpViewHolder).run {
                // bindingAdapterPosition is passed on unchanged, including
                // RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
                onClick(bindingAdapterPosition)
            }

            27 -> (target as CommunityCommentInputBox).run fragment@{
                getBinding().run { 
                    // The input box returns to plain comment mode: the text is erased, the info
                    // container is hidden, the action text is blanked and inputMode is reset to
                    // COMMENT.
                    communityCommentInputTextBox.text.clear()
                    communityCommentInputTextInfoContainer.run { makeGone() }
                    actionText.setText("")
                    communityCommentInputTextInfoContainer.run { makeGone() }
                    actionText.setText("")
                    inputMode = CommentInputMode.COMMENT

                }
            }

            else -> (target as AllaRenActivity).run fragment@{
                // Every kind not matched above ends here, so target must then be an
                // AllaRenActivity or the cast throws.
                binding.snackBar.run {
                    setText(2132020075)
                    show()
                }
            }
        }
    }
}
