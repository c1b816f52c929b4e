/*
 * Loads swing metadata for a guide line view model, written as a suspend lambda state machine.
 * invoke creates a fresh instance bound to the scope and runs its first step. invokeSuspend then
 * either completes at once or returns the suspension marker and resumes when the repository call
 * delivers its value. A non-null result is stored in both the view model's poseData field and its
 * poseDataState value, while null launches the error event job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.listener

import androidx.lifecycle.viewModelScope
import app.swing.SwingMetadata
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.ExecuteErrorEventJob
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineViewModel

@DebugMetadata(c = "kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineViewModel\$initSwingMetadata\$1", f = "GuideLineViewModel.kt", l = [52], m = "invokeSuspend")
class SwingMetadataLoader(val viewModel: GuideLineViewModel, val swingName: String, continuation: Continuation<in SwingMetadataLoader>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * The value is 0 before the first step and 1 while waiting for the repository call; any other
     * value makes invokeSuspend throw.
     */
    var label: Int = 0
    var scope: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val loaded: Any?
        when (label) {
            0 -> {
                // Rethrows at once if the coroutine was resumed with a failure.
                result.getOrThrow()
                // label is set before the call, so a resumption after suspension enters the label
                // 1 branch instead of calling the repository again.
                label = 1
                val suspendResult = viewModel.repository.getSwingMetadata(swingName, this)
                // Returning the marker suspends the coroutine, and the repository later resumes
                // this continuation with the loaded value.
                if (suspendResult === suspended) return suspended
                loaded = suspendResult
            }
            1 -> {
                // A failed repository call rethrows here, skipping both the store step and the
                // error step below.
                loaded = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val swingMetadata = loaded as SwingMetadata?
        if (swingMetadata != null) {
            viewModel.poseData = swingMetadata
            viewModel.poseDataState.value = swingMetadata
        } else {
            // No metadata could be loaded: report the error from the view model's scope
            viewModel.viewModelScope.launch(block = ExecuteErrorEventJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a new instance, so label and scope belong to that run alone.
        val newJob = SwingMetadataLoader(viewModel, swingName, completion as Continuation<in SwingMetadataLoader>)
        newJob.scope = value
        return newJob
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the coroutine synchronously by feeding a successful Unit result into the label 0
        // step.
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwingMetadataLoader).invokeSuspend(Result.success(Unit))
    }
}
