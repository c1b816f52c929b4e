/*
 * Collects the settings view model's toastStatus flow and shows a snackbar on
 * UserSettingMainActivity for each non-null Boolean. invokeSuspend uses the same label machine as
 * the subscription collector. From 0 it creates a ToastStatusCollector, sets label to 1 and
 * collects. A resume at label 1 only rethrows a failure or throws KotlinNothingValueException.
 */
package app.usersetting

import base.Done
import base.Outcome
import flow.ValueCollector
import functions.BinaryFunction
import kotlin.KotlinNothingValueException
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import markers.SuspendMarker
import resume.Resumable
import suspending.SuspendBlock

// Suspend block of UserSettingMainActivity.collectShowToastStatus: shows a snackbar for each
// known status and then clears the status again.
class CollectToastStatusCoroutine(
    val ownerActivity: UserSettingMainActivity,
    completion: Resumable<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 after collection starts; other values fail with
     * IllegalStateException.
     */
    var label = 0

    class ToastStatusCollector(
        val ownerActivity: UserSettingMainActivity,
    ) : ValueCollector<Any?> {
        override fun emit(value: Any?, continuation: Resumable<Any?>?): Any {
            // Null emissions show nothing and leave toastStatusState untouched.
            val isSuccess = value as Boolean? ?: return Done.INSTANCE
            val activity = ownerActivity
            // true picks progress_saveVideo and false picks progress_complete.
            val snackbarMessage = if (isSuccess) {
                activity.getString(R.string.progress_saveVideo)
            } else {
                activity.getString(R.string.progress_complete)
            }
            activity.showSnackBar(snackbarMessage)
            // Cleared only after the snackbar has been requested, and on every non-null value.
            activity.viewModel.toastStatusState.value = null
            return Done.INSTANCE
        }
    }

    override fun create(value: Any?, completion: Resumable<*>): Resumable<Done> =
        CollectToastStatusCoroutine(ownerActivity, completion as Resumable<Any?>) as Resumable<Done>

    /**
     * Runs a new instance's first step and always reports COROUTINE_SUSPENDED to the caller.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (create(scope, completion as Resumable<*>) as CollectToastStatusCoroutine).invokeSuspend(Done.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label == 1) {
                Outcome.throwIfFailed(value)
                throw KotlinNothingValueException()
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Outcome.throwIfFailed(value)
        val activity = ownerActivity
        val sharedFlow = activity.viewModel.toastStatus.source
        val collector = ToastStatusCollector(activity)
        // Set before collect so a later resume enters the label-1 branch.
        label = 1
        if (sharedFlow.collect(collector, this) === suspended) {
            return suspended
        }
        throw KotlinNothingValueException()
    }
}
