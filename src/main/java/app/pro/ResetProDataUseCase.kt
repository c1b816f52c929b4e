/*
 * Resets the default pro data in strict sequence. It deletes the external .default_reference
 * folder, then calls clearDefaultProStorage and initDefaultProStorage on the IO dispatcher. It
 * then deletes stored swing data for pro 1000, re-inserts its frame images and returns the result
 * of createDefaultReferences for pro 1000 with 1.
 */
package app.pro

import android.content.Context
import app.image.ImageFileHelper
import app.image.StorageHelper
import app.image.StorageLocation
import app.pro.repository.ReferenceRepository
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ResetProDataUseCase(
    private val repository: ReferenceRepository,
) {
    suspend fun resetProData(): Any? {
        val context = ZenleVikApp.context
        val ctx = ZenleVikApp.AppHelper.getContext()

        // 1. 외부 저장소 .default_reference 폴더 전체 삭제
        val defaultRefPath = StorageHelper.getDirPath(ctx, StorageLocation.EXTERNAL, ".default_reference")
        if (StorageHelper.fileExists(defaultRefPath)) {
            val dir = File(defaultRefPath)
            if (dir.isDirectory) {
                // Child directories are emptied through ImageFileHelper.deleteRecursively before
                // their own delete, because File.delete fails on a non-empty directory. The final
                // dir.delete needs the folder emptied the same way.
                dir.listFiles()?.forEach { file ->
                    when {
                        file.isDirectory -> {
                            file.listFiles()?.forEach { ImageFileHelper.deleteRecursively(it) }
                            file.delete()
                        }
                        else -> file.delete()
                    }
                }
            }
            dir.delete()
        }

        // 2. 기본 프로 저장소 처리 (IO 디스패처)
        withContext(Dispatchers.IO) { clearDefaultProStorage(ctx) }
        // Initialisation starts only after clearing has finished, so the storage it sets up is not
        // wiped by the clear.
        withContext(Dispatchers.IO) { initDefaultProStorage(ctx, this@ResetProDataUseCase) }

        // 3. 기본 프로 스윙 데이터 삭제
        repository.proSwingDao.deleteProSwing(1000L)

        // 4. 참고 프레임 이미지 삽입
        ReferenceRepository.initFrameImages(1000L)
        // 5. 참고 기본 프로 데이터 생성
        return repository.createDefaultReferences(1000L, 1)
    }

    companion object {
        // pro 자산 파일 목록 추출
        fun listProFiles(context: Context, proId: String) = StorageHelper.listAssets(context, "pro/1000/$proId")
    }
}
