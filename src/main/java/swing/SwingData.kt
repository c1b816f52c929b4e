package swing

import java.io.Serializable

/**
 * A daily report's swing: its id, when it was recorded ([time]), and its score or rhythm
 * ([swingTempo]); valid once it names a swing.
 */
data class SwingData(
    val swingId: String = "",
    val time: String = "",
    val score: Float = -1f,
    val swingTempo: Float = -1f,
) : Serializable {
    val recordedAt: String get() = time

    fun isValid(): Boolean = swingId.isNotEmpty()

    @get:JvmName("isValidValue")
    val isValid: Boolean get() = isValid()
}
