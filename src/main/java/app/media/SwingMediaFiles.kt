/*
 * Checks and builds an on-disk layout of pro swing media split by camera angle (front, side) and
 * club (driver, iron). relocateMedia takes a directory of flat, prefixed files and moves each into
 * that layout under the same directory, reporting progress per file. hasCompleteMedia checks the
 * fixed .pro/.1000 layout by counting the step and ghost image files in the eight directories from
 * listMediaPaths and then checking the four videos.
 */
package app.media

import android.content.Context
import app.image.StorageHelper
import app.image.StorageLocation
import java.io.File
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException

object SwingMediaFiles {

    fun hasCompleteMedia(context: Context): Boolean {
        // Each image directory must hold exactly 8 regular files, subdirectories not counted; a
        // missing or unreadable directory gives a null listing and so false. The return leaves the
        // whole function, since forEach is inline.
        listMediaPaths(context).forEach { path ->
            val fileList = File(path).listFiles()?.filter { it.isFile }
            if (fileList.isNullOrEmpty() || fileList.size != 8) {
                return false
            }
        }

        val fullSwingVideo = arrayOf(
            StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.driver/.video.mp4"),
            StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.iron/.video.mp4"),
            StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.driver/.video.mp4"),
            StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.iron/.video.mp4"),
        ).asList()

        // Images alone are not enough: each of the four angle and club videos must also exist.
        fullSwingVideo.forEach { path ->
            if (!StorageHelper.fileExists(path)) {
                return false
            }
        }
        return true
    }

    fun listMediaPaths(context: Context) = arrayOf(
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.driver/.step_image"),
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.iron/.step_image"),
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.driver/.step_image"),
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.iron/.step_image"),
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.driver/.ghost_image"),
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.iron/.ghost_image"),
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.driver/.ghost_image"),
        StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.iron/.ghost_image"),
    ).asList()

