/*
 * Builds the signed-in user's sample swing from a bundled raw-data asset. It reads and parses the
 * JSON, hands it to the importer with a media directory path, copies the sample media there, and
 * inserts the stored swing through the sync repository. Default or guest users are skipped. The
 * remote swing count decides whether the media steps run. Any exception along the way is reported
 * as non-fatal and swallowed.
 */
package app.swing.sample

import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import app.image.StorageHelper
import app.image.StorageLocation
import app.media.MediaRepo
import app.support2.CommonUtils
import app.support2.parseJsonOrEmpty
import app.support2.readAssetText
import com.google.firebase.appcheck.internal.CrashReportHelpers
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.remote.datasource.RalleRelRemoteDataSource
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import swing.importer.SwingSampleImporter

class CreateSampleSwingUseCase (
    private val repository: RalleRelRepository,
    private val fileStore: SwingSampleImporter,
    private val syncRepository: QuasaVexRepository,
    private val ralleRelRemoteDataSource: RalleRelRemoteDataSource
){
    suspend operator fun invoke() {
        try {
            if (UserInfoState.isDefaultOrGuest()) return
            val currentUid = UserInfoState.uid
            val context = ZenleVikApp.AppHelper.getContext()

            // The directory from StorageHelper gets an underscore and the uid appended, so each
            // user has a separate media folder.
            val mediaDirPath = StorageHelper.getDirPath(ZenleVikApp.AppHelper.getContext(), StorageLocation.EXTERNAL, ".user/.$currentUid/.swing/.sample_swing_id") +
                "_" + currentUid

            // Without the asset text, the use case returns with nothing imported.
            val jsonString = readAssetText(context, "sample_report/swing-rawdata.json") ?: return

            val rawData = parseJsonOrEmpty(jsonString)
            val sampleSwingId = "sample_swing_id_$currentUid"
            // Even when this is true, the importer still runs with the flag set; only the media
            // copy and the insert are skipped.
            val isMissingMedia = isNeedNotShowingSampleReport()
            fileStore.importSample(sampleSwingId, rawData, mediaDirPath, isMissingMedia)
            if (isMissingMedia) {
                return
            }

            MediaRepo.copySampleReport(context, mediaDirPath)

            // The row must exist after the import; if it is missing, the code throws and the catch
            // below reports it.
            val sampleSwing = repository.swingDao.readSwing(sampleSwingId)
                ?: throw Exception("CreateSampleSwingUseCase: sampleSwingEntity is null")
            syncRepository.insertSwing(sampleSwingId, false, sampleSwing)
        } catch (e: Exception) {
            CrashReportHelpers.reportNonFatal("when", "ExecuteCreateSampleSwingUseCase", FirebaseCrashlyticsAccessor, e)
        }
    }

    suspend fun isNeedNotShowingSampleReport(): Boolean {
        val uid = UserInfoState.uid
        val result = this.ralleRelRemoteDataSource.getUserSwingCount(uid)
        CommonUtils.logMessage("TAG_DEBUG", "Get user swing count result: $result")
        // Only a successful result with a count above zero gives true. Failures and a count of
        // zero give false, so a count of 3 skips the sample media.
        return result is DataResult.Success && (result.data as Number).toInt() > 0
    }


}
