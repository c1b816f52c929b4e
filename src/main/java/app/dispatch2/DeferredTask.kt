package app.dispatch2

import app.allaren.posture.PostureCompareFragment

// kind 0 drains the queued effect tasks and then runs the given one; kind 1 scrolls the timelines.
class DeferredTask private constructor(val kind: Int, val target: Any?, val task: Any?, val flag : Boolean) : Runnable {

    /**
     * Kind 0 constructor.
     */
    constructor(effect: androidx.media3.effect.r_2, flushAll: Boolean, task : androidx.media3.effect.r_2.b_2) : this(0, effect, task, flushAll)
    constructor(posture: PostureCompareFragment, task : kotlin.jvm.internal.z_2, isVisibility : Boolean) : this(1, posture, task, isVisibility)

    override fun run() {
        when (kind) {
            0 -> with(this.target as androidx.media3.effect.r_2) {
                val flushAll = flag
                val task = this@DeferredTask.task as androidx.media3.effect.r_2.b_2

                try {
                    // When g is set and flushAll is false, nothing runs, not even task.
                    synchronized(this.e) {
                        if (this.g) {
                            if (!flushAll) {
                                return
                            }
                        }
                    }
                    while (true) {
                        var nextTask: androidx.media3.effect.r_2.b_2? = null
                        // The queue is polled under the lock, but each task runs after the lock is
                        // released.
                        synchronized(this.e) { nextTask = this.f.poll() }
                        if (nextTask != null) {
                            nextTask!!.run()
                        } else {
                            // The given task runs only once the queue is empty.
                            task.run()
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any exception stops the draining, and task may not run.
                    this.b(e);
                }
            }
            else -> (this.target as PostureCompareFragment).scrollTimeLines((this.task as kotlin.jvm.internal.z_2).a, this.flag, force = false, touch = false)
        }
    }
}
