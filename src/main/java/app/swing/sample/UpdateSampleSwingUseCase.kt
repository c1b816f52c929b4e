/*
 * Restores a signed-in user's sample swing whose pose data is empty by importing it again from the
 * bundled JSON asset. execute returns early for default or guest users, when no sample swing row
 * exists, or when its poses are already filled. Otherwise it imports the raw data into a
 * user-specific directory and copies the sample report media there. It then reads the swing back
 * and stores it with the openBefore flag read before the import.
 */
package app.swing.sample

import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import app.image.StorageHelper
import app.image.StorageLocation
import app.media.MediaRepo
import app.support2.parseJsonOrEmpty
import app.support2.readAssetText
import com.google.firebase.appcheck.internal.CrashReportHelpers
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import swing.importer.SwingSampleImporter

class UpdateSampleSwingUseCase constructor(
    private val swingRepository: RalleRelRepository,
    private val syncUploader: SwingSampleImporter,
    private val sampleRepository: QuasaVexRepository
) {
    suspend fun execute() {
        // Any exception from the steps below is caught and passed to CrashReportHelpers.reportNonFatal, so execute never
        // throws.
        try {
            //Guest
            if (UserInfoState.isDefaultOrGuest()) return
            //sampleSwingEntity가 비어 있는 유저들
            val sampleSwingId = "sample_swing_id_" + UserInfoState.uid
            // Only users who already have a sample swing row are updated, and a missing row
            // returns without creating one.
            val swingEntity = swingRepository.swingDao.readSwing(sampleSwingId) ?: return
            if (swingEntity.poseWithoutSteps.isNotEmpty()) return

            //sampleSwing 업데이트
            val appContext = ZenleVikApp.context
            val context = ZenleVikApp.context
            // For uid abc, the path is getDirPath's result with "_abc" appended.
            val dirPath = StorageHelper.getDirPath(
                context,
                StorageLocation.EXTERNAL,
                ".user/." + UserInfoState.uid + "/.swing/.sample_swing_id"
            ) + "_" + UserInfoState.uid
            // A missing asset returns quietly, with no crash report.
            val text = readAssetText(appContext, "sample_report/swing-rawdata.json") ?: return
            val rawData = parseJsonOrEmpty(text)
            val swingId = "sample_swing_id_" + UserInfoState.uid
            val quasaVexEntity = sampleRepository.jalviRaListEntity(swingId)
            // The flag is read before the import so the inserted swing keeps it, and a missing row
            // counts as false.
            val openBefore = quasaVexEntity?.openBefore == true
            syncUploader.importSample(
                swingId,
                rawData,
                dirPath,
                false
            )
            MediaRepo.copySampleReport(appContext, dirPath)
            val sampleSwingEntity = swingRepository.swingDao.readSwing(swingId)
                ?: throw Exception("UpdateSampleSwingUseCase: sampleSwingEntity is null")
            sampleRepository.insertSwing(swingId, openBefore, sampleSwingEntity)
        } catch (e: Exception) {
            CrashReportHelpers.reportNonFatal("when", "UpdateSampleSwingUseCase", FirebaseCrashlyticsAccessor, e)
        }
    }
}
