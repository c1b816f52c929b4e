/*
 * Measures free space on the external storage volume in whole megabytes, either to test it against
 * a requirement or to send it to Firebase Crashlytics as a non-fatal report. Each method queries
 * StatFs on its own, so the two share no state and can be called in any order.
 */
package app.image

import android.os.Environment
import android.os.StatFs
import app.firebase.UserInfoState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class LowStorageReporter : CrashlyticsHelper() {

    /**
     * The StatFs query runs on the IO dispatcher. For example, 1,000,000 free blocks of 4096 bytes
     * give 4,096,000,000 bytes, which integer division turns into 3906 MB. A requirement of 3906
     * then yields false, because the comparison is strictly greater.
     */
    suspend fun checkStorageSpace(requiredStorageMB: Long): Boolean =
        withContext(Dispatchers.IO) {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)

            val availableBlocks = stat.availableBlocksLong
            val blockSize = stat.blockSizeLong
            val availableSpace = availableBlocks * blockSize // 가용할 수 있는 공간 크기 (BlockSize):(byte)

            val allowableSpace = availableSpace / (1024 * 1024) // to Mb

            var isAllowable = false
            if (allowableSpace > requiredStorageMB) {
                isAllowable = true
            }
            isAllowable
        }

    /**
     * 파이어베이스 크래시리틱스에 로그 전송
     * @param requiredStorage 필요한 저장 공간
     */
    fun reportLowStorage(requiredStorage: String) {
        val path = Environment.getExternalStorageDirectory()
        val stat = StatFs(path.path)

        val availableBlocks = stat.availableBlocksLong
        val blockSize = stat.blockSizeLong
        val availableSpace = availableBlocks * blockSize // 가용할 수 있는 공간 크기 (BlockSize):(byte)

        val allowableSpace = availableSpace / (1024 * 1024) // to Mb

        FirebaseCrashlytics.getInstance().also {
            // A missing or non-string pseudo id is sent as an empty value, and the exception is
            // recorded only after the keys and user id are set.
            setCustomKey(it, "user_pseudo_id", ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String ?: "")
            setCustomKey(it, "free_storage_MB", allowableSpace)  // MB
            setCustomKey(it, "required_storage", requiredStorage)
            it.setUserId(UserInfoState.uid)
            it.recordException(Exception("Not enough storage space"))
        }
    }

}
