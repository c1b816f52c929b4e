/*
 * Deletes the copied default pro tree at .pro/.1000 in external storage, but only when the bundled
 * pro/1000 asset folder lists at least one entry. Otherwise it logs an error and leaves storage
 * untouched.
 */
package app.pro

import android.content.Context
import app.image.ImageFileHelper
import app.image.StorageHelper
import app.image.StorageLocation
import app.support2.CommonUtils.Companion.logErrorMessage
import java.io.File

suspend fun clearDefaultProStorage(context: Context) {
    val defaultProPath = "pro/1000"
    val defaultProList = StorageHelper.listAssets(context, defaultProPath)
    if (defaultProList.isEmpty()) {
        logErrorMessage("TAG_DEBUG", "cannot read default pro path in asset.")
    } else {
        for (pro in defaultProList) {
            val targetProPath =
                StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000")
            val proDir = File(targetProPath)
            if (proDir.isDirectory) {
                // File.delete fails on non-empty directories, so each subfolder's children are
                // removed recursively before the subfolder. The root is deleted last.
                proDir.listFiles()?.forEach { file ->
                    if (file.isDirectory) {
                        file.listFiles()?.forEach {
                            ImageFileHelper.deleteRecursively(it)
                        }
                    }
                    file.delete()
                }
            }
            proDir.delete()
        }
    }
}
