package app.work.greedy

import android.content.Context
import android.text.TextUtils
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.WorkInfo
import executors.TaskExecutor
import app.home.collect.WorkHelper
import kotlinx.coroutines.Job
import model.WorkId
import model.WorkSpec
import process.ProcessHelper
import scheduling.ExecutionListener
import scheduling.ExecutionRegistrar
import scheduling.Scheduler
import scheduling.StartStopScheduler
import trackers.Trackers
import app.support2.GeneralUtils
import workconstraints.ConstraintsJobs
import workconstraints.ConstraintsListener
import workconstraints.ConstraintsState
import workconstraints.ConstraintsTracker

class GreedyScheduler(
    val context: Context,
    val configuration: Configuration,
    trackers: Trackers,
    val executionRegistrar: ExecutionRegistrar,
    val startStopScheduler: StartStopScheduler,
    val taskExecutor: TaskExecutor,
) : Scheduler, ConstraintsListener, ExecutionListener {
    /**
     * Stays null until the first schedule or cancel call checks the process name. Outside the main
     * process both calls return at once.
     */
    var isMainProcess: Boolean? = null
    /**
     * Registers this scheduler as an execution listener only once.
     */
    var scheduled = false
    val activeJobs = HashMap<WorkId, Job>()
    val lock = Any()
    val workTracker = WorkHelper(10)
    /**
     * Keyed by WorkId. Holds the first-seen time and attempt count for the retry delay, and is
     * dropped when work completes without needing a reschedule.
     */
    val delayInfos = HashMap<WorkId, DelayInfo>()
    val jobTimer: JobTimer? = JobTimer(this, configuration.runnableScheduler, configuration.clock)
    val delayedWorkTracker: DelayedWorkTracker =
        DelayedWorkTracker(configuration.runnableScheduler, startStopScheduler)
    val constraintsTracker = ConstraintsTracker(trackers)

    /**
     * 요청된 WorkSpec 들을 지연 실행 예약, 즉시 실행 또는 제약조건 모니터링으로 분류하여 스케줄을 적용.
     *
     * 실행 순서 개요:
     * 1) WorkSpec 정리 및 필터링
     *    - 이미 tracked 된 항목 또는 ENQUEUED 가 아닌 상태는 제외
     *    - 동일 WorkId 에 대해 delayInfo(최초 등록 시점/시도횟수) 최초 1회 생성
     * 2) 각 WorkSpec 별 nextRun 계산 (재시도 횟수 고려)
     *    - now < nextRun 이면 JobTimer 를 통해 나중에 실행 예약
     *    - 그 외에는 제약조건 여부 따라 직접 실행 or 제약조건 모니터링
     * 3) 바로 실행 가능한 WorkSpec 은 StartStopScheduler 로 startWork 요청
     *    지연 작업 추적 여부도 함께 처리 (delayedWorkTracker + workTracker)
     * 4) 제약조건을 대기해야 하는 WorkSpec 은 ConstraintsJobs 로 job 을 생성하여 activeJobs 에 추가
     * 5) 제약조건이 충족되어 실행해야 하는 WorkSpec 은 onConstraintsStateChanged 경로에서 최종 처리
     */
    override fun schedule(vararg workSpecs: WorkSpec) {
        if (isMainProcess == null) {
            isMainProcess = ProcessHelper.getProcessName() == context.applicationInfo.processName
        }
        if (isMainProcess != true) {
            Logger.get()
            return
        }
        if (!scheduled) {
            executionRegistrar.addExecutionListener(this)
            scheduled = true
        }
        // Filled outside the lock, then turned into constraint jobs in one locked pass below.
        val currentlyExecuting = HashSet<WorkSpec>()
        val executingIds = HashSet<String>()
        for (workSpec in workSpecs) {
            val id = GeneralUtils.toSnapshot(workSpec)
            if (!workTracker.isTracked(id)) {
                val nextRunTime: Long
                synchronized(lock) {
                    val id1 = GeneralUtils.toSnapshot(workSpec)
                    var delayInfo = delayInfos[id1]
                    // Created only on first sight, so later attempts are measured from that first
                    // timestamp and count.
                    if (delayInfo == null) {
                        val initialAttemptCount = workSpec.runAttemptCount
                        val now = System.currentTimeMillis()
                        delayInfo = DelayInfo(initialAttemptCount, now)
                        delayInfos[id1] = delayInfo
                    }

                    // The first 5 attempts after first sight add no delay, and each later attempt
                    // adds 30 s. Example: initial 2, now 9 gives (9-2-5)*30000 = 60000 ms after
                    // timestamp.
                    val runTime =
                        maxOf(workSpec.runAttemptCount - delayInfo.initialAttemptCount - 5, 0) * 30000L + delayInfo.timestamp
                    nextRunTime = runTime
                }

                // Compute when we are allowed to run this work.
                val scheduleDelay = maxOf(workSpec.calculateNextRunTime(), nextRunTime)
                val now = System.currentTimeMillis()
                // Work in any other state is skipped.
                if (workSpec.state === WorkInfo.State.ENQUEUED) {
                    if (now < scheduleDelay) {
                        // Schedule after some time.
                        jobTimer?.scheduleWorkInBackground(workSpec, scheduleDelay)
                    } else if (workSpec.isPeriodic || workSpec.hasConstraints()) {
                        // Periodic or constrained work waits on constraint tracking, unless it
                        // needs device idle or has content URI triggers; then it is not tracked here.
                        val constraints = workSpec.constraints
                        if (constraints.requiresDeviceIdle()) {
                            // Requires device idle: not tracked here.
                            Logger.get()
                        } else if (constraints.contentUriTriggers.isNotEmpty()) {
                            // Has content URI triggers: not tracked here.
                            Logger.get()
                        } else {
                            currentlyExecuting.add(workSpec)
                            executingIds.add(workSpec.id)
                        }
                    } else if (!workTracker.isTracked(GeneralUtils.toSnapshot(workSpec))) {
                        // Non-periodic work starts right away. Checking isTracked again keeps the
                        // same WorkId from starting twice.
                        Logger.get()
                        val token = workTracker.getOrCreateTracker(GeneralUtils.toSnapshot(workSpec))
                        // Every started token also gets the 90-minute delayed callback.
                        delayedWorkTracker.schedule(token)
                        startStopScheduler.startWork(token, null)
                    }
                }
            }
        }
        synchronized(lock) {
            if (currentlyExecuting.isNotEmpty()) {
                // Only add to the jobs map if there is work to execute.
                TextUtils.join(",", executingIds)
                Logger.get()

                for (workSpec in currentlyExecuting) {
                    val id = GeneralUtils.toSnapshot(workSpec)
                    // A WorkId that already has a constraints job is skipped, so repeated schedule
                    // calls add no duplicate listener.
                    if (!activeJobs.containsKey(id)) {
                        val job = ConstraintsJobs
                            .listen(constraintsTracker, workSpec, taskExecutor.getTaskDispatcher(), this)
                        activeJobs[id] = job
                    }
                }
            }
        }
    }

    /**
     * False: this scheduler sets no limit on how much work runs at once.
     */
    override fun hasLimitedConcurrency(): Boolean {
        return false
    }

    override fun cancel(workSpecId: String) {
        if (isMainProcess == null) {
            isMainProcess = ProcessHelper.getProcessName() == context.applicationInfo.processName
        }
        if (isMainProcess != true) {
            Logger.get()
            return
        }
        if (!scheduled) {
            executionRegistrar.addExecutionListener(this)
            scheduled = true
        }
        Logger.get()
        // Drops any delayed start, then cancels the delayed callback and stops every token tracked
        // for this spec.
        jobTimer?.cancel(workSpecId)
        val tokens = workTracker.removeAllForWorkSpec(workSpecId)
        for (token in tokens) {
            delayedWorkTracker.cancel(token)
            startStopScheduler.stopWork(token)
        }
    }

    override fun onExecutionCompleted(workId: WorkId, needsReschedule: Boolean) {
        // Completion drops the token, its delayed callback and any constraints job for this
        // WorkId.
        val tracked = workTracker.removeWorkItem(workId)
        if (tracked != null) {
            delayedWorkTracker.cancel(tracked)
        }
        val job: Job? = synchronized(lock) { activeJobs.remove(workId) }
        if (job != null) {
            Logger.get()
            job.cancel(null)
        }
        // delayInfo is kept when a reschedule is needed, so the retry delay keeps counting from
        // the first sighting.
        if (!needsReschedule) {
            synchronized(lock) { delayInfos.remove(workId) }
        }
    }

    override fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState) {
        val id = GeneralUtils.toSnapshot(workSpec)
        if (state is ConstraintsState.Met) {
            // A repeated Met state for work that is already tracked is ignored.
            if (!workTracker.isTracked(id)) {
                Logger.get()
                val token = workTracker.getOrCreateTracker(id)
                delayedWorkTracker.schedule(token)
                startStopScheduler.startWork(token, null)
            }
        } else {
            Logger.get()
            // Removing the token lets a later Met state start the work again.
            val token = workTracker.removeWorkItem(id)
            if (token != null) {
                delayedWorkTracker.cancel(token)
                // Any state that is not Met is cast to NotMet, and its unmet constraints are
                // passed on as the stop reason.
                val reason = (state as ConstraintsState.NotMet).unmetConstraints
                startStopScheduler.stopWorkWithReason(token, reason)
            }
        }
    }

    /**
     * Tracking information for an [WorkSpec]
     */
    class DelayInfo(val initialAttemptCount: Int, val timestamp: Long)

    companion object {
        init {
            Logger.tagWithPrefix("GreedyScheduler")
        }
    }
}
