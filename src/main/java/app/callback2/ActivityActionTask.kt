/*
 * Runs one of several small UI actions, picked by kind, against a target object that each branch
 * casts to the screen, sheet or function it expects. Most branches dismiss a sheet, finish a
 * screen or trigger a back press. Kind 9 builds and returns a Paint, and every other branch
 * returns Unit. Kind 0 shows a report dialog whose confirm action is NoteMoreButtonCloseTask with
 * kind 1, which clears the stored sheet and finishes the activity.
 */
package app.callback2

import android.content.Context
import android.content.Intent
import android.os.Build
import app.ui.callbacks.HomePopupAndCommunityLambda
import app.club.sheet.ClubTypeBottomSheet
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.community2.ReportReasonDialog
import app.databinding.SegmentBindingBase
import app.dialog.showLoginRequireDialog
import app.dialog.showNetworkErrorDialog
import app.dispatch2.ActivityTransitions
import app.firebase.UserInfoState
import swing.gallery.SwingGalleryFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import kr.co.jaltabex.zenlevik.view.mypage.special_thanks.SpecialThanksActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.language.LanguageChangeSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import ui.swing.list.ListSectionViewHolder
import posture.DailyReportPostureProblemFragment
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import app.sheet.BaseBottomSheet
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoad

/**
 * The target must match the type its kind expects, because each cast uses as and throws
 * ClassCastException on a mismatch; any kind above 16 falls through to the language-settings back
 * press.
 */
class ActivityActionTask(
    val target: Any,
    val kind: Int
) : () -> Any? {

    /**
     * The result is a Paint for kind 9 and Unit for every other kind, including the early return
     * in kind 0.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as SydeTroMoreButtonActivity
                activity.reportSheet = null
                // If an error sheet is already stored, no second dialog is shown; storing the
                // sheet at the end of this branch is what makes this check stop repeat calls.
                if (activity.errorSheet != null) return Unit
                val sheet = ReportReasonDialog()
                // The dialog cannot be dismissed by tapping outside it, so it closes only through
                // its cancel callback or its confirm action, which clears errorSheet and finishes
                // the activity.
                sheet.isCancelable = false
                sheet.reason = activity.reportReason
                sheet.onCancelCallback = HomePopupAndCommunityLambda(5, activity, sheet)
                sheet.onConfirm = NoteMoreButtonCloseTask(activity, 1)
                activity.setLoadingVisible(true)
                sheet.show(activity.supportFragmentManager, "CommunityReportListDialog")
                activity.errorSheet = sheet
            }

            1 -> {
                val activity = target as CommunityCommentMoreButtonActivity
                // With no bottom sheet the safe call skips the dismiss, and the activity still
                // finishes.
                activity.bottomSheet?.dismiss()
                activity.bottomSheet = null
                activity.finish()
            }

            // The clear-all dialog's dismissal forgets it, so the back press can ask again.
            2 -> (target as SydeTroWritingActivity).clearAllDialog = null
            3 -> (target as SpecialThanksActivity).onBackPressedDispatcher.onBackPressed()
            4 -> {
                val i = PracticeIxraToGuideActivity.DEFAULT_VALUE
                val activity = target as PracticeIxraToGuideActivity
                val appContext = ZenleVikApp.context
                // The network check comes first, so an offline user only sees the error dialog and
                // no login or history step runs.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    showNetworkErrorDialog(activity.supportFragmentManager)
                } else {
                    val userInfoState = UserInfoState
                    // Default or guest users get a login prompt instead of the history screen.
                    if (userInfoState.isDefaultOrGuest()) {
                        // Logging in opens the login screen, which starts the app over once signed in.
                        showLoginRequireDialog(activity.supportFragmentManager, {
                            activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra("to_splash", true))
                        })
                    } else {
                        FirebaseAnalyticsAccessor.reportEventPracticeTempoHistoryEnter()
                        val intent = Intent(activity, DalneDorActivity::class.java)
                        intent.putExtra("dalneDorTabIndex", 1)
                        // Launching through the activity's registered launcher sends the history
                        // screen's result back to that launcher's callback instead of discarding
                        // it.
                        activity.subscriptionLauncher.launch(intent)
                    }
                }
            }

            5 -> (target as DailyReportPostureProblemFragment).reportViewModel.executeToZalveNexEvent()
            6 -> (target as GalraTecPreProcessingActivity).finish()
            7 -> (target as UserSubscribeSettingActivity).cancelHelper = null
            8 -> {
                val activity = target as SubscribeCancelActivity
                activity.finish()
                // On API 34 and later the close animation goes through ActivityTransitions. Older
                // versions fall back to overridePendingTransition with no enter slide and a
                // slide-out-bottom exit, applied right after finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyCloseTransition(activity)
                } else {
                    activity.overridePendingTransition(
                        R.anim.anim_slide_none,
                        R.anim.anim_slide_out_bottom
                    )
                }
            }

            9 -> {
                val circleColor = android.graphics.Paint()
                // Only this branch returns a value: a new Paint on each call, coloured from the
                // target, which must be a Context.
                circleColor.setColor((target as Context).getColor(R.color.color_background_2c2c2b))
                return circleColor
            }

            10 -> (target as ClubTypeBottomSheet).dismiss()
            11 -> (target as DefaultCameraSettingActivity).onBackPressedDispatcher.onBackPressed()
            12 -> {
                val i = PracticeIxraToReportActivity.BASE_INDEX
                val activity = target as PracticeIxraToReportActivity
                val info = activity.getReportViewModel().reportInformation
                val clubTypeBottomSheet = ClubTypeBottomSheet()
                // The sheet takes the report's club type and start time before it is shown.
                clubTypeBottomSheet.clubType = info.clubType
                clubTypeBottomSheet.dateString = info.startTime
                clubTypeBottomSheet.show(
                    activity.supportFragmentManager,
                    "PracticeIxraToReportBottomSheet"
                )
            }

            13 -> {
                val target = target as SwingGalleryFragment
                // The !! throws if the fragment's binding is null, for example once its view is
                // gone.
                val binding = target.binding!!
                val imageView = (binding as SegmentBindingBase).jalviRaGalleryOnBoardingImage
                imageView.safeImageLoad(
                    R.drawable.ic_toggle_left_212120
                )
                // The left-hand toggle image and the stored LEFT_HANDED value are set together, so
                // the image matches the handedness.
                target.handedId = GFEHandedId.LEFT_HANDED
            }

            // The cast to a function type is unchecked, so a non-function target fails only when
            // invoked.
            14 -> (target as () -> Unit).invoke()
            // A null presenter makes this a no-op.
            15 -> (target as ListSectionViewHolder).presenter?.invoke()
            16 -> (target as BaseBottomSheet).dismiss()
            else -> (target as LanguageChangeSettingActivity).onBackPressedDispatcher.onBackPressed()
        }
        return Unit
    }
}
