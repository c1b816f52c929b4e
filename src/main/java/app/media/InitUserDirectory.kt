/*
 * Creates the hidden .user directory in external storage each time the use case is invoked,
 * logging a debug message first.
 */
package app.media

import android.content.Context
import app.support2.CommonUtils.Companion.logMessage

class InitUserDirectory(private val context: Context) {
    suspend operator fun invoke() {
        logMessage("TAG_DEBUG", "init storage")

        app.image.StorageHelper.createDirectory(
            app.image.StorageHelper.getDirPath(context, app.image.StorageLocation.EXTERNAL, ".user")
        )
    }
}
