/*
 * Manages the cache folder that holds extracted video frames as JPEG files. It writes frame
 * bitmaps into the folder and empties or removes whole folder trees. clearDirectory recurses
 * depth-first.
 */
package app.swing4

import android.graphics.Bitmap
import app.image.StorageHelper
import app.image.StorageLocation
import app.support2.CommonUtils
import java.io.File
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object FrameFileUtil {
    /**
     * Computed once, when the object is first used: the cache directory path with "/frame_images"
     * appended. FrameImageSource reads and counts frames here.
     */
    val framesPath: String = StorageHelper.getDirPath(
        ZenleVikApp.context,
        StorageLocation.CACHE,
        "") + "/frame_images"


    /**
     * Clear files in directory
     */
    fun clearChildFiles(path: String) {
        // Returns quietly for a missing path, so calling it before any frame was saved does
        // nothing.
        if (!File(path).exists()) {
            return
        }

        CommonUtils.logMessage("TAG_DEBUG", "clear $path child files")
        val destinationDir = File(path)

        if (destinationDir.exists()) {


            val ls = destinationDir.listFiles()
            for (file in ls) {
                if (file.isDirectory) {
                    val dirPath = file.absolutePath
                    // Each subdirectory is removed entirely, itself included, while the directory
                    // at path stays.
                    clearDirectory(dirPath)
                } else {
                    file.delete()
                }
            }
        }
    }

    /**
     * Clear files in directory
     */
    fun clearDirectory(dirPath: String) {
        if (!File(dirPath).exists()) {
            return
        }

        CommonUtils.logMessage("TAG_DEBUG", "clear $dirPath files")
        val destinationDir = File(dirPath)
        val ls = destinationDir.listFiles()

        if (destinationDir.exists()) {
            for (file in ls) {
                if (file.isDirectory) {
                    val absolutePath = file.absolutePath
                    clearDirectory(absolutePath)
                } else {
                    file.delete()
                }
            }

            // Runs after the loop, once the directory has been emptied, since File.delete removes
            // only empty directories.
            destinationDir.delete()
        }
    }


    fun saveFrame(it: Bitmap?, num: Int) {
        val dirPath = framesPath
        StorageHelper.createDirectory(dirPath)
        // Frames are named by plain index; the analysis reads the extractor's (saveFrameToDir) three-digit names.
        StorageHelper.saveBitmapAsJpeg(it ?: return, "$dirPath/$num", false)
    }
    fun saveFrameToDir(it: Bitmap?, num: Int, dirPath: String) {

        StorageHelper.createDirectory(dirPath)
        // Pads to three digits so names match the index order: 7 becomes 007, 42 becomes 042, and
        // 123 stays 123.
        val numStr = when (num) {
            in 0..9 -> "00$num"
            in 10..99 -> "0$num"
            else -> num.toString()
        }
        // A null bitmap returns before writing, after the directory already exists.
        StorageHelper.saveBitmapAsJpeg(it ?: return, "$dirPath/$numStr", true)
    }
}
