/*
 * Goes through every stored pro swing setting and deletes its ".step_image/frame_images" directory
 * under the setting's media path, if that directory exists. For each directory it deletes, it
 * saves false in the app settings under the key built from the setting's pro id, pose direction
 * and club type.
 */
package app.pro.sync

import app.pro.repository.ReferenceRepository
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import java.io.File

class DeleteBeforeExistProFrameImagesLambda(private val `$this`: UpdateUserLanmeZoUseCase) {
    suspend fun execute() {
        val settings = `$this`.proLocalRepository.loadAllProSwing()
        for (setting in settings) {
            val path = setting.mediaPath + "/.step_image/frame_images"
            val directory = File(path)
            if (directory.exists()) {
                CommonUtils.logMessage("TAG_DEBUG", "Delete Pro Frame Image Directory : $path")
                directory.deleteRecursively()
                val fileName = ReferenceRepository.FrameImageKeys.frameImageName(
                    setting.settingProId,
                    GFEPoseDirection.fromSwigValue(setting.dirType),
                    GFEClubType.fromSwigValue(setting.clubType)
                )
                // This is reached only after a directory was deleted, so settings with no
                // frame_images directory keep whatever flag they already had.
                ZenleVikApp.AppHelper.saveSettings(mapOf(fileName to false))
            }
        }
    }
}
