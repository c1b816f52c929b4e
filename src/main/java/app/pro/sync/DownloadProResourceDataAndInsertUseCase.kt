/*
 * Downloads a pro's resource archive into ".pro/.<proId>" on external storage, checks its SHA-256
 * against the expected hash, and unpacks it in place. After that it relocates the media, marks the
 * pro as downloaded in the DAO and creates the default references. The download reports 0–80
 * through onItemSelected, and relocateMedia then reports its own percentages through the same
 * callback. The order matters: the database flag and the references are written only after
 * extraction succeeds, because any exception on the way jumps straight to the catch.
 */
package app.pro.sync

import app.crashreport.GeneralExceptionReporter
import app.image.ImageFileHelper
import app.image.StorageHelper
import app.image.StorageLocation
import app.listener2.Callback
import app.media.SwingMediaFiles
import app.pro.repository.ReferenceRepository
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceHelper
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import pro.ProResourceData
import app.download.DownloadState
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream as TarInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 프로 선수의 리소스 데이터를 다운로드하고 내부 DB에 Insert 하는 UseCase 클래스 입니다.
 */
class DownloadProResourceDataAndInsertUseCase(
    private val proLocalRepository: ReferenceRepository
) {
    /**
     * Returns the result of createDefaultReferences on success. Any exception from any step, such
     * as a hash mismatch, a tar entry that escapes the directory or an I/O error, is reported and
     * logged, tagged FAIL on the trace and turned into false.
     */
    suspend operator fun invoke(
        proId: Long,
        proData: ProResourceData,
        progress: Callback
    ): Boolean {
        val firebasePerformanceHelper = FirebasePerformanceHelper()
        val trace = firebasePerformanceHelper.proResourceDataDownloadFPM().apply {
            addAttributes(Pair("PRO_ID", proId.toString()))
        }

        return try {
            val proPath = StorageHelper.getDirPath(ZenleVikApp.context, StorageLocation.EXTERNAL, ".pro/.$proId")
            trace.startTrace()
            ReferenceRepository.initFrameImages(proId)
            downloadAndExtract(proPath, proData, progress)
            trace.addAttributes(Pair("RESULT", "SUCCESS"))
            trace.stopTrace()

            SwingMediaFiles.relocateMedia(
                path = proPath,
                onProgress = { percentage: Float -> progress.onItemSelected(percentage.toInt()) }
            )
            proLocalRepository.proSwingDao.updateProDataDownLoaded(proId, true)

            /** 프로선수 데이터 다운로드 시 만들어진 기본 레퍼런스 데이터를 기반으로 기본 레퍼런스 데이터 생성 */
            proLocalRepository.createDefaultReferences(
                proId = proId,
                index = proData.proDataVersion
            )
        } catch (e: Exception) {
            GeneralExceptionReporter().reportFunctionException("DownloadProResourceDataAndInsertUseCase", e)
            CommonUtils.logMessage("TAG_DEBUG", "ExecuteProSwingDataDownloadUseCase error : $e")
            trace.addAttributes(Pair("RESULT", "FAIL"))
            trace.stopTrace()
            false
        }
    }

    companion object {
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun downloadAndExtract(
            path: String,
            data: ProResourceData,
            progress: Callback
        ) {
            // Empties the directory and deletes it, then recreates it, so files from an earlier
            // download never mix with the new archive.
            val directory = File(path)
            if (directory.isDirectory) {
                directory.listFiles()?.forEach { file ->
                    ImageFileHelper.deleteRecursively(file)
                }
            }
            directory.delete()
            StorageHelper.createDirectories(path)

            val outputFile = File(path, "swing_data.tar")
            if (outputFile.exists()) {
                outputFile.delete()
            }
            // The data comes from this stream, while the length for progress comes from the
            // separate connection opened below.
            val input = URL(data.url).openStream()
            val dataBuffer = ByteArray(1024 * 4)
            val conn = URL(data.url).openConnection()
            val sha256 = MessageDigest.getInstance("SHA-256")
            // The total is in KiB. When the server sends no length, contentLengthLong is -1, and
            // -1 / 1024 gives 0, so progress then stays at 0. Example: a 10 MiB file gives total
            // 10240. After 5 MiB, current / 1024 is 5120, and 5120 / 10240 * 100 * 0.8 = 40.
            val total = conn.contentLengthLong / 1024
            var current = 0L
            var strTotal = 0

            progress.onDataLoaded(DownloadState.START_DOWNLOAD)
            input.use { FileOutputStream(outputFile).use { fos ->
                var bytes: Int
                while (input.read(dataBuffer)
                        .also { bytes = it } != -1
                ) {
                    fos.write(dataBuffer, 0, bytes)

                    current += bytes
                    val intTotal = current / 1024
                    // The hash is updated with the same bytes written to the file, so the digest
                    // covers exactly what is on disk.
                    sha256.update(dataBuffer, 0, bytes)
                    // the download covers the first 80% of the overall progress
                    val percentage = if (total > 0) (intTotal.toFloat() / total * 100f * 0.8f).toInt() else 0
                    // The callback fires only when the whole-number percentage changes, so it is
                    // called at most about 81 times, for the values 0 to 80.
                    if (percentage != strTotal) {
                        strTotal = percentage
                        progress.onItemSelected(strTotal)

                    }
                }
            } }

            // padStart keeps leading zero bytes, so the string is always 64 hex digits. BigInteger
            // writes lowercase hex, so data.hash has to be lowercase too for the two to match.
            val fileHash = BigInteger(1, sha256.digest()).toString(16).padStart(64, '0')
            if (fileHash != data.hash) {
                throw IllegalStateException("SHA-256 hash mismatch")
            }

            if (!outputFile.exists()) {
                throw NullPointerException("Download File File not exist")
            }

            /** untar */
            TarInputStream(outputFile.inputStream()).use { tar ->
                val buffer = ByteArray(1024 * 4)
                // Canonical paths resolve ".." and symbolic links. An entry such as "../x" would
                // resolve outside baseDir, and it stops the whole extraction with an IOException
                // before anything is written for it.
                val baseDir = File(path).canonicalFile

                var entry = tar.nextEntry
                while (entry != null) {
                    val entryFile = File(path, entry.name)
                    val canonicalEntry = entryFile.canonicalFile
                    if (canonicalEntry != baseDir &&
                        !canonicalEntry.path.startsWith(baseDir.path + File.separator)
                    ) {
                        throw IOException("Tar entry is outside of the target directory: ${entry.name}")
                    }
                    when {
                        entry.isDirectory -> entryFile.mkdirs()

                        else -> FileOutputStream(entryFile).use { fos ->
                            while (true) {
                                // The tar stream's read returns data only for the current entry,
                                // so the loop ends at that entry's end and not at the end of the
                                // archive.
                                val size = tar.read(buffer)
                                if (size <= 0) break
                                fos.write(buffer, 0, size)
                            }
                        }
                    }
                    entry = tar.nextEntry
                }
            }
            // The archive is removed only after a full extraction. If any earlier step throws,
            // swing_data.tar stays in the directory.
            outputFile.delete()
        }
    }
}
