package app.swing.video

import org.opencv.core.Mat
import org.opencv.videoio.VideoCapture
import java.util.concurrent.Callable

/**
 * Callable whose [kind] selects the work to run.
 *
 * Kind 0 reads the next frame of the [target] VideoCapture into the [argument] Mat (the Firestore
 * kind the decompiler merged in stands in internal/CallableTaskInternals.kt, outside the build).
 */
class CallableTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            else -> {
                val capture = target as VideoCapture
                val mat = argument as Mat
                // Returns the read result, false when no frame is left.
                capture.read(mat)
            }
        }
}
