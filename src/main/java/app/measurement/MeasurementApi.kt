/*
 * Turns the platform MeasurementManager's callback-based calls into suspend functions. Each call
 * suspends the coroutine and passes the platform method a DirectExecutor plus a
 * ContinuationOutcomeReceiver built from that continuation, so the coroutine waits on the
 * platform's outcome.
 */
package app.measurement

import adsupport.DeletionRequestConverter
import adsupport.WebSourceRequestConverter
import adsupport.WebTriggerRequestConverter
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import compat.sdk.ContinuationOutcomeReceiver
import executors.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi {

    /** Implementation backed by the platform [MeasurementManager]. */
    class MeasurementManagerImpl(context: Context) : MeasurementApi() {
        /**
         * Looked up once at construction, so every call goes through this same manager instance.
         */
        private val manager: MeasurementManager = context.getSystemService(
            MeasurementManager::class.java
        )

        /**
         * The Int returned is the value the receiver resumes the continuation with.
         */
        suspend fun getApiStatus(): Int = suspendCancellableCoroutine { cont ->
            manager.getMeasurementApiStatus(DirectExecutor(), ContinuationOutcomeReceiver(cont))
        }

        suspend fun registerSource(sourceRef: Uri, inputEvent: InputEvent?) {
            // The type argument is Any because the resumed value is discarded; the function only
            // waits for the platform call to complete.
            suspendCancellableCoroutine<Any> { cont ->
                manager.registerSource(sourceRef, inputEvent, DirectExecutor(), ContinuationOutcomeReceiver(cont))
            }
        }

        suspend fun registerTrigger(triggerRef: Uri) {
            // As in registerSource, only completion matters, not the resumed value.
            suspendCancellableCoroutine<Any> { cont ->
                manager.registerTrigger(triggerRef, DirectExecutor(), ContinuationOutcomeReceiver(cont))
            }
        }

        suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Any> {
                WebSourceRequestConverter.convert()
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> {
                WebTriggerRequestConverter.convert()
                throw NullPointerException()
            }
        }

        suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                DeletionRequestConverter.convert()
                throw NullPointerException()
            }
        }
    }
}
