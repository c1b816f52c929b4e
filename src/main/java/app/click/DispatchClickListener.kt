/*
 * Routes one click to one of many screen-specific actions: the listener holds an untyped target
 * and a case index, and onClick picks a branch by index, casts the target and runs that screen's
 * action on it. Each branch works only through the target's own members, such as view models,
 * activity result launchers, fragment managers, animators and bindings, so the listener keeps no
 * state beyond its two constructor values. Several branches check UserInfoState first, sending
 * guests to a login dialog and other users to BillingClientActivity after setting
 * AnalyticsHolder.trackerSettings to a branch-specific value.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.databinding.AbstractDetailBinding
import app.databinding.EvtaNorBindingBase
import app.databinding.IxraToFeedbackBase
import app.databinding.SummaryBaseBinding
import app.databinding.WebContentBinding
import app.firebase.UserInfoState
import app.level.LevelLabels
import app.nickname.ChoiceSheetDialog
import app.nickname.DistanceInputDialog
import app.userinfo.coroutine.AvgStrokeSelectHandler
import app.zalvenex.ZalveNexFragment
import app.dialog.showLoginRequireDialog
import app.practice.posture2.PosturePracticeFragment
import app.view2.BalloonFactory
import app.view2.makeGone
import app.view2.makeVisible
import app.webview.IxraToBottomSheet
import app.altatia.AltaTiaBottomSheetDialog
import app.community2.SydeTroMoreSheet
import practice.report.PracticeIxraToReportFragment
import swing.gallery.SwingGalleryFragment
import analytics.AnalyticsHolder
import coach.realization.notelist.RealizationNoteListFragment
import coachmark.CoachMark
import community.mynotelist.CommunityMyNoteListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import kr.co.jaltabex.zenlevik.view.user_profile.hand.UserProfileHandFragment
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment
import kr.co.jaltabex.zenlevik.view.user_profile.marketing.UserProfileMarketingActivity
import galratec.GalraTecCategoryDialog
import xe.PracticeIxraToReportResultChartFragment
import tracking.AdPlacement as TrackerEvent
import view.practice.numbercard.PracticeEvtaNorNumberCardItemView
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity

/**
 * One listener class serves many screens: caseIndex picks the branch and target is cast to the
 * type that branch expects, so a mismatched pair fails with a ClassCastException at click time.
 * Any index not listed from 0 to 27 falls to the last branch and must be paired with a
 * PracticeIxraToReportFragment.
 */
class DispatchClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; the result depends only on target and caseIndex, and the
     * else branch means every index runs some branch.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            // Case 0: offline clicks only mark the view model as offline; online clicks start
            // sign-up processing, then either apply the handedness change through the host
            // activity or close the screen.
            0 -> {
                (target as UserProfileHandFragment).run {
                    val myAppContext = ZenleVikApp.context
                    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        viewModel.run { viewModelScope.launch { setIsOffline() } }
                    } else {
                        val model = viewModel
                        // A fresh CoroutineScope on Dispatchers.Default is not tied to the
                        // fragment's lifecycle, so processTaskForSignUp keeps running even when
                        // the false branch below finishes the activity.
                        CoroutineScope(Dispatchers.Default).launch { model.processTaskForSignUp() }
                        // True when the page status differs from the stored handedId, meaning the
                        // user picked a different hand and it must be applied; when they are equal
                        // nothing changed and the screen just closes.
                        when (UserInfoState.handedId != viewModel.pageStatus.value) {
                            true -> {
                                // This cast requires the fragment to be hosted by
                                // UserProfileActivity.
                                val activity = requireActivity() as UserProfileActivity
                                CoroutineScope(Dispatchers.Default).launch { activity.applyHandedChange() }
                            }

                            false -> {
                                requireActivity().finish()
                            }
                        }
                    }
                }
            }


            // Cases 1 and 2 do the same thing on two list fragments: toNoteWrite runs in the event
            // view model's viewModelScope, so it is cancelled along with that view model.
            1 -> {
                (target as RealizationNoteListFragment).run {
                    eventViewModel.run {
                        viewModelScope.launch { toNoteWrite() }
                    }
                }
            }

            2 -> {
                (target as CommunityMyNoteListFragment).run {
                    eventViewModel.run {
                        viewModelScope.launch { toNoteWrite() }
                    }
                }
            }

            // Case 3 pre-increments currentPage, so the field already holds the new page when
            // updatePage sees it; from page 2, currentPage becomes 3 and updatePage(3) runs.
            3 -> {
                (target as PosturePracticeFragment).run {
                    updatePage(++currentPage)
                }
            }

            // Case 4 navigates the host activity's navController to a fixed destination id; the
            // host must be UserProfileActivity.
            4 -> {
                (target as UserProfileHomeFragment).run {
                    (requireActivity() as UserProfileActivity).navController.navigate(2131361922)
                }
            }

            // Case 5: guests only get the login prompt; other users go to BillingClientActivity
            // through writingLauncher, so any result comes back to that launcher's callback.
            5 -> {
                (target as SydeTroDetailActivity).run {
                    when (UserInfoState.isGuest()) {
                        true -> showLoginPrompt()
                        false -> {
                            // Assigned before the launch, so trackerSettings already holds this
                            // branch's value when BillingClientActivity starts.
                            AnalyticsHolder.trackerSettings =
                                TrackerEvent.VALUE_COMMENT_TRANSLATE_ALL
                            val intent =
                                Intent(this@run, BillingClientActivity::class.java)
                            writingLauncher.launch(intent)
                        }


                    }
                }
            }

            // Case 6 only closes the marketing activity.
            6 -> {
                (target as UserProfileMarketingActivity).run {
                    finish()
                }

            }

            // Case 7 opens the system app-details settings page; the package URI built from
            // packageName picks this app on that page.
            7 -> {
                (target as NotificationActivity).run {
                    Uri.fromParts("package", packageName, null).let {
                        Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                            data = it
                        }.let(::startActivity)
                    }
                }
            }

            // Case 8 steps back one card: with selectedCardItemIndex 3, selectPage(2) runs; at
            // index 0 nothing happens, so no page -1 is requested.
            8 -> {
                (target as PracticeReportActivity).run {
                    (binding as EvtaNorBindingBase).run {
                        cardContainer.selectedCardItemIndex.let {
                            if (it != 0) selectPage(it - 1)
                        }
                    }
                }

            }

            // Case 9 calls onPressed only while the card is not highlighted, so tapping the
            // highlighted card again does nothing.
            9 -> {
                (target as PracticeEvtaNorNumberCardItemView).run {
                    if (!highlighted) onPressed()
                }
            }

            // Case 10 notifies the block listener, if one is set, before dismissing; with a null
            // listener the sheet simply closes.
            10 -> {
                (target as SydeTroMoreSheet).run {
                    listener?.onBlock()
                    dismiss()
                }
            }


            // Case 11 controls the feedback animations; return@r leaves only the labeled run
            // block, and that block is the last work in onClick anyway.
            11 -> {
                (target as PracticeIxraToFeedbackActivity).run r@{
                    // With both animations present: while playing, a tap stops them and jumps
                    // ahead; when not playing, it restarts the chart animation and stops the
                    // detail animation.
                    when (hasChartAnimation && hasDetailAnimation) {
                        true -> {
                            val safeBinding =
                                (binding as IxraToFeedbackBase)
                            if (playing) {
                                cancelAnimations()
                                // If the right bar is not full yet, it is filled and the chart
                                // page shown; if it is already full, progress resets and the text
                                // detail page is shown.
                                when (safeBinding.rightBar.progress != getMaxProgress()) {
                                    true -> {
                                        safeBinding.rightBar.progress = getMaxProgress()
                                        showChartPage()
                                    }

                                    false -> {
                                        resetProgress()
                                        showTextDetailPage()
                                    }
                                }
                            } else {
                                // Calling cancel and then start restarts the chart animator from
                                // its beginning instead of leaving it part-way through.
                                when (chartAnimator.isRunning) {
                                    true -> {
                                        chartAnimator.cancel()
                                        chartAnimator.start()
                                        detailAnimator.cancel()
                                    }

                                    // With the chart idle, the detail animation is stopped and the
                                    // bar filled before the chart animation starts again.
                                    false -> {
                                        detailAnimator.cancel()
                                        safeBinding.rightBar.progress = getMaxProgress()
                                        chartAnimator.start()
                                    }
                                }
                            }
                        }

                        // Only one kind of animation exists here: a tap while playing cancels,
                        // resets and shows the other page, and a tap while idle restarts whichever
                        // animator is running.
                        false -> {
                            when (hasChartAnimation) {
                                true -> {
                                    when (playing) {
                                        true -> {
                                            cancelAnimations()
                                            resetProgress()
                                            showTextDetailPage()
                                        }

                                        false -> {
                                            when (chartAnimator.isRunning) {
                                                true -> {
                                                    chartAnimator.cancel()
                                                    chartAnimator.start()
                                                }

                                                false -> {
                                                    // The chart animator is not running, so there is
                                                    // nothing to restart and the click is ignored.
                                                    return@r
                                                }
                                            }
                                        }
                                    }
                                }

                                false -> {
                                    when (playing) {
                                        true -> {
                                            cancelAnimations()
                                            resetProgress()
                                            showChartPage()
                                        }

                                        false -> {
                                            when (detailAnimator.isRunning) {
                                                true -> {
                                                    detailAnimator.cancel()
                                                    detailAnimator.start()
                                                }

                                                false -> {
                                                    // Same as the chart-only case: with the detail
                                                    // animator idle, the click has no effect.
                                                    return@r
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Case 12 dismisses only while the coach mark is showing, so a tap after it has closed
            // does nothing.
            12 -> {
                (target as CoachMark).apply {
                    if (isShowing) dismiss()
                }
            }

            // Case 13 dismisses the sheet first and then calls the report callback if one is set.
            13 -> {
                (target as AltaTiaBottomSheetDialog).run {
                    dismiss()
                    reportCallback?.onReport()
                }
            }

            // Case 14 accepts any DialogFragment, so any dialog whose button only closes it can
            // share this branch.
            14 -> {
                (target as DialogFragment).run {
                    dismiss()
                }
            }

            // Case 15 creates the balloon on the first click and stores it in presenter, so later
            // clicks reuse that instance and only show it again below imageView.
            15 -> {
                (target as GalraTecCategoryDialog).apply {
                    when (presenter == null) {
                        true -> {
                            presenter =
                                BalloonFactory.createBalloon(
                                    2132018390,
                                    binding.root.context
                                )
                        }

                        false -> {

                        }
                    }
                    // presenter is a nullable property, so the call still goes through a
                    // safe-call.
                    presenter?.showAlignBottom(binding.imageView)
                }
            }

            // Case 16 opens the writing screen's category bottom sheet.
            16 -> {
                (target as SydeTroWritingActivity).run {
                    showCategoryBottomSheet()
                }
            }

            // Case 17 starts SubscribeCancelActivity on top of the subscription settings screen
            // without expecting a result.
            17 -> {
                (target as UserSubscribeSettingActivity).run {
                    startActivity(
                        Intent(
                            this,
                            SubscribeCancelActivity::class.java
                        )
                    )
                }
            }

            // Case 18 mirrors case 3: page 0 is left unchanged, and otherwise currentPage is
            // decremented first, so from page 2 it becomes 1 and updatePage(1) runs.
            18 -> {
                (target as PosturePracticeFragment).run {
                    when (currentPage == 0) {
                        true -> {
                            //현재 첫번째 페이지일 경우,
                        }

                        false -> updatePage(--currentPage)
                    }
                }
            }

            // Case 19 takes a binding instead of a screen: it shows the record setting option
            // layout and hides the swing count select layout.
            19 -> {
                (target as AbstractDetailBinding).run {
                    ixraToRecordSettingOptionLayout.makeVisible()
                    ixraToRecordSettingOptionSwingCountSelectLayout.makeGone()
                }
            }

            // Case 20 opens ChoiceSheetDialog preselected with the level that LevelLabels parses
            // from the stored avgStroke; the choice goes to AvgStrokeSelectHandler, which receives
            // both this activity and the sheet.
            20 -> {
                (target as UserInfoSettingActivity).run {
                    val sheet = ChoiceSheetDialog()
                    sheet.selectedMode = LevelLabels.parseLevel(UserInfoState.avgStroke)
                    sheet.onSelected = AvgStrokeSelectHandler(this, sheet)
                    sheet.show(supportFragmentManager, "showAvgStrokeChangeBottomSheet")
                }
            }


            // Case 21 checks isDefaultOrGuest instead of isGuest, so default accounts also get the
            // login dialog, whose action is this fragment's startLoginActivity.
            21 -> {
                (target as ZalveNexFragment).run {
                    when (UserInfoState.isDefaultOrGuest()) {
                        true -> {
                            requireActivity().supportFragmentManager.showLoginRequireDialog(
                                this@run::startLoginActivity
                            )
                        }

                        // Billing opens with a plain startActivity here, so no result comes back
                        // to this fragment.
                        false -> {
                            AnalyticsHolder.trackerSettings =
                                TrackerEvent.VALUE_SWING_ANALYSIS_BN
                            val intent =
                                Intent(
                                    requireContext(),
                                    BillingClientActivity::class.java
                                )
                            startActivity(intent)
                        }
                    }
                }
            }

            // Case 22 switches the unit to yard only when it is something else, so repeated taps
            // do not convert the values twice; buttons are updated before the values are
            // converted.
            22 -> {
                (target as DistanceInputDialog).run {
                    if (unit != "yard") {
                        unit = "yard"
                        updateUnitButtons()
                        convertValues()
                    }
                }
            }

            // Case 23: guests get the login dialog with startLoginForResult; other users launch
            // billing through loginLauncher after the tracker value is set.
            23 -> {
                (target as JalviRaGalleryActivity).run {
                    when (UserInfoState.isGuest()) {
                        true -> supportFragmentManager.showLoginRequireDialog(
                            this::startLoginForResult
                        )
                        false -> {
                            AnalyticsHolder.trackerSettings =
                                TrackerEvent.ADMOB_IMP_PREVIEW_BT_BANNER
                            val intent =
                                Intent(
                                    this,
                                    BillingClientActivity::class.java
                                )
                            loginLauncher.launch(intent)
                        }
                    }

                }
            }

            // Case 24 has no guest check; it sets the tracker value and then launches billing
            // through secondResultLauncher.
            24 -> {
                (target as PracticeIxraToReportActivity).run {
                    val intent = Intent(this, BillingClientActivity::class.java)
                    AnalyticsHolder.run {
                        trackerSettings = TrackerEvent.RHYTHM_TMP_DRILL_RETRY
                    }
                    secondResultLauncher.launch(intent)

                }
            }


            // Case 25 pre-increments selectedIndex, so from 0 the field becomes 1 and showPage(1)
            // runs.
            25 -> {
                (target as SwingGalleryFragment).run {
                    showPage(++selectedIndex)
                }
            }

            // Case 26 opens IxraToBottomSheet with a string resource passed as
            // ARGUMENT_WEB_VIEW_URL; putSerializable accepts it because String is Serializable.
            26 -> {
                (target as PracticeIxraToReportResultChartFragment).run {
                    val bottomSheet = IxraToBottomSheet()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "ARGUMENT_WEB_VIEW_URL",
                        resources.getString(2132017957)
                    )
                    bottomSheet.arguments = bundle

                    // childFragmentManager makes the sheet a child of this fragment instead of the
                    // activity.
                    bottomSheet.show(childFragmentManager, "WebViewBottomSheet")
                }
            }

            // Case 27 runs a script that dispatches window.scrollToTopEvent, so the scrolling
            // itself is done by the page's own script; the null callback discards the result.
            27 -> {
                (target as MonthlyReportActivity).binding.let {
                    (it as WebContentBinding).webView.evaluateJavascript(
                        "window.dispatchEvent(window.scrollToTopEvent)",
                        null
                    )
                }
            }

            else -> {
                (target as PracticeIxraToReportFragment).run {
                    // The else case creates the coach mark balloon on first use and keeps it in
                    // coachMark, so later clicks only show it again.
                    when (coachMark == null) {
                        true -> {
                            coachMark =
                                BalloonFactory.createBalloon(
                                    2132017801,
                                    requireContext()
                                )
                        }

                        false -> {
                        }
                    }
                    // binding!! requires the fragment's view binding to exist when the click
                    // happens, and the cast requires it to be a SummaryBaseBinding.
                    coachMark?.showAlignBottom(
                        (binding!! as SummaryBaseBinding).iconView
                    )
                }
            }
        }
    }
}
