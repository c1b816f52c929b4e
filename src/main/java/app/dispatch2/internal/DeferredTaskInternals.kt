package app.dispatch2.internal

// The library-internal kind 0 (media3 effect's task executor draining its queue, under scrambled
// library names) that the decompiler merged into app.dispatch2.DeferredTask; nothing in the app
// creates it, so it stands here, outside the build.
class DeferredTaskInternals(val target: Any?, val task: Any?, val flag : Boolean) : Runnable {

    /**
     * Kind 0 constructor.
     */
    constructor(effect: androidx.media3.effect.r_2, flushAll: Boolean, task : androidx.media3.effect.r_2.b_2) : this(effect, task, flushAll)

    override fun run() {
        with(this.target as androidx.media3.effect.r_2) {
                val flushAll = flag
                val task = this@DeferredTaskInternals.task as androidx.media3.effect.r_2.b_2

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
    }
}
