package download

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import pro.ProSwingDefaultInfo

/**
 * The four recordings of a pro: camera direction and club, with the folder names they are stored
 * under (.pro/.<proId>/.<dirName>/.<clubName>).
 */
enum class SwingCameraAngle(val cameraAngle: ProSwingDefaultInfo, val dirName: String, val clubName: String) {
    FRONT_DRIVER(ProSwingDefaultInfo(GFEPoseDirection.FRONT, GFEClubType.DRIVER), "front", "driver"),
    FRONT_IRON(ProSwingDefaultInfo(GFEPoseDirection.FRONT, GFEClubType.IRON), "front", "iron"),
    SIDE_DRIVER(ProSwingDefaultInfo(GFEPoseDirection.SIDE, GFEClubType.DRIVER), "side", "driver"),
    SIDE_IRON(ProSwingDefaultInfo(GFEPoseDirection.SIDE, GFEClubType.IRON), "side", "iron")
}
