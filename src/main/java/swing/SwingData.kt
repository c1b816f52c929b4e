package swing

import java.io.Serializable

/** A daily report's swing: its id, when it was recorded and its video; valid once it names a swing. */
data class SwingData(
    val swingId: String = "",
    val recordedAt: String = "",
    val videoPath: String = "",
) : Serializable {
    fun isValid(): Boolean = swingId.isNotEmpty()

    @get:JvmName("isValidValue")
    val isValid: Boolean get() = isValid()
}
