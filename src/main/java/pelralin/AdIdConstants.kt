/*
 * Holds constants for reaching the platform's advertising id service, and a service connection
 * that passes the bound binder to a waiting reader through a one-slot blocking queue.
 */
package pelralin

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue

object AdIdConstants {
    val tag: String = AdIdConstants::class.java.simpleName

    /** Google Mobile Services package  */
    const val GMS_PACKAGE: String = "com.google.android.gms"

    /** Action that starts the advertising id service  */
    const val ADID_SERVICE_ACTION: String = "$GMS_PACKAGE.ads.identifier.service.START"

    /** Interface descriptor of the advertising id service  */
    const val ADID_SERVICE_INTERFACE: String =
        "$GMS_PACKAGE.ads.identifier.internal.IAdvertisingIdService"

    /** Google Play package name  */
    const val VENDING_PACKAGE: String = "com.android.vending"

    class AdIdHolder(
        val adId: String
    )

    class AdIdServiceConnection : ServiceConnection {
        var connected: Boolean = false
        /**
         * Capacity is 1, so only one binder is held until a reader takes it, and a second put
         * blocks while the slot is still full.
         */
        val binderQueue: LinkedBlockingQueue<IBinder> =
            LinkedBlockingQueue<IBinder>(1)

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                // Runs on the binding callback. An interrupt while waiting here is swallowed, and
                // that binder is then not queued.
                binderQueue.put(service)
            } catch (e: InterruptedException) {
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }
}
