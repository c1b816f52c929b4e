/*
 * Runnable base with a mutable time and context. The default constructor uses zero and
 * defaultContext.
 */
package app.dispatcher

import render.gl.GlShader

abstract class Task(var time: Long, var context: GlShader) : Runnable {

    constructor() : this(0, TaskContexts.defaultContext)
}
