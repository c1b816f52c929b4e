package app.swing.video

import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.model.DocumentKey
import org.opencv.core.Mat
import org.opencv.videoio.VideoCapture
import java.util.concurrent.Callable

/**
 * Callable whose [kind] selects the work to run.
 *
 * Kind 0 reads the next frame of the [target] VideoCapture into the [argument] Mat; any other kind
 * passes the [argument] DocumentKey to the [target] FirestoreClient.
 */
class CallableTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Callable<Any?> {
    /**
     * A kind other than 0 is treated as the Firestore case, and a wrong target or argument type
     * throws ClassCastException.
     */
    override fun call(): Any? =
        when (kind) {
            0 -> {
                val capture = target as VideoCapture
                val mat = argument as Mat
                // Returns the read result, false when no frame is left.
                capture.b(mat)
            }

            else -> {
                val client: FirestoreClient = target as FirestoreClient
                val docKey: DocumentKey = argument as DocumentKey
                FirestoreClient.w(client, docKey)
            }
        }
}
