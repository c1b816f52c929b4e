/*
 * Routes a one-argument event to one of many screen actions. The kind fixed at construction picks
 * a branch, and that branch casts the stored target and the incoming value to the types it
 * expects, then calls into them. One class thus stands for many different lambdas, each pairing
 * one kind with one target type. Nothing checks that pairing, so whoever creates an instance must
 * supply a target that matches its kind. Several branches hand work to a view model's coroutine
 * scope, so that work outlives the call and is cancelled when the view model is cleared. Kinds not
 * listed in the when reach its final branch.
 */
package app.action

import app.databinding.AiReportFullSwingBinding
import app.databinding.InputNavigationBinding
import app.databinding.FormBinding
import app.databinding.UserProfileExpYearsBinding
import app.databinding.CoachHelpfulNoteListBinding
import app.databinding.DrasaZaBinding
import app.dalnoto.ShapeType
import app.dalnoto.ShapeMode
import app.drarelor.DalneDorIxraToFragment as HistoryIxraToFragment
import community.helpful.list.CommunityHelpfulListFragment
import app.coach.notecategory.CoachMyNoteCategory
import app.coach.helpfulnote.HelpfulNoteFragment
import app.sydetro.SydeTroListInfoItem
import coach.realization.notelist.RealizationNoteListFragment
import community.mynotelist.CommunityMyNoteListFragment
import sollevel.SolleVelBottomSheet
import community.popular.list.CommunityPopularListFragment
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.loadCoachHelpfulNoteListCoroutine
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import ixberio.PracticeIxraToReportDetailFragment
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import kr.co.jaltabex.zenlevik.view.user_profile.exp_years.UserProfileExpYearsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager

/**
 * One-argument callback shared by several screens; [kind] selects which action runs on [target].
 */
class MultiActionCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kind is a val, so a given instance runs the same branch on every call. p1 is cast inside
        // each branch, so a value of the wrong type fails only when that branch runs.
        when (kind) {
            0 -> {
                // p1 is cast to a non-null Boolean, so null fails the cast. Players are released
                // only when the value is true and the user video view is visible; false leaves
                // playback untouched.
                if (p1 as Boolean) {
                    with (target as AiReportFullSwingFragment) {
                        if ((binding as AiReportFullSwingBinding).aiReportFullSwingUserVideoView.isVisible) {
                            releasePlayers()
                        }
                    }
                }
            }
            1 -> {
                with(target as GuideLineActivity) {
                    // Each of the six listed shape kinds maps to the mode of the same name. Any
                    // other constant sets the drawing mode to NONE.
                    binding.drawableCustomView.setDrawType(
                        when (p1 as ShapeType) {
                            ShapeType.LINE -> ShapeMode.LINE
                            ShapeType.ARROW -> ShapeMode.ARROW
                            ShapeType.FREE -> ShapeMode.FREE
                            ShapeType.ANGLE -> ShapeMode.ANGLE
                            ShapeType.CIRCLE -> ShapeMode.CIRCLE
                            ShapeType.RECT -> ShapeMode.RECT
                            else -> ShapeMode.NONE
                        },
                    )
                }
            }
            2 -> {
                with (target as DrasaZaActivity) {
                    // p1 must be an Int and is forwarded unchanged as the progress value.
                    analysisViewModel.setProgressValue(p1 as Int)
                }
            }
            3 -> {
                // The slider value may arrive as any Number and is rounded to the nearest whole
                // number, so 2.6 becomes 3 and 2.4 becomes 2. The type-level handler and
                // applyFeedbackTime then receive the same integer.
                val progress = (p1 as Number).toFloat().roundToInt()
                with (target as DrasaZaSettingSelectView) {
                    // The handler declared on the type runs with this view before the view applies
                    // the new time to itself.
                    DrasaZaSettingSelectView.onFeedbackTimeChanged(this, progress)
                    applyFeedbackTime(progress)
                }
            }
            5 -> {
                with (target as InputNavigationBinding) {
                    // The top navigation button is enabled exactly while p1 is true.
                    navigationTop.isEnabled = p1 as Boolean
                }
            }
            6 -> {
                with (target as HistoryIxraToFragment) {
                    // p1 carries the practice id. The practiceReportFromHistory extra is always
                    // true on this path.
                    startActivity(
                        Intent(requireActivity(), PracticeIxraToReportActivity::class.java).apply {
                            putExtra("practiceId", p1 as String)
                            putExtra("practiceReportFromHistory", true)
                        },
                    )
                }
            }
            8 -> {
                with (target as ValriTixViewModel) {
                    // Dispatchers.Main posts the recording start to run after the current main-thread
                    // work instead of running it inline.
                    viewModelScope.launch(Dispatchers.Main) {
                        startDrasaZa()
                    }
                }
            }
            9 -> {
                with (target as AllaRenActivity) {
                    binding.apply {
                        // The first of the three labels is marked selected and the other two are
                        // cleared, so exactly one reads as active.
                        primaryText.isSelected = true
                        captionText.isSelected = false
                        subtitleText.isSelected = false
                    }
                    // The posture tab is the first: its fragment is shown, and p1 plays no part.
                    postureFragment?.let { fragment ->
                        supportFragmentManager.beginTransaction().apply {
                            // commitAllowingStateLoss lets the show go through even after the
                            // activity has saved its state, but the change can then be lost when
                            // that state is restored. With a null postureFragment only the labels
                            // change.
                            show(fragment)
                        }.commitAllowingStateLoss()
                    }
                }
            }
            10 -> {
                with (target as CommunityHelpfulListFragment) {
                    (p1 as Long?)?.let { id ->
                        helpfulViewModel.viewModelScope.launch {
                            helpfulViewModel.deleteNote(id)
                        }
                    }
                }
            }
            11 -> {
                with (target as UserProfileExpYearsFragment) {
                    (binding as UserProfileExpYearsBinding).apply {
                        // Scrolling is the inverse of p1: true locks the scroll view and false
                        // unlocks it.
                        scrollView.scrollEnable = !((p1 as Boolean))
                    }
                }
            }
            12 -> {
                // This is an equality test rather than a cast, so any other category, or null, is
                // simply ignored.
                if (p1 == CoachMyNoteCategory.HELPFUL) {
                    with (target as HelpfulNoteFragment) {
                        // While the loading animation is visible, no second load is started.
                        // Otherwise isRequesting is cleared first and then the list load is
                        // launched in the view model's scope.
                        if (!(binding as CoachHelpfulNoteListBinding).coachHelpfulNoteListLoadingLottieView.isVisible) {
                            helpfulViewModel.isRequesting = false
                            helpfulViewModel.viewModelScope.launch {
                                loadCoachHelpfulNoteListCoroutine(helpfulViewModel)
                            }
                        }
                    }
                }
            }
            13 -> {
                (p1 as SydeTroListInfoItem?)?.let { item ->
                    with (target as RealizationNoteListFragment) {
                        // Null items are skipped, and the false flag is passed unchanged to
                        // appendNoteItem.
                        realizationViewModel.appendNoteItem(item, false)
                    }
                }
            }
            14 -> {
                (p1 as SydeTroListInfoItem?)?.let { item ->
                    with (target as CommunityMyNoteListFragment) {
                        // As with kind 13, a null item does nothing and the false flag goes
                        // straight to updateCommunityList.
                        noteViewModel.updateCommunityList(item, false)
                    }
                }
            }
            // The timer value is rounded the same way as in kind 3, so 9.5 becomes 10 before it
            // reaches setTimerComponent.
            15 -> {
                (target as PracticePostureRecordSettingSelectView).setTimerComponent((p1 as Number).toFloat().roundToInt())
            }
            16 -> {
                with (target as NotificationActivity) {
                    // p1 is cast to a non-null Boolean and handed to the view model as it is.
                    viewModel.updateServiceNotification(p1 as Boolean)
                }
            }
            18 -> {
                with (target as SolleVelBottomSheet) {
                    // The chosen Int is delivered before the sheet closes. If no confirmCallback
                    // is set, the sheet still dismisses.
                    confirmCallback?.invoke(p1 as Int)
                    dismiss()
                }
            }
            19 -> {
                (p1 as Long?)?.let { id ->
                    with (target as CommunityPopularListFragment) {
                        // This is the same pattern as kind 10, applied to the popular list: null
                        // ids are ignored, and deletion runs in that view model's scope.
                        popularViewModel.viewModelScope.launch {
                            popularViewModel.deleteNote(id)
                        }
                    }
                }
            }
            20 -> {
                with (target as UserInfoSettingActivity) {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only when some view holds focus, because its window
                    // token is needed. The flags value 0 adds no options.
                    currentFocus?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
                    val viewModel = getViewModel()
                    // The email text is read here on the calling thread, before the coroutine
                    // starts, so later edits to the field do not change what is saved.
                    val email = (binding as FormBinding).inputField.text.toString()
                    viewModel.viewModelScope.launch {
                        viewModel.saveEmail(email)
                    }
                }
            }
            21 -> {
                // A rhythm report card's posture problem opens that problem's guide (the posture drill
                // guide), in the direction the drill was filmed from.
                with (target as PracticeIxraToReportDetailFragment) {
                    startActivity(
                        Intent(requireActivity(), PracticeCalraLorActivity::class.java).apply {
                            putExtra("practiceProblemName", p1 as Int)
                            // The pose direction is passed as its integer value, read from the
                            // report information at the moment of the click.
                            putExtra("practicePoseDirection", mainViewModel.reportInformation.poseDirection.swigValue)
                        },
                    )
                }
            }
            // Kinds 4, 7 and 17 stand in internal/MultiActionCallbackInternals.kt.
            4, 7, 17 -> Unit
            else -> {
                // Every kind not matched above, such as 22 or -1, lands here and casts target to
                // DrasaZaBinding. An unlisted kind paired with any other target type therefore
                // fails at this cast.
                with (target as DrasaZaBinding) {
                    graphView.prevSwingVisibility = p1 as Boolean
                }
            }
        }
    }
}
