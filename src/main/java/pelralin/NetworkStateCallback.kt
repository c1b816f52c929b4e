/*
 * Wakes the event sender when the system reports a network as available. If the tracker's queue
 * holds pending events and connectivity is confirmed, it signals tracker.condition under
 * tracker.lock. Losing a network only calls the superclass.
 */
package pelralin

import android.net.ConnectivityManager
import android.net.Network
import app.support2.CommonUtils
import app.support2.DebugConfig

class NetworkStateCallback(private val tracker: EventSender) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        if (DebugConfig.debugLogEnabled) {
            TAG.d("h")
        }
        // wake up the sender when events are waiting and the network is back
        if (tracker.queue.pendingEvents.size != 0 && CommonUtils.isNetworkAvailable(tracker.context)) {
            val lock = tracker.lock
            try {
                // The lock must be held to signal. If the wait is interrupted, nothing is
                // signaled.
                lock.lockInterruptibly()
                try {
                    tracker.condition.signal()
                } finally {
                    lock.unlock()
                }
            } catch (e: InterruptedException) {
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
    }
}
