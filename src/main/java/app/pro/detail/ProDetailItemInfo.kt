package app.pro.detail

import java.io.Serializable

/**
 * One club's swing of a pro as the pro detail screen shows it: the rhythm (backswing to
 * downswing ratio), the times in seconds, the rhythm/tempo chart and the front and side videos.
 * -1 marks a value the server did not send.
 */
data class ProDetailItemInfo(
    val tempoRatio: Float = -1f,
    val rhythmTime: Float = -1f,
    val backswingTime: Float = -1f,
    val downswingTime: Float = -1f,
    val swingTime: Float = -1f,
    val graphImageUrl: String = "",
    val frontVideoUrl: String = "",
    val sideVideoUrl: String = "",
) : Serializable {
    /** The club tab's value: its rhythm. */
    val value: Float get() = tempoRatio
}
