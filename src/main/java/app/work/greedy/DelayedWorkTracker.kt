package app.work.greedy

import app.usersetting.SwitchRunnable
import runnables.RunnableScheduler
import scheduling.StartStopScheduler
import scheduling.StartStopToken
import java.util.concurrent.TimeUnit

class DelayedWorkTracker(
    val runnableScheduler: RunnableScheduler,
    val scheduler: StartStopScheduler,
) {
    /**
     * 90 minutes = 5,400,000 ms.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90L)
    val lock = Any()
    val pendingRunnables = LinkedHashMap<StartStopToken, Runnable>()

    /**
     * 특정 작업(StartStopToken)에 대해 예약된 타임아웃 실행을 취소.
     */
    fun cancel(token: StartStopToken) {
        // Remove under the lock, but cancel the callback outside it. A token with no pending
        // callback is ignored.
        val runnable =
            synchronized(lock) {
                pendingRunnables.remove(token)
            }
        if (runnable != null) {
            runnableScheduler.cancelCallback(runnable)
        }
    }

    /**
     * 특정 작업(StartStopToken)에 대해 타임아웃 실행을 등록.
     * 90분 후 해당 작업을 수행하도록 지연 실행 예약.
     */
    fun schedule(token: StartStopToken) {
        val r = SwitchRunnable(24, this, token)
        // The map entry is what cancel uses to find this token's callback.
        synchronized(lock) { pendingRunnables.put(token, r) }
        runnableScheduler.postDelayed(r, timeoutMillis)
    }
}
