/*
 * Routes every activity result through one ActivityResultCallback: the constructor pairs a screen
 * object ([target]) with an integer [kind], and onActivityResult casts the target to the screen
 * type that kind expects. It then checks the result code to decide the action, such as finishing,
 * passing the code back, refreshing view models or launching another screen. The two fields are
 * its only state and are fixed at construction. A kind must be paired with its matching screen
 * type, or the `as` cast throws ClassCastException.
 */
package app.usersetting

import aireport.header.AiReportHeaderFragment
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.allaren.posture.PostureCompareFragment
import app.home.collect.HomeFragment
import app.sydetro.SydeTroListInfoItem
import community.helpful.list.CommunityHelpfulListFragment
import community.mynotelist.CommunityMyNoteListFragment
import entry.EntryInfo
import entry.EntryTracker
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientChannelJavaScriptBridge
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

// Shared callback object; [kind] selects which handler runs against [target].
class ResultDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ActivityResultCallback<ActivityResult> {


    /**
     * Branches on kind, not on the result. Kinds with no branch of their own, for example 3 or 29,
     * fall into the else branch, which expects a SydeTroDetailActivity.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                (target as UserSettingMainActivity).run {
                    // Only RESULT_OK passes code 8605 back to the caller and closes this screen. A
                    // cancelled child leaves the settings screen open.
                    if (result.resultCode == Activity.RESULT_OK) {
                        setResult(8605)
                        finish()
                    }
                }
            }
            1 -> {
                (target as LanmeZoActivity).run {
                    // Only 8624 is forwarded. Any other code leaves both the result and the pro
                    // info unchanged.
                    if (result.resultCode == 8624) {
                        setResult(8624)
                        // The status is read into a local before launch, so the coroutine works
                        // with the value held when the result arrived.
                        val status = lastProStatus
                        viewModel.run {
                            viewModelScope.launch { updateProInfo(status) }
                        }
                    }
                }
            }
            5 -> {
                (target as SplashScreenActivity).run {
                    // The result code is never read here, so any outcome of the child moves on to
                    // the main screen.
                    navigateToMain()
                }
            }
            6 -> {
                (target as LoginWithEmailActivity).run {
                    val resultCode = result.resultCode
                    // 8611 continues the login in a coroutine tied to this activity's lifecycle.
                    // Every other code, RESULT_CANCELED included, goes unchanged to the caller,
                    // and the screen closes.
                    if (resultCode == 8611) {
                        lifecycleScope.launch { completeEmailLogin() }
                    } else {
                        setResult(resultCode)
                        finish()
                        // From API 34, overrideActivityTransition sets the close animation. Older
                        // versions use overridePendingTransition with the same two animations, so
                        // both paths look the same.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_CLOSE,
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        } else {
                            overridePendingTransition(
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        }
                    }
                }
            }
            8 -> {
                (target as HomeFragment).run {
                    when (result.resultCode) {
                        8616 -> {
                            // 8616 reloads the main screen's data.
                            val viewModel = viewModel.value as MainViewModel
                            viewModel.loadMainData()
                        }
                        8618 -> {
                            val intent = Intent(
                                requireContext(),
                                PracticePostureListActivity::class.java
                            )
                            // The entry source is set before launch, so it is already TAB when the
                            // list screen starts. Codes other than 8616 and 8618 are ignored.
                            EntryTracker.source = EntryInfo.Source.TAB
                            kLauncherForResult.launch(intent)
                        }
                    }
                }
            }
            9 -> {
                (target as LoginWithPhoneActivity).run {
                    // Same handling as the email login branch: 8611 finishes the phone login, and
                    // any other code is passed back with the same closing animation.
                    val resultCode = result.resultCode
                    if (resultCode == 8611) {
                        lifecycleScope.launch { completePhoneLogin() }
                    } else {
                        setResult(resultCode)
                        finish()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_CLOSE,
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        } else {
                            overridePendingTransition(
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        }
                    }
                }
            }
            11 -> {
                (target as LoginWithPhonePasswordActivity).run {
                    // Only 8612 restarts the view model. Other codes are ignored.
                    if (result.resultCode == 8612) {
                        viewModel.start()
                    }
                }
            }
            13 -> {
                (target as MainActivity).run {
                    // Either 8624 or 8625 triggers a reload.
                    if (listOf(8624, 8625).contains(result.resultCode)) loadMainData()
                }
            }
            14 -> {
                (target as AiReportHeaderFragment).run {
                    when (result.resultCode) {
                        // Both codes 8631 and 8632 lead to the same refresh.
                        8632, 8631 -> noteViewModel.refresh()
                    }
                }
            }
            16 -> {
                // The whole result goes unfiltered to the bridge's own handler, which decides what
                // to do with it.
                BillingClientChannelJavaScriptBridge.onBillingActivityResult(
                    target as BillingClientChannelJavaScriptBridge,
                    result
                )
            }
            17 -> {
                (target as PostureCompareFragment).run {
                    if (result.resultCode == 8624) {
                        // finish() only marks the activity to close and does not stop this block,
                        // so the restart below still runs.
                        requireActivity().finish()
                        // putExtra changes the activity's own launching intent and returns it, so
                        // the screen restarts from that intent with the subscribe flag set.
                        requireActivity().intent.putExtra("result_subscribe_success", true).let {
                            startActivity(it)
                        }
                    }
                }
            }
            25 -> {
                (target as PracticeCalraLorActivity).run {
                    // Every code is passed back to the caller, but only RESULT_OK or 8607 closes
                    // the screen. For example, RESULT_CANCELED is recorded and the screen stays
                    // open.
                    setResult(result.resultCode)
                    when (result.resultCode) {
                        Activity.RESULT_OK, 8607 -> {
                            finish()
                        }
                    }
                }
            }
            26 -> {
                (target as CommunityHelpfulListFragment).run {
                    when (result.resultCode) {
                        8631 -> {
                            // With no data or no id extra, -1 is what reaches deleteNote.
                            val noteId = result.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            eventViewModel.deleteNote(noteId)
                        }
                        8632 -> eventViewModel.refresh()
                        8633 -> {
                            val data = result.data
                            val item: SydeTroListInfoItem? = if (data != null) {
                                // API 33 and above use the typed lookup. Older versions read the
                                // extra untyped and use a safe cast, so a value of another type
                                // becomes null.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data.getParcelableExtra(
                                        "intent_param_community_note_item",
                                        SydeTroListInfoItem::class.java
                                    )
                                } else {
                                    val parcelable: Parcelable? =
                                        data.getParcelableExtra("intent_param_community_note_item")
                                    parcelable as? SydeTroListInfoItem
                                }
                            } else {
                                null
                            }
                            // A missing or mistyped item inserts nothing.
                            if (item != null) {
                                helpfulViewModel.insertItem(item, false)
                            }
                        }
                        8634 -> eventViewModel.run { viewModelScope.launch { reportNoteSuccess() } }
                        // The helpful list reloads as a whole; it has no single-note reload.
                        8635 -> helpfulViewModel.loadItems()
                    }
                }
            }
            27 -> {
                (target as MyPageActivity).run {
                    if (result.resultCode == Activity.RESULT_OK) {
                        viewModelMain.run {
                            // With no signed-in user, only the local user info is removed.
                            // Otherwise logout runs.
                            if (!FirebaseAuthManager.isCurrUserExists()) viewModelScope.launch { removeUserInfo() }
                            else viewModelScope.launch { logout() }
                        }
                        // The settings reload runs in its own coroutine and is launched right
                        // after the logout or removal coroutine.
                        viewModelUserSetting.run { viewModelScope.launch { initSetting() } }
                    }
                }
            }
            28 -> {
                (target as CommunityMyNoteListFragment).run {
                    // Same codes as the helpful list branch except 8633, which this screen does
                    // not handle.
                    when (result.resultCode) {
                        8631 -> {
                            val noteId = result.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            eventViewModel.deleteNote(noteId)
                        }
                        8632 -> eventViewModel.refresh()
                        8634 -> eventViewModel.run { viewModelScope.launch { reportNoteSuccess() } }
                        // The my-note list reloads as a whole; it has no single-note reload.
                        8635 -> noteViewModel.loadCommunityMyNoteList()
                    }
                }
            }
            else -> {
                (target as SydeTroDetailActivity).run {
                    // On 8624 the note reloads, and the comment view model is set up again for the
                    // same note, with -1 for its other two arguments.
                    if (result.resultCode == 8624) {
                        viewModel.run { viewModelScope.launch { loadData(noteId) } }
                        val commentModel = commentViewModel
                        val id = noteId
                        commentModel.initializeViewModel(id, -1L, -1L)
                    }
                }
            }
        }
    }

}
