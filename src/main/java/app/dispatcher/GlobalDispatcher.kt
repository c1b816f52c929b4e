/*
 * Coroutine dispatcher that sends every block to the scheduledDispatcher's shared scheduler with
 * TaskContexts.dispatchContext. It passes false for a normal dispatch and true for a yield.
 */
package app.dispatcher

import app.coroutine.BaseCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

object GlobalDispatcher : BaseCoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        AppDispatchers.scheduledDispatcher.scheduler.dispatchTask(runnable, TaskContexts.dispatchContext, false)
    }

    override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        AppDispatchers.scheduledDispatcher.scheduler.dispatchTask(runnable, TaskContexts.dispatchContext, true)
    }
}
