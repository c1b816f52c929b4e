/*
 * Process-wide mutable camera settings for swing recording, which any screen can read and
 * overwrite.
 */
package app.swing4

import android.util.Size
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

// Camera configuration holder
object SwingCameraSettings {
    var index = 0
    var cameraId = "0"
    lateinit var videoSize: Size

    var clubType = GFEClubType.IRON
    var poseDirection = GFEPoseDirection.SIDE
    var frameStep = 1

    fun getCameraId(): GFECameraId = if (cameraId == "0") GFECameraId.BACK else GFECameraId.FRONT
    // The same values under the names the practice record screen reads.
    fun cameraType(): GFECameraId = getCameraId()
    fun previewSize(): Size = videoSize
    /**
     * Scales pixel count by 1000/6400 and then by 30. For example, 1920x1080 gives 2,073,600,000 /
     * 6400 = 324,000, times 30 = 9,720,000. videoSize must be assigned first, or this call and
     * previewSize throw.
     */
    fun getBitrate(): Int
        = ((videoSize.height * videoSize.width).toLong() * 1000 / 6400 * 30).toInt()
}
