/*
 * Listener with two hooks: a visibility flag change and a completion signal.
 */
package app.bridge

interface StateListener {
    fun setVisible(visible: Boolean)
    fun onDone()
}
