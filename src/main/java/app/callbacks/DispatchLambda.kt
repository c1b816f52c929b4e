/*
 * Routes one-argument UI callbacks from many screens through one class. The integer given at
 * construction picks which branch of invoke runs, and receiver is the screen, list or signal that
 * branch acts on. Each branch casts the argument to the type its caller sends. It then updates
 * views, starts activities, or launches coroutines in a lifecycle or view-model scope, so the
 * callback returns without waiting for that work. The largest branch moves the swing-recording
 * screen through its analysis states, switching layouts, sounds, animations and fragments for each
 * state. No branch keeps state in this class; what it changes lives on the receiver or its view
 * models.
 */
package app.callbacks

import app.view.util.ViewUtils
import analytics.SwingEventTracker
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.aireport.footer.AiReportFooterFragment
import app.callbacks2.ActionInvoker
import app.sydetro.SydeTroListInfoItem
import app.databinding.LottieListBinding
import app.di.activity.appleLogin
import app.di.activity.googleLoginPressedCoroutine
import app.di.activity.GuestLoginCoroutine
import app.dispatch2.ActivityTransitionHelper
import app.dispatch2.ActivityTransitions
import app.dalnoto.ColorType
import app.notification.coroutine.UpdateNightPushNotificationCoroutine
import app.support2.MathUtils
import app.support2.UiHelper
import app.swing4.SwingCameraSettings
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import coach.realization.notelist.loadNoteListCoroutine
import coach.realization.notelist.RealizationNoteListFragment
import ixvalia.CoachMyNoteCategory
import community.helpful.list.CommunityHelpfulListFragment
import community.popular.list.CommunityPopularListFragment
import community.whole.CommunityWholeListFragment
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.BottomItemPressedCoroutine
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.coach.my_note.RefreshCurrentNoteListAction
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.deleteNote
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.special_thanks.SpecialThanksActivity
import kr.co.jaltabex.zenlevik.view.user_profile.avg_stroke.UserProfileAvgStrokeFragment
import kr.co.jaltabex.zenlevik.view.user_profile.exp_years.UserProfileExpYearsFragment
import logintype.LoginType
import emoji.CommunityTab
import galratec.InfoDialogFragment
import share.SharePlatform
import solderel.SoldeRelFragment
import drasaza.coroutines.DrasaZaAnimatorListener
import drasaza.coroutines.startSwingGuideSwingStartTextAnimation
import analysis.AnalysisType as FeedbackState

