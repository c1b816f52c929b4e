/*
 * Extracts video frames into image folders on disk and records where they are in two shared
 * VideoFrameInformation objects, one for the pro reference video and one for the user's video.
 * initProFrames runs in its own IO coroutine and reuses a folder only when a saved flag is set and
 * the entry count equals videoFps. initUserFrames suspends in the caller's context and reuses a
 * folder on the count alone. Both send FRAME_EXTRACTING first and then FRAME_EXTRACT_DONE, on
 * success and on handled failures alike, so a failure shows only as an empty path and a size of
 * -1.
 */
package videoframe

import app.swing4.FrameFileUtil
import app.swing.video.FrameExtractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import pro.ProSwingDefaultInfo
import app.pro.repository.ReferenceRepository
import app.image.LowStorageReporter
import app.image.StorageHelper
import app.image.StorageLocation
import app.support2.CommonUtils
import app.firebase.UserInfoState
import java.io.File
import java.io.IOException

val proFrameLock = FrameExtractor()

val userFrameLock = FrameExtractor()

/**
 * setProFrameDirectory writes proFrameInfo and applyUserFrames writes userFrameInfo. Each replaces
 * the path, size and last index together.
 */
val userFrameInfo = VideoFrameInformation()
val proFrameInfo = VideoFrameInformation()

val delayer = LowStorageReporter()

fun setProFrameDirectory(path: String) {
    val frameInfo = proFrameInfo
    frameInfo.frameImageDirPath = path
    // countFrameImages gives -1 for a missing or empty folder, and then lastFrameIndex is -1. A
    // folder with 30 entries gives 29.
    frameInfo.frameImageSize = countFrameImages(path)
    frameInfo.lastFrameIndex =
        if (frameInfo.frameImageSize - 1 >= -1) frameInfo.frameImageSize - 1 else -1
}

/**
 * Counts every entry that listFiles returns, files and subfolders alike. It returns -1, never 0,
 * when the path is missing, is not a folder, cannot be listed or is empty, for example an empty
 * path.
 */
fun countFrameImages(path: String): Int {
    var imageSize = -1
    val frameImageDir = File(path)
    if (frameImageDir.exists() &&
        frameImageDir.isDirectory &&
        frameImageDir.listFiles() != null &&
        frameImageDir.listFiles()!!.isNotEmpty()
    ) {
        imageSize = frameImageDir.listFiles()?.size ?: -1
    }
    return imageSize
}

fun initProFrames(
    sampleSwingId: Long,
    proDirectoryInfo: ProSwingDefaultInfo,
    proImageFolderPath: String,
    proVideoPath: String,
    videoFps: Int,
    listener: VideoFrameListener
) {
    // The function returns at once. All later listener calls come from this IO coroutine, which is
    // not tied to any caller scope.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            listener.onStatus(FrameExtractStatus.FRAME_EXTRACTING)
            // The ready flag is looked up under a key built from the swing id, directory type and
            // club type.
            val key = ReferenceRepository.FrameImageKeys.frameImageName(
                sampleSwingId,
                proDirectoryInfo.dirType,
                proDirectoryInfo.clubType
            )
            val framePackage = "$proImageFolderPath/frame_images"
            var framePackageSize = 0
            val frameFolder = File(framePackage)
            if (frameFolder.listFiles() != null && frameFolder.listFiles()
                    .isNotEmpty()
            ) {
                framePackageSize = frameFolder.listFiles().size
            }
            val savedImages =
                ZenleVikApp.AppHelper.getAllSettings()
            val isImagesReady = savedImages[key]
            // Frames are reused only when the flag is true and the folder holds exactly videoFps
            // entries, for example 30 at 30 fps. Otherwise the folder is cleared and the frames
            // are extracted again.
            if (!(isImagesReady == true && framePackageSize == videoFps)) {
                FrameFileUtil.clearDirectory(framePackage)
                val isSpaceEnough = delayer.checkStorageSpace(100L)
                // When space is short, the pro info is reset to an empty path and size -1, DONE is
                // still sent, and the ready flag is not saved.
                if (!isSpaceEnough) {
                    delayer.reportLowStorage("PRO_VIDEO_FRAME_EXTRACT")
                    setProFrameDirectory("")
                    listener.onStatus(FrameExtractStatus.FRAME_EXTRACT_DONE)
                    return@launch
                }

                userFrameLock.extractFrames(
                    proVideoPath,
                    framePackage, //영상의 폴더 패키지
                ) {
                    // Progress is the callback value over videoFps as a percentage: 15 at 30 fps
                    // gives 50.
                    listener.onProgress((it.toFloat() / videoFps * 100).toInt())
                }
            }
            setProFrameDirectory("$proImageFolderPath/frame_images")
            (CommonUtils::logMessage)(
                "TAG_DEBUG", "pro video frames init done, " +
                        "size : ${proFrameInfo.frameImageSize}"
            )
            // The ready flag is saved only after frames are in place; an IOException skips it.
            ZenleVikApp.AppHelper.saveSettings(mapOf(key to true))
            listener.onStatus(FrameExtractStatus.FRAME_EXTRACT_DONE)
        } catch (e: IOException) {
            (CommonUtils::logErrorMessage)("TAG_DEBUG", "error in initKeyFrame reason : $e")
            // An I/O failure resets the pro info and still sends DONE, so the listener is not left
            // waiting.
            setProFrameDirectory("")
            listener.onStatus(FrameExtractStatus.FRAME_EXTRACT_DONE)
        }
    }
}

