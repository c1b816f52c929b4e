/*
 * Dispatcher that hands coroutine blocks to a TaskScheduler, and yields as tail dispatches. The
 * scheduler is lateinit, so it must be set before the first dispatch.
 */
package app.dispatcher

import app.coroutine.BaseDispatcher
import kotlin.coroutines.CoroutineContext

open class ScheduledDispatcher : BaseDispatcher() {

    lateinit var scheduler: TaskScheduler

    override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        scheduler.dispatchTask(runnable)
    }

    override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        scheduler.dispatchTask(runnable, tailDispatch = true)
    }
}