    // Moves the flat list of bundled files into the per-angle, per-club directory layout.
    fun relocateMedia(path: String, onProgress: (progress: Float) -> Unit) {
        // A missing path, a non-directory or an unreadable one gives null and the method returns
        // without reporting progress; an empty directory returns the same way.
        val srcFileArray = File(path).listFiles() ?: return
        if (srcFileArray.isEmpty()) {
            return
        }

        // The listing is taken once up front, so directories created under path while moving are
        // not revisited in this run; on a later run they appear but match no name and are skipped.
        val arraySize = srcFileArray.size
        srcFileArray.forEachIndexed { position, srcFile ->
            val fileName = srcFile.name
            // Exact names are matched before prefix matches, so a video or json name never falls
            // into an image branch. A name matching nothing is left in place.
            var newPath = when {
                fileName == "swingvideo_iron_7_front.mp4" -> {
                    path + "/.front/.iron/.video.mp4"
                }

                fileName == "swingvideo_iron_7_side.mp4" -> {
                    path + "/.side/.iron/.video.mp4"
                }

                fileName == "swingvideo_driver_front.mp4" -> {
                    path + "/.front/.driver/.video.mp4"
                }

                fileName == "swingvideo_driver_side.mp4" -> {
                    path + "/.side/.driver/.video.mp4"
                }

                fileName == "swingdata_iron_7_front.json" -> {
                    path + "/.front/.iron/.swing_result.json"
                }

                fileName == "swingdata_iron_7_side.json" -> {
                    path + "/.side/.iron/.swing_result.json"
                }

                fileName == "swingdata_driver_front.json" -> {
                    path + "/.front/.driver/.swing_result.json"
                }

                fileName == "swingdata_driver_side.json" -> {
                    path + "/.side/.driver/.swing_result.json"
                }

                // Prefixed images keep the rest of their name behind a leading dot, for example
                // 8step_driver_side_backswing.jpg becomes .side/.driver/.step_image/.backswing.jpg
                // under path before the step rename below.
                fileName.contains("8step_iron_7_front_") -> {
                    val newFileName = fileName.replace("8step_iron_7_front_", "")
                    path + "/.front/.iron/.step_image/." + newFileName
                }

                fileName.contains("8step_iron_7_side_") -> {
                    val newFileName = fileName.replace("8step_iron_7_side_", "")
                    path + "/.side/.iron/.step_image/." + newFileName
                }

                fileName.contains("8step_driver_front_") -> {
                    val newFileName = fileName.replace("8step_driver_front_", "")
                    path + "/.front/.driver/.step_image/." + newFileName
                }

                fileName.contains("8step_driver_side_") -> {
                    val newFileName = fileName.replace("8step_driver_side_", "")
                    path + "/.side/.driver/.step_image/." + newFileName
                }

                fileName.contains("clipping_iron_7_front_") -> {
                    val newFileName = fileName.replace("clipping_iron_7_front_", "")
                    path + "/.front/.iron/.ghost_image/." +
                        newFileName
                }

                fileName.contains("clipping_iron_7_side_") -> {
                    val newFileName = fileName.replace("clipping_iron_7_side_", "")
                    path + "/.side/.iron/.ghost_image/." +
                        newFileName
                }

                fileName.contains("clipping_driver_front_") -> {
                    val newFileName = fileName.replace("clipping_driver_front_", "")
                    path + "/.front/.driver/.ghost_image/." +
                        newFileName
                }

                fileName.contains("clipping_driver_side_") -> {
                    val newFileName = fileName.replace("clipping_driver_side_", "")
                    path + "/.side/.driver/.ghost_image/." +
                        newFileName
                }

                else -> {
                    // Skipped files still count toward progress, so the last listed entry reports
                    // 1 either way.
                    onProgress((position + 1).toFloat() / arraySize)
                    return@forEachIndexed
                }
            }

            // Bundled step names are mapped to the step names used on storage.
            when {
                // Only the first matching step name is replaced, so the example .backswing.jpg
                // becomes .back_swing.jpg; names with none of these words are kept.
                newPath.contains("takeback") -> {
                    newPath = newPath.replace("takeback", "take_away")
                }

                newPath.contains("backswing") -> {
                    newPath = newPath.replace("backswing", "back_swing")
                }

                newPath.contains("downswing") -> {
                    newPath = newPath.replace("downswing", "down_swing")
                }

                newPath.contains("followthrough") -> {
                    newPath = newPath.replace("followthrough", "follow_through")
                }
            }

            val newFile = File(newPath)
            srcFile.parentFile?.mkdirs()
            // A source that vanished between listing and here stops the whole run with an
            // exception; files already moved stay moved.
            if (!srcFile.exists()) {
                throw NoSuchFileException(
                    file = srcFile,
                    reason = "The source file doesn't exist."
                )
            }

            // An existing destination is deleted first, and a failed delete stops the run with an
            // exception.
            if (newFile.exists() && !newFile.delete()) {
                throw FileAlreadyExistsException(
                    file = srcFile,
                    other = newFile,
                    reason = "Tried to overwrite the destination, but failed to delete it."
                )
            }
            when {
                // A matching directory is not copied: only an empty directory is made at the
                // destination, and a failed mkdirs throws.
                srcFile.isDirectory -> {
                    if (!newFile.mkdirs()) {
                        throw FileSystemException(
                            file = srcFile,
                            other = newFile,
                            reason = "Failed to create target directory."
                        )
                    }
                }

                else -> {
                    newFile.parentFile?.mkdirs()
                    // Missing destination parents are created first; copyTo with overwrite true
                    // then writes the file.
                    srcFile.copyTo(newFile, true)
                }
            }
            // Progress is the share of listed entries done, for example the third of ten entries
            // reports 0.3.
            val percent = (position + 1).toFloat() / arraySize
            onProgress(percent)
            // The source is removed only after its copy and progress report; a directory source is
            // removed only if empty, and the delete result is not checked.
            srcFile.delete()
        }
    }

}
