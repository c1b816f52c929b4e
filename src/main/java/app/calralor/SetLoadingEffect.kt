/*
 * Runs one of several screen actions when invoked as a no-argument callback, chosen by id with
 * param cast to the matching activity, fragment or function. Most branches close or step back from
 * a screen, clear a stored dialog, or start another screen through an activity's launcher. The
 * when has no else, so an id without a branch, such as 8, 9 or 13, does nothing.
 */
package app.calralor

import android.content.Intent
import android.os.Build
import app.dispatch2.ActivityTransitions
import app.firebase.UserInfoState
import app.practice.posture2.PosturePracticeFragment
import ui.feedback.durationsheet.PracticeDurationBottomSheet
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.user_profile.exp_years.UserProfileExpYearsFragment
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment.Companion.startEnterAnimation
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity

/**
 * One lambda type serves many call sites: id picks the branch and param must be the exact type
 * that branch casts to, or invoke throws ClassCastException. The kinds nothing in the app creates
 * stand in internal/SetLoadingEffectInternals.
 */
class SetLoadingEffect(val param: Any, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                var activity = param as PracticeCalraLorActivity
                // Subscribers switch the engine to advanced mode at once, and everyone else is
                // sent to the billing page instead.
                if (activity.isSubscribed) { activity.engineVersionViewModel.launchChangeEngineMode(true) } else { activity.openBillingPage() }
            }
            1 -> {
                var activity = param as MyPageActivity
                // Only drops the activity's reference to its dialog; nothing here dismisses it.
                activity.dialog = null
            }
            2 -> {
                ((param as UserProfileExpYearsFragment).requireActivity() as UserProfileActivity).navController.navigateUp()
            }
            3 -> {
                var activity = param as PracticePostureListActivity
                activity.switchPoseDirection(GFEPoseDirection.FRONT)
            }
            4 -> {
                var fragment = param as PosturePracticeFragment
                var fm = fragment.requireActivity().supportFragmentManager
                // The back stack pop is requested before the fragment's dismiss callback runs.
                fm.popBackStack()
                fragment.onDismissCallback()
            }
            5 -> {
                var fragment = param as UserProfileHomeFragment
                fragment.startEnterAnimation()
            }
            6 -> {
                var activity = param as SydeTroDetailActivity
                // Guests get a login prompt and never reach the more-options screen.
                if (UserInfoState.isGuest()) {
                    activity.showLoginPrompt()
                } else {
                    val note = activity.noteViewModel.noteInfo
                    // A currentStatus of 1 counts as translated, and the translate option is
                    // offered only for a note that needs translation and is not yet translated, so
                    // the two translate extras are never both true.
                    val isTranslated = note.translateInfo.currentStatus == 1
                    val intent = Intent(activity, SydeTroMoreButtonActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", note.id)
                        putExtra("EXTRA_IS_MY_NOTE", note.isMyNoteItem)
                        putExtra("EXTRA_IS_NEED_TRANSLATE", note.isNeedTranslate && !isTranslated)
                        putExtra("EXTRA_IS_TRANSLATED", isTranslated)
                    }
                    activity.moreButtonLauncher.launch(intent)
                }
            }
            7 -> {
                var activity = param as NotificationActivity
                activity.finish()
                // On Android 14 and later the close transition goes through ActivityTransitions.
                // Older versions call overridePendingTransition with a fade-out right after
                // finish, as that API expects.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { ActivityTransitions.overrideCloseTransition(activity) } else { activity.overridePendingTransition(R.anim.none, R.anim.fade_out) }
            }
            10 -> {
                var activity = param as PracticeIxraToGuideActivity
                // The result code is set before finish so the caller receives it.
                activity.setResult(8616)
                activity.finish()
            }
            11 -> {
                var activity = param as CustomerServiceCenterActivity
                // Goes through the back dispatcher so any registered back callbacks run instead of
                // the activity finishing directly.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                var activity = param as UserInfoSettingActivity
                activity.dialog = null
            }
            17 -> {
                // Here param is itself a callback, run with no arguments.
                var message = param as () -> Unit
                message()
            }
            19 -> {
                var fragment = param as PracticeDurationBottomSheet
                fragment.dismiss()
            }
        }
    }
}
