/*
 * Routes one-argument callbacks to screen-specific handlers. Each instance holds a target object
 * and a branch number, and every invoke casts both the target and the argument to the types that
 * branch expects. A target or argument of the wrong type for the branch throws ClassCastException
 * at the cast. Because the class is also a LiveData Observer, onChanged and direct function calls
 * take the same path. Branch numbers with no case, such as 3, 5, 7 and 8, fall to the last case,
 * which expects a Lazy holding a ClubTypeSheetViewModel.
 */
package drasaza.coroutines

import kotlinx.coroutines.tasks.await
import ads.admob.AdLoadCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.club.sheet.ClubTypeSheetViewModel
import app.coach.helpfulnote.HelpfulNoteFragment
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import app.sydetro.SydeTroListInfoItem
import community.whole.CommunityWholeListFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.data.firebase.firebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.user_profile.avg_stroke.UserProfileAvgStrokeFragment
import kotlin.math.roundToInt
import app.support2.CommonUtils
import passwordvalidation.PasswordValidationStatus

/**
 * target is held as Any and is cast only inside invoke, so its real type must match what the
 * chosen branch expects. branch is fixed at construction and picks the single case that runs on
 * every call.
 */
class ActivityEventLambda(
    val target: Any,
    val branch: Int,
) : Lambda<Unit>(1), (Any?) -> Unit, Observer<Any?> {
    /**
     * Builds a branch-0 instance whose target is the activity.
     */
    constructor(model: DrasaZaViewModel, activity: DrasaZaActivity) : this(activity, 0)

    /**
     * LiveData delivers each new value here, and it is forwarded unchanged to invoke.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (branch) {
            // A non-null GFEGuideLine puts the skeleton view into preview mode with that line, and
            // invalidate() requests a redraw. A null value resets the view instead.
            0 -> {
                (target as DrasaZaActivity).run {
                    (p1 as GFEGuideLine?)?.let {
                        binding.skeletonView.run {
                            isPreview = true
                            previewLine = it
                            invalidate()
                        }
                    } ?: binding.skeletonView.reset()
                }
            }
            // Any Number is accepted and rounded to the nearest Int. For example, 2.4 becomes 2
            // and 2.5 becomes 3. A NaN value makes roundToInt throw.
            1 -> (target as DrasaZaSettingSelectView).onTimerChanged((p1 as Number).toFloat().roundToInt())
            // The Boolean chooses the outcome: true starts the image download, and false shows the
            // result snackbar with false.
            2 -> {
                (target as DalneTecActivity).let {
                    if (p1 as Boolean) {
                        it.downloadImage()
                    } else {
                        it.showResultSnackBar(false)
                    }
                }
            }
            4 -> {
                if (p1 as Boolean) {
                    (target as AdLoadCallback).onRetry()
                } else {
                    (target as AdLoadCallback).onRetry()
                }
            }

            // The action depends on the activity's current tab. Tab 0 loads more of the whole
            // list, tab 1 re-initialises the popular list, and any other index refreshes the user
            // note.
            6 -> {
                (target as CommunityActivity).run {
                    when (currentTab) {
                        0 -> idleWholeListViewModel.loadMore()
                        1 -> idlePopularListViewModel.initPopularNoteList()
                        else -> {
                            eventViewModel.refreshUserNote()
                        }
                    }
                }
            }

            // Re-authenticates the signed-in user with the entered password and reports the
            // outcome through the activity's view model.
            9 -> {
                val inputPassword = (p1 as String)
                // The credential is built from the input with "00" placed in front, not from the
                // raw input.
                val prefixedPassword = "00$inputPassword"
                val viewModel = (target as PhonePasswordChangeActivity).viewModel
                // When offline, IS_OFFLINE is reported at once, and the loading state is never
                // touched.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    viewModel.handleChangeResult(FirebaseAuthResultStatus.IS_OFFLINE)
                } else {
                    // Loading is switched on here, and each success or failure path below switches
                    // it off again.
                    viewModel.updateLoading(true)
                    // This try covers only building the credential and launching the coroutine.
                    // Errors from the re-authentication itself surface inside runCatching.
                    try {
                        val credential = FirebaseAuthManager.getCredentialByPassword(
                            prefixedPassword,
                        )
                        // The re-authentication runs on the IO dispatcher in the view model's
                        // scope, so invoke returns before the result is known.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // With no current user, the safe calls yield null without throwing,
                            // and that counts as success here.
                            runCatching {
                                // A wrong password fails the re-authentication, which the await
                                // throws.
                                viewModel.firebaseAuthManager.user?.reauthenticate(credential)?.await()
                            }.onSuccess {
                                // On success, the validation flag is cleared, loading stops, and
                                // the password state returns to EMPTY.
                                viewModel.updatePasswordValidation(false)
                                viewModel.updateLoading(false)
                                viewModel.updatePassword(PasswordValidationStatus.EMPTY)
                            }.onFailure {
                                viewModel.run {
                                    updateLoading(false)
                                    // Failure marks the field as WRONG and maps the throwable to a
                                    // status through its firebaseAuthResultStatus extension.
                                    passwordFields.value = PasswordValidationStatus.WRONG
                                    handleChangeResult(it.firebaseAuthResultStatus)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        viewModel.run {
                            updateLoading(false)
                            passwordFields.value = PasswordValidationStatus.WRONG
                            handleChangeResult(e.firebaseAuthResultStatus)
                        }
                    }
                }
            }

            // toFloat().toInt() truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
            10 -> {
                (target as UserProfileAvgStrokeFragment).updateAvgStroke((p1 as Number).toFloat().toInt())
            }

            // A null id is ignored. A non-null id is toggled in a coroutine started in the helpful
            // view model's scope.
            11 -> {
                (target as HelpfulNoteFragment).apply {
                    (p1 as Long?)?.let {
                        helpfulViewModel.viewModelScope.launch { helpfulViewModel.toggleHelpful(it) }
                    }
                }
            }

            // A null item is ignored. Otherwise the item is updated in the note list with false.
            12 -> {
                (target as CoachUserWriteNoteListFragment).run {
                    (p1 as SydeTroListInfoItem?)?.let {
                        noteListViewModel.updateItem(it, false)
                    }
                }
            }

            // The precautions dialog opens only when the value turns true and the precautions are
            // not already visible. Hiding the keyboard and setting visibility happen on every
            // call.
            13 -> {
                (target as SydeTroWritingActivity).run {
                    val newValue = p1 as Boolean
                    if (newValue && !isPrecautionVisible()) {
                        showPrecautionsDialog()
                    }
                    hideKeyboard()
                    setPrecautionsVisible(newValue, true)
                }
            }

            // The slider value is multiplied by 0.1, rounded to one decimal, and then has 1 added.
            // For example, 7 gives 0.7 and then 1.7, and 12 gives 1.2 and then 2.2.
            14 -> (target as PracticeIxraToRecordSettingSelectView).setSliderRhythmComponent(
                CommonUtils.roundToOneDecimal((p1 as Number).toFloat() * 0.1f).toFloat() + 1.0f,
            )

            // Works like branch 12, but on the whole-list fragment's view model.
            15 -> {
                (target as CommunityWholeListFragment).run {
                    (p1 as SydeTroListInfoItem?)?.let {
                        listViewModel.updateItem(it, false)
                    }
                }
            }

            // Here target is the String sent with the analytics event, and the argument is not
            // used.
            16 -> {
                FirebaseAnalyticsAccessor.reportEventReviewPopupRefuse(
                    (target as String),
                )
            }

            else -> (target as Lazy<*>).run {
                (value as ClubTypeSheetViewModel).mutableState.value = (p1 as Number).toInt()
            }
        }

    }
}
