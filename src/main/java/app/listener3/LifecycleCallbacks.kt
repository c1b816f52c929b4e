/*
 * Declares start, stop, pause, resume and delete callbacks for implementers to handle.
 */
package app.listener3

interface LifecycleCallbacks {
    fun onStart()

    fun onStop()

    fun onPause()

    fun onResume()

    fun delete()
}
