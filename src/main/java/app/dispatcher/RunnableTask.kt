/*
 * Task that wraps a Runnable and runs it. toString shows the Runnable's class and identity hash,
 * plus the time and context.
 */
package app.dispatcher

import render.gl.GlShader

class RunnableTask(val runnable: Runnable, time: Long, context: GlShader) : Task(time, context) {

    override fun run() {
        try {
            runnable.run()
        } finally {
            context
        }
    }
    override fun toString(): String {
        return "Task[${runnable.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(runnable))}, $time, $context]"
    }
}