/** Several one-argument callbacks merged into one class; [case] selects the body that [invoke] runs. */
class DispatchLambda(@JvmField val receiver: Any?, @JvmField val case: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /** The community category sheet's pick on the note pre-processing screen (case 20). */
    constructor(activity: GalraTecPreProcessingActivity) : this(activity, 20)

    /**
     * Each case casts receiver and obj to fixed types, so pairing a case with the wrong receiver
     * or argument throws ClassCastException; a case that no branch names does nothing.
     */
    override fun invoke(obj: Any?) {
        // Dispatch is on the fixed case number only. The argument's runtime type is never checked
        // first, so the caller that builds each instance must pair the number with the matching
        // receiver and argument.
        when (case) {
            // Applies a picked color to the guide-line screen: the pause button takes the color's
            // drawable and the manual drawing view draws in the color's value, so both stay in
            // step.
            1 -> {
                val colorType = obj as ColorType
                val guideLineActivity = receiver as GuideLineActivity
                guideLineActivity.binding.pauseButton.setImageResource(colorType.drawableRes)
                guideLineActivity.binding.drawableCustomView.setManualDrawColor(colorType.color)
                Unit
            }
            // Reacts to a new analysis state on the recording screen; the argument may arrive
            // typed as nullable, but the !! makes a null state throw NullPointerException before
            // anything changes.
            2 -> {
                val feedbackState = (obj as FeedbackState?)!!
                val drasaZaActivity = receiver as DrasaZaActivity
                // The state is stored before any view work, because the blink animator started
                // below compares against this field on every frame to decide when to stop itself.
                drasaZaActivity.analysisState = feedbackState
                // Branches on the enum's ordinal rather than its constants, so reordering the
                // enum's entries would silently change which layout each state shows.
                when (feedbackState.ordinal) {
                    // Ready state: hides the bottom and mission areas, drops any open ready-failed
                    // dialog and clears the reference, hides the timer, then shows the ready
                    // layout and its background.
                    1 -> {
                        drasaZaActivity.hideBottomComponent()
                        DrasaZaActivity.hideMissionLayout(drasaZaActivity)
                        drasaZaActivity.readyFailedDialog?.dismiss()
                        drasaZaActivity.readyFailedDialog = null
                        drasaZaActivity.binding.drasaZaTimeCountLayout.makeInvisible()
                        val binding = drasaZaActivity.binding
                        binding.drasaZaReadyLayoutBackground.makeVisible()
                        binding.drasaZaReadyLayout.makeVisible()
                    }
                    // Address-guide state: clears the same overlays as the ready state, but hides
                    // the ready layout and instead sizes the progress divider and shows the
                    // remaining-count text and guide line.
                    2 -> {
                        drasaZaActivity.hideBottomComponent()
                        DrasaZaActivity.hideMissionLayout(drasaZaActivity)
                        drasaZaActivity.readyFailedDialog?.dismiss()
                        drasaZaActivity.readyFailedDialog = null
                        val readyBinding = drasaZaActivity.binding
                        readyBinding.drasaZaReadyLayoutBackground.makeGone()
                        readyBinding.drasaZaReadyLayout.makeGone()
                        val progressBinding = drasaZaActivity.binding
                        // The divider is made 12 dp narrower than the progress text. For example,
                        // a 200 px text at a density of 2 gives 200 - 24 = 176 px. requestLayout
                        // below makes the new width take effect.
                        val width = progressBinding.drasaZaProgressText.width - UiHelper.intDpToPx(12, drasaZaActivity)
                        val progressDivider = progressBinding.drasaZaProgressDivider
                        progressDivider.layoutParams.width = width
                        progressDivider.background = drasaZaActivity.resources.getDrawable(2131232228, null)
                        progressDivider.backgroundTintList = drasaZaActivity.getColorStateList(2131100560)
                        progressDivider.requestLayout()
                        val drasaZaViewModel = drasaZaActivity.drasaZaViewModel
                        // Remaining swings are the maximum minus those already analyzed; for
                        // example, 5 - 2 = 3 remaining.
                        val remainingSwingCount = drasaZaViewModel.maxSwingCount - drasaZaViewModel.analyzedSwingCount
                        val remainingCountText = drasaZaActivity.binding.drasaZaRemainingCountText
                        // Single line, horizontal scrolling and the selected flag together let a
                        // long label marquee instead of wrapping.
                        remainingCountText.setSingleLine(true)
                        remainingCountText.setHorizontallyScrolling(true)
                        remainingCountText.isSelected = true
                        // With the example count of 3 the plural string is filled with 3 and
                        // shown; at 1 or below the text is made invisible, not gone, so the layout
                        // keeps its space.
                        if (remainingSwingCount > 1) {
                            remainingCountText.text = remainingCountText.resources.getQuantityString(2131886098, remainingSwingCount, remainingSwingCount)
                            remainingCountText.makeVisible()
                        } else {
                            remainingCountText.makeInvisible()
                        }
                        drasaZaActivity.binding.drasaZaGuideLineGroup.makeVisible()
                        val guideBinding = drasaZaActivity.binding
                        val guideTextLayout = guideBinding.drasaZaSwingGuideTextLayout
                        // Any running animation on the guide text is cleared before it is reused
                        // for the address image, so the swing-start animation of the next state
                        // does not carry over.
                        guideTextLayout.clearAnimation()
                        guideTextLayout.makeVisible()
                        guideBinding.drasaZaSwingGuideTextImageForAddress.makeVisible()
                        guideBinding.drasaZaSwingGuideTextImageForSwingStart.makeGone()
                        guideTextLayout.background = drasaZaActivity.resources.getDrawable(2131099723, null)
                        if (ViewUtils.isAnimationEnabled(drasaZaActivity)) {
                            guideTextLayout.alpha = 1.0f
                        } else {
                            // Endless blink of the guide text
                            val objectAnimatorOfFloat = ObjectAnimator.ofFloat(guideTextLayout, "alpha", 0.0f, 1.0f)
                            // repeatCount -1 is ValueAnimator.INFINITE and repeatMode 2 is
                            // REVERSE, so alpha runs 0 to 1 over 800 ms and back again without
                            // end.
                            objectAnimatorOfFloat.duration = 800L
                            objectAnimatorOfFloat.repeatCount = -1
                            objectAnimatorOfFloat.repeatMode = 2
                            val animatorSet = AnimatorSet()
                            animatorSet.play(objectAnimatorOfFloat)
                            // The loop ends itself: on each frame it checks whether the screen's
                            // stored state still equals the state that started it, and cancels the
                            // set once another state has been applied.
                            objectAnimatorOfFloat.addUpdateListener { if (drasaZaActivity.analysisState != feedbackState) animatorSet.cancel() }
                            animatorSet.start()
                        }
                    }
                    // Swing-start state: plays the cue sound, logs the first address event, and
                    // swaps the guide text to the swing-start image with a fade.
                    3 -> {
                        // The previous player is released before a new one is created, so the
                        // screen holds at most one player and a replayed cue does not leak the old
                        // one.
                        drasaZaActivity.mediaPlayer?.release()
                        val mediaPlayer = MediaPlayer.create(drasaZaActivity, 2131951626)
                        mediaPlayer.start()
                        drasaZaActivity.mediaPlayer = mediaPlayer
                        // Tracking fires only while no swing has been analyzed yet, so the address
                        // event is sent once per session rather than on every swing.
                        if (drasaZaActivity.drasaZaViewModel.analyzedSwingCount == 0) {
                            val poseDirection = SwingCameraSettings.poseDirection
                            val clubType = SwingCameraSettings.clubType
                            val frameStep = SwingCameraSettings.frameStep
                            SwingEventTracker.trackDrasaZaAddress(drasaZaActivity.drasaZaViewModel.swingSetting.handedId, poseDirection, clubType, frameStep, SwingCameraSettings.getCameraId())
                        }
                        val binding = drasaZaActivity.binding
                        drasaZaActivity.hideOverlayView()
                        drasaZaActivity.getMissionMessageText()
                        val guideTextLayout = binding.drasaZaSwingGuideTextLayout
                        guideTextLayout.makeVisible()
                        binding.drasaZaSwingGuideTextImageForAddress.makeGone()
                        binding.drasaZaSwingGuideTextImageForSwingStart.makeVisible()
                        guideTextLayout.background = drasaZaActivity.resources.getDrawable(2131100520, null)
                        // When animations are enabled, alpha is set fully opaque and a coroutine
                        // in the activity's lifecycle scope runs the swing-start text animation,
                        // so it stops with the activity.
                        if (ViewUtils.isAnimationEnabled(drasaZaActivity)) {
                            guideTextLayout.alpha = 1.0f
                            drasaZaActivity.lifecycleScope.launch { startSwingGuideSwingStartTextAnimation(drasaZaActivity) }
                        } else {
                            // Otherwise a one-shot fade runs: 1000 ms in, then 2000 ms out, played
                            // in sequence, with the screen's listener attached to react when the
                            // set ends.
                            val objectAnimatorOfFloat = ObjectAnimator.ofFloat(guideTextLayout, "alpha", 0.0f, 1.0f)
                            objectAnimatorOfFloat.duration = 1000L
                            val objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(guideTextLayout, "alpha", 1.0f, 0.0f)
                            objectAnimatorOfFloat2.duration = 2000L
                            val animatorSet = AnimatorSet()
                            animatorSet.playSequentially(objectAnimatorOfFloat, objectAnimatorOfFloat2)
                            animatorSet.addListener(DrasaZaAnimatorListener(drasaZaActivity))
                            animatorSet.start()
                        }
                        drasaZaActivity.binding.drasaZaTimeCountLayout.makeVisible()
                    }
                    // Swing-captured state: plays the same cue sound with the same
                    // release-then-create order, then hides the bottom and mission areas.
                    4 -> {
                        drasaZaActivity.mediaPlayer?.release()
                        val mediaPlayer = MediaPlayer.create(drasaZaActivity, 2131951626)
                        mediaPlayer.start()
                        drasaZaActivity.mediaPlayer = mediaPlayer
                        drasaZaActivity.hideBottomComponent()
                        DrasaZaActivity.hideMissionLayout(drasaZaActivity)
                    }
                    // Analysis-progress state: the progress fragment is added to its container
                    // only the first time, then shown on every entry, all in one transaction.
                    5 -> {
                        drasaZaActivity.getMissionMessageText()
                        val transaction = drasaZaActivity.supportFragmentManager.beginTransaction()
                        if (drasaZaActivity.soldeRelFragment == null) {
                            val soldeRelFragment = SoldeRelFragment()
                            drasaZaActivity.soldeRelFragment = soldeRelFragment
                            transaction.add(R.id.swing_analysis_progress_fragment_container_view, soldeRelFragment)
                        }
                        // Ad handling is told whether the user has a subscription before the
                        // progress fragment is shown.
                        drasaZaActivity.analysisViewModel.handleAds(drasaZaActivity.userSubscriptionViewModel.hasSubscription())
                        val soldeRelFragment = drasaZaActivity.soldeRelFragment
                            ?: throw UninitializedPropertyAccessException("lateinit property soldeRelFragment has not been initialized")
                        transaction.show(soldeRelFragment)
                        // commitAllowingStateLoss lets the transaction be committed even after the
                        // activity has saved its state, at the cost of the change possibly being
                        // lost on restore.
                        transaction.commitAllowingStateLoss()
                    }
                    else -> {
                        drasaZaActivity.binding.drasaZaTimeCountLayout.makeInvisible()
                        drasaZaActivity.getMissionMessageText()
                        val progressFragment: Fragment? = drasaZaActivity.soldeRelFragment
                        // The progress fragment is hidden only if it exists and is currently
                        // visible, and its progress is set to 0 first, so the next run starts from
                        // zero.
                        if (progressFragment != null && !progressFragment.isHidden) {
                            drasaZaActivity.analysisViewModel.setProgressValue(0)
                            val transaction = drasaZaActivity.supportFragmentManager.beginTransaction()
                            val soldeRelFragment = drasaZaActivity.soldeRelFragment
                                ?: throw UninitializedPropertyAccessException("lateinit property soldeRelFragment has not been initialized")
                            transaction.hide(soldeRelFragment)
                            transaction.commitAllowingStateLoss()
                        }
                        drasaZaActivity.binding.drasaZaFeedbackLayoutBackground.makeGone()
                        val shownFeedbackFragment: Fragment? = drasaZaActivity.feedbackFragment
                        // The feedback fragment gets the same guard: nothing is committed when it
                        // was never created or is already hidden.
                        if (shownFeedbackFragment != null && !shownFeedbackFragment.isHidden) {
                            val transaction = drasaZaActivity.supportFragmentManager.beginTransaction()
                            val feedbackFragment = drasaZaActivity.feedbackFragment
                                ?: throw UninitializedPropertyAccessException("lateinit property feedbackFragment has not been initialized")
                            transaction.hide(feedbackFragment)
                            transaction.commitAllowingStateLoss()
                        }
                        drasaZaActivity.binding.drasaZaGuideLineGroup.makeGone()
                        val binding = drasaZaActivity.binding
                        binding.drasaZaReadyLayoutBackground.makeGone()
                        binding.drasaZaReadyLayout.makeGone()
                    }
                }
                Unit
            }
            // Login button clicks are told apart by the clicked view's id; a view matching none of
            // the five ids does nothing.
            3 -> {
                val view = obj as View
                val id = view.id
                val loginActivity = receiver as LoginActivity
                if (id == R.id.google_button_layout) {
                    // Google and Apple sign-in run on the IO dispatcher inside the activity's
                    // lifecycle scope, so they are cancelled if the activity is destroyed.
                    loginActivity.lifecycleScope.launch(Dispatchers.IO) { googleLoginPressedCoroutine(loginActivity) }
                } else if (id == R.id.apple_button_layout) {
                    loginActivity.lifecycleScope.launch(Dispatchers.IO) { appleLogin(loginActivity) }
                } else if (id == R.id.email_button_layout) {
                    FirebaseAnalyticsAccessor.reportEventEmailStartButtonClick()
                    val intent = Intent(loginActivity, LoginWithEmailActivity::class.java)
                    // Email and phone sign-in open their own screens through the activity's result
                    // launcher, so the login screen receives their outcome; the provider is saved
                    // right after launching.
                    loginActivity.activityResultLauncher.launch(intent)
                    LoginActivity.saveLatestLoginProvider(LoginType.EMAIL)
                } else if (id == R.id.phone_button) {
                    val intent2 = Intent(loginActivity, LoginWithPhoneActivity::class.java)
                    loginActivity.activityResultLauncher.launch(intent2)
                    // On API 34 and above a transition helper is used; below it,
                    // overridePendingTransition sets the open animation right after launching,
                    // which is when that call takes effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitionHelper.applyOpenTransition(loginActivity)
                    } else {
                        loginActivity.overridePendingTransition(2130772047, 2130772048)
                    }
                    LoginActivity.saveLatestLoginProvider(LoginType.PHONE)
                } else if (id == R.id.guest_button_layout) {
                    val loginViewModel = loginActivity.viewModel
                    // Guest login runs in the view model's scope rather than the activity's, and
                    // the saved latest provider is cleared to null because no provider is used.
                    loginViewModel.viewModelScope.launch(Dispatchers.IO) { GuestLoginCoroutine(loginViewModel).run() }
                    LoginActivity.saveLatestLoginProvider(null)
                }
                Unit
            }
            // A URI from the web view is handed to the scheme-handling screen, and the web view
            // screen is finished so back navigation does not return to it.
            7 -> {
                val uri = obj as Uri
                val defaultWebViewActivity = receiver as DefaultWebViewActivity
                val intent3 = Intent(defaultWebViewActivity, SchemeActivity::class.java)
                intent3.data = uri
                defaultWebViewActivity.startActivity(intent3)
                defaultWebViewActivity.finish()
                Unit
            }
            // The argument is ignored; the main screen's coach-note view model reloads whichever
            // note list is current.
            8 -> {
                val value = (receiver as MainActivity).coachMyNoteViewModelDelegate.value
                value.viewModelScope.launch { RefreshCurrentNoteListAction(value).refreshCurrentNoteList() }
                Unit
            }
            // Share-target pick in the AI report footer: the number is matched to a share
            // platform's id and a tagged report link is built for it.
            9 -> {
                val platformId = (obj as Number).toInt()
                val calnoRoViewModel = (receiver as AiReportFooterFragment).calnoRoViewModel
                calnoRoViewModel.hasAttemptFailed = true
                // A linear search returns the first platform whose id matches. If none matches,
                // the failure flag set above stays and nothing is shared.
                val iterator = SharePlatform.entries.iterator()
                var matchedPlatform: SharePlatform? = null
                while (iterator.hasNext()) {
                    val platform = iterator.next()
                    if (platform.info.id == platformId) {
                        matchedPlatform = platform
                        break
                    }
                }
                if (matchedPlatform != null) {
                    val url = calnoRoViewModel.calnoRoUrl
                    val utmSource = matchedPlatform.utmSource
                    // An empty utm_source on the matched platform throws IllegalArgumentException
                    // instead of building a link.
                    if (utmSource.length == 0) {
                        throw IllegalArgumentException("utmSource or utmMedium is empty")
                    }
                    // For a report URL U and utm_source x, the result is
                    // U?utm_source=x&utm_medium=reportshare&utm_campaign=aireport; medium and
                    // campaign are fixed.
                    val sharingUrl = StringBuilder(url).append("?utm_source=" + utmSource)
                        .append("&utm_medium=" + "reportshare")
                        .append("&utm_campaign=" + "aireport").toString()
                    // The platform and finished link go to a coroutine in the view model's scope,
                    // so the share work outlives this callback but not the view model.
                    calnoRoViewModel.viewModelScope.launch { BottomItemPressedCoroutine(calnoRoViewModel, matchedPlatform, sharingUrl).run() }
                }
                Unit
            }
            // The argument is ignored; the receiver's cancellation signal is cancelled, which
            // notifies any listener registered on it.
            10 -> {
                (receiver as CancellationSignal).cancel()
                Unit
            }
            // Appends the string to the receiver list; duplicates are kept and order follows call
            // order.
            12 -> {
                val section = obj as String
                @Suppress("UNCHECKED_CAST")
                (receiver as ArrayList<String>).add(section)
                Unit
            }
            // The flag is inverted: true locks the profile scroll view, false lets it scroll
            // again.
            13 -> {
                val scrollLocked = obj as Boolean
                val binding = (receiver as UserProfileAvgStrokeFragment).binding
                binding.scrollView.scrollEnable = !scrollLocked
                Unit
            }
            // A null item is ignored; otherwise it is inserted into the helpful list's view model
            // with the flag false.
            14 -> {
                val sydeTroListInfoItem = obj as SydeTroListInfoItem?
                if (sydeTroListInfoItem != null) {
                    (receiver as CommunityHelpfulListFragment).helpfulViewModel.insertItem(sydeTroListInfoItem, false)
                }
                Unit
            }
            // The value is truncated toward zero through a float, so 3.7 becomes 3 and -0.5
            // becomes 0, before the profile screen updates the years.
            15 -> {
                val expYears = (obj as Number).toFloat().toInt()
                (receiver as UserProfileExpYearsFragment).updateExpYears(expYears)
                Unit
            }
            // Only a change to the realization category triggers a reload; any other category, or
            // null, does nothing.
            16 -> {
                if ((obj as CoachMyNoteCategory?) == CoachMyNoteCategory.REALIZATION) {
                    val realizationNoteListFragment = receiver as RealizationNoteListFragment
                    val binding = realizationNoteListFragment.binding
                    val lottieView = (binding as LottieListBinding).coachRealizationNoteListLoadingLottieView
                    // Reload only while no loading animation is shown
                    if (lottieView.visibility != 0) {
                        val realizationViewModel = realizationNoteListFragment.realizationViewModel
                        realizationViewModel.isLoading = false
                        realizationViewModel.viewModelScope.launch { loadNoteListCoroutine(realizationViewModel) }
                    }
                }
                Unit
            }
            // A null note id is ignored; otherwise the id is deleted through the user-note list's
            // view model in its scope.
            17 -> {
                val noteId = obj as Long?
                if (noteId != null) {
                    val noteListViewModel = (receiver as CoachUserWriteNoteListFragment).noteListViewModel
                    val longValue: Long = noteId
                    noteListViewModel.viewModelScope.launch { noteListViewModel.deleteNote(longValue) }
                }
                Unit
            }
            // The switch's new value is passed on unchanged to the coroutine that updates the
            // night push setting, in the view model's scope.
            18 -> {
                val enabled = obj as Boolean
                val notificationViewModel = (receiver as NotificationActivity).viewModel
                notificationViewModel.viewModelScope.launch { UpdateNightPushNotificationCoroutine(notificationViewModel, enabled).execute() }
                Unit
            }
            // finish comes first and the close transition is set right after, which is when a
            // pending-transition override applies to the closing screen; API 34 and above use a
            // helper instead.
            19 -> {
                val specialThanksActivity = receiver as SpecialThanksActivity
                specialThanksActivity.finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(specialThanksActivity)
                } else {
                    specialThanksActivity.overridePendingTransition(2130772046, 2130772049)
                }
                Unit
            }
            // Category pick on the post pre-processing screen. A public post whose precautions
            // have not been marked seen gets the precautions dialog; all other picks go straight
            // to writing.
            20 -> {
                val categoryType = obj as CommunityTab
                val galraTecPreProcessingActivity = receiver as GalraTecPreProcessingActivity
                // The stored flag is read as an optional Boolean, so a missing key or a value of
                // another type counts as not yet seen.
                val precautionVisible = ZenleVikApp.AppHelper.getAllSettings()["community_precaution_visible"] as? Boolean
                // The precautions dialog is shown once, and only for public posts
                if ((precautionVisible == null || !precautionVisible) &&
                    galraTecPreProcessingActivity.intent.getBooleanExtra("intent_param_community_write_is_public_toggle_on", false)
                ) {
                    // The dialog reference guards against a second dialog from repeated picks. The
                    // flag is saved before showing, so later picks skip the dialog.
                    if (galraTecPreProcessingActivity.communityPrecautionsDialog == null) {
                        ZenleVikApp.AppHelper.saveSettings(mapOf("community_precaution_visible" to true))
                        val infoDialogFragment = InfoDialogFragment()
                        // The picked category is captured in the dismiss callback so it can be
                        // carried on after the dialog closes.
                        infoDialogFragment.onDismissCallback = ActionInvoker(9, galraTecPreProcessingActivity, categoryType)
                        infoDialogFragment.show(galraTecPreProcessingActivity.supportFragmentManager, "CommunityPrecautionsDialog")
                        galraTecPreProcessingActivity.communityPrecautionsDialog = infoDialogFragment
                    }
                } else {
                    GalraTecPreProcessingActivity.launchSydeTroWriting(galraTecPreProcessingActivity, categoryType)
                }
                Unit
            }
            // A null item is ignored; otherwise it is inserted into the popular list's view model
            // with the flag false.
            21 -> {
                val sydeTroListInfoItem = obj as SydeTroListInfoItem?
                if (sydeTroListInfoItem != null) {
                    (receiver as CommunityPopularListFragment).popularViewModel.insertNote(sydeTroListInfoItem, false)
                }
                Unit
            }
            // A null note id is ignored; otherwise the id is deleted through the whole-list view
            // model, in its own scope.
            23 -> {
                val noteId = obj as Long?
                if (noteId != null) {
                    val listViewModel = (receiver as CommunityWholeListFragment).listViewModel
                    val longValue: Long = noteId
                    listViewModel.viewModelScope.launch { kr.co.jaltabex.zenlevik.view.community.whole.deleteNote(listViewModel, longValue) }
                }
                Unit
            }
            else -> Unit
        }
    }
}