fun applyUserFrames(path: String, videoFps: Int, listener: VideoFrameListener) {
    val imageSize = countFrameImages(path)
    // A path containing sample_swing_id is kept whatever its count. Any other path is kept only
    // when its entry count equals videoFps; for example, 29 entries at 30 fps leave an empty path.
    val directoryPath =
        if (path.contains("sample_swing_id") || imageSize == videoFps) path else ""

    userFrameInfo.frameImageDirPath = directoryPath
    userFrameInfo.frameImageSize = imageSize
    userFrameInfo.lastFrameIndex =
        if (userFrameInfo.frameImageSize - 1 >= -1) userFrameInfo.frameImageSize - 1 else -1
    listener.onStatus(FrameExtractStatus.FRAME_EXTRACT_DONE)
    (CommonUtils::logMessage)("TAG_DEBUG", "user video frames init done, size : $imageSize")
}

suspend fun initUserFrames(
    listener: VideoFrameListener,
    musicName: String,
    videoFps: Int,
    videoPath: String
) {
    try {
        listener.onStatus(FrameExtractStatus.FRAME_EXTRACTING)
        // Frames go under a folder on external storage named from UserInfoState.uid, with one
        // frame_images_ package for each musicName.
        val baseDir =
            StorageHelper.getDirPath(
                ZenleVikApp.AppHelper.getContext(),
                StorageLocation.EXTERNAL,
                ".user/.${UserInfoState.uid}"
            )

        val targetFramePath = "$baseDir/.frame_image"

        StorageHelper.createDirectory(targetFramePath)
        val targetFramePackage = "$targetFramePath/frame_images_$musicName"

        val framePackage = File(targetFramePackage)

        // Reuse here needs only the entry count to equal videoFps. Unlike the pro path, no saved
        // flag is checked.
        if (framePackage.exists() && framePackage.isDirectory && framePackage.listFiles() != null
            && framePackage.listFiles()!!.isNotEmpty() && framePackage.listFiles()!!.size == videoFps
        ) {
            applyUserFrames(targetFramePackage, videoFps, listener)
            return
        }

        // This clear runs on the parent .frame_image folder, not on this package.
        FrameFileUtil.clearChildFiles(targetFramePath)

        val isSpaceEnough = delayer.checkStorageSpace(100L)
        if (!isSpaceEnough) {
            // The empty path gives size -1 and sends DONE before low storage is reported.
            applyUserFrames("", videoFps, listener)
            delayer.reportLowStorage("VIDEO_FRAME_EXTRACT")
            return
        }

        StorageHelper.createDirectory(targetFramePackage)

        proFrameLock.extractFrames(
            videoPath,
            targetFramePackage,
            { listener.onProgress((it.toFloat() / videoFps * 100).toInt()) }
        )

        applyUserFrames(targetFramePackage, videoFps, listener)
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled caller does not end up with a DONE status
        // and empty frames.
        if (e is CancellationException) throw e
        (CommonUtils::logErrorMessage)("TAG_DEBUG", "error in initKeyFrame reason : $e")
        applyUserFrames("", videoFps, listener)
    }
}
