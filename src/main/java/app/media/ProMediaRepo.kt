/*
 * Creates the hidden .pro directory in external storage, running the file calls on the IO
 * dispatcher so a coroutine caller suspends instead of blocking its thread.
 */
package app.media

import android.content.Context
import app.image.StorageHelper
import app.image.StorageLocation
import app.support2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ProMediaRepo {

    suspend fun initProDirectory(context: Context) = withContext(Dispatchers.IO) {
        CommonUtils.logMessage("TAG_DEBUG", "init pro storage")
        val dir = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro")
        StorageHelper.createDirectory(dir)
    }

}
