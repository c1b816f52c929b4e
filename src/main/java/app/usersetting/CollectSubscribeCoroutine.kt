/*
 * Collects the isSubscribe flow of the lazily created UserSubscriptionViewModel and, for each
 * non-null Boolean, launches ApplySubscribeCoroutine in the settings view model's scope.
 * invokeSuspend is a state machine keyed by label. From 0 it builds a SubscribeStateCollector for
 * the same activity, sets label to 1 and starts collecting. Collection returns only by suspending
 * or failing, so any code path after it ends in KotlinNothingValueException.
 */
package app.usersetting

import androidx.lifecycle.viewModelScope
import base.Done
import base.Outcome
import kotlinx.coroutines.launch
import flow.ValueCollector
import functions.BinaryFunction
import kotlin.KotlinNothingValueException
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import markers.SuspendMarker
import resume.Resumable
import suspending.SuspendBlock

// Suspend block of UserSettingMainActivity.collectIsSubscribe: collects the subscription state
// and passes every known value on to the settings view model.
class CollectSubscribeCoroutine(
    val ownerActivity: UserSettingMainActivity,
    completion: Resumable<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 once collecting; any other value is reported as a resume
     * before invoke.
     */
    var label = 0

    class SubscribeStateCollector(
        val ownerActivity: UserSettingMainActivity,
    ) : ValueCollector<Any?> {
        override fun emit(value: Any?, continuation: Resumable<Any?>?): Any {
            // A null value is skipped but still answered with Done, so collection continues.
            val isSubscribed = value as Boolean? ?: return Done.INSTANCE
            val activity = ownerActivity
            val viewModel = activity.viewModel
            // launch returns at once, so emit does not wait for the view model update to run.
            viewModel.viewModelScope.launch(
                block = ApplySubscribeCoroutine(null, viewModel, isSubscribed)
            )
            return Done.INSTANCE
        }
    }

    override fun create(value: Any?, completion: Resumable<*>): Resumable<Done> =
        CollectSubscribeCoroutine(ownerActivity, completion as Resumable<Any?>) as Resumable<Done>

    /**
     * Each start builds a fresh instance, so label never carries over, and the caller gets
     * COROUTINE_SUSPENDED whatever the first step returned.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (create(scope, completion as Resumable<*>) as CollectSubscribeCoroutine).invokeSuspend(Done.INSTANCE)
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
        val sharedFlow = (activity.subscriptionViewModelLazy.value as UserSubscriptionViewModel).isSubscribe.source
        val collector = SubscribeStateCollector(activity)
        // Set before collect so that a later resume lands in the label-1 branch.
        label = 1
        if (sharedFlow.collect(collector, this) === suspended) {
            return suspended
        }
        throw KotlinNothingValueException()
    }
}
