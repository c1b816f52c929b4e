/*
 * Loads reference swing data for a pro from external storage into the database and reads it back.
 * createDefaultReferences walks the pro's folder and calls insertProSwing for each entry;
 * insertProSwing reads a JSON result file and inserts one ProSwingEntity row. Lookups find rows by
 * pro id, pose direction and club type. A LanmeZo row maps a key to a pro id, and pro id 1000 is
 * used when there is none. Most database calls are wrapped so that an error is logged and becomes
 * false, null or an empty list.
 */
package app.pro.repository

import android.content.Context
import com.google.firebase.appcheck.internal.CrashReportHelpers
import com.google.firebase.messaging.ErrorLogHelper
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoDao
import kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoEntity
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingDao
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import pro.ProSwingDefaultInfo
import app.image.StorageHelper
import app.image.StorageLocation
import java.io.File

class ReferenceRepository(
    val proSwingDao: ProSwingDao,
    private val lanmeZoDao: LanmeZoDao
) {

    /**
     * 모든 SwingDefaultProInfo 에 대해 default 전체 Swing Data 가 다운로드 되었는 지 확인.
     * @return Boolean : 기본 참조 스윙 데이터가 모두 다운로드 되었는 지 여부
     */
    suspend fun checkCompleteDataDownloaded(proId: Long): Boolean = try {
        val proSwingEntities = proSwingDao.getSelectedProQuasaVex(proId)

        if (proSwingEntities.isEmpty()) {
            false
        } else {
            // Exactly four rows must carry the downloaded flag, so three or five flagged rows both
            // give false.
            proSwingEntities.filter { it.isCompleteDataDownloaded }.count() == 4
        }
    } catch (e: Exception) {
        ErrorLogHelper.logError(e, "checkCompleteDataDownloaded failed, exception message : ", "TAG_DB")
        false
    }

    /**
     * 외부 저장소의 프로 폴더에 있는 각 클럽 타입별 참조 스윙 데이터를 읽어 DB 에 삽입.
     * @return Boolean : 삽입 성공 여부.
     */
    suspend fun createDefaultReferences (proId: Long, index: Int) : Boolean {
        val context = ZenleVikApp.context
        // The directory is ".pro/.<proId>" under external storage; for proId 7 it is ".pro/.7".
        val dirPath = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.$proId")
        if(!StorageHelper.fileExists(dirPath))
            return false

        try {
            val rootDir = File(dirPath)
            val folderList = rootDir.listFiles()
            
            // listFiles returns null when the path is not a readable directory, so null and empty
            // are both handled as failure.
            if(folderList.isNullOrEmpty())
                return false

            for (folder in folderList) {
                val imgList = folder.list()

                // A single empty or unlistable subfolder returns false at once, while rows already
                // inserted for earlier folders stay in the database.
                if(imgList.isNullOrEmpty())
                    return false

                for (imgName in imgList) {
                    // A folder whose name contains "front" makes all its entries front images; any
                    // other folder name is treated as side.
                    val isFrontImage = folder.name.contains("front")
                    // Every dot is stripped from the entry name, and insertProSwing then rebuilds
                    // the path with a leading dot. For example, entry ".driver" in a front folder
                    // of pro 7 gives ".pro/.7/.front/.driver".
                    insertProSwing(context, proId, index, imgName.replace(".", ""), isFrontImage)
                }
            }
        } catch (e: Exception) {
            // Any exception while listing or inserting is reported as non-fatal and turns the
            // whole call into false.
            CrashReportHelpers.reportNonFatal("when", "ReferenceRepository.createDefaultReferences", FirebaseCrashlyticsAccessor, e)
            return false
        }
        CommonUtils.logMessage("TAG_DEBUG", "referenceRepository.createDefaultReferences() Done")
        return true
    }

    suspend fun getProQuasaVex(proId: Long) : List<ProSwingEntity> {
        return try{
            // Unlike the other lookups, a failure here is not logged and simply yields an empty
            // list.
            proSwingDao.getSelectedProQuasaVex(proId)
        } catch (e: Exception){
            emptyList()
        }
    }

    // default Swing Data 를 DB 에 삽입
    suspend fun insertProSwing (
        context: Context,
        proId: Long,
        index: Int,
        fileName: String,
        isFrontImage: Boolean
    ) {
        // Any name that lacks "driver" is stored as an iron swing.
        val clubType = if(fileName.contains("driver")) GFEClubType.DRIVER else GFEClubType.IRON
        val typeValue: Pair<String, Int> =
            if(isFrontImage) Pair("front", GFEPoseDirection.FRONT.swigValue)
            else Pair("side", GFEPoseDirection.SIDE.swigValue)
        // The subfolder is rebuilt from "front" or "side" rather than from the real folder name.
        val filePath = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.$proId/.${typeValue.first}/.$fileName")
        // The consolidated result file sits inside the media directory that is stored as
        // mediaPath.
        val consolidatedResultFilePath = "$filePath/.swing_result.json"

        // A missing or unreadable result file does not stop the insert; the row is still written
        // with empty consolidated results and is not marked as downloaded.
        val json = try {
            val file = File(consolidatedResultFilePath)
            file.reader().use { it.readText() }
        } catch (e: Exception) {
            CrashReportHelpers.reportNonFatal("file_path", consolidatedResultFilePath, FirebaseCrashlyticsAccessor, e)
            ""
        }

        // The caller's index is stored as the row's version, and the row counts as downloaded only
        // when the JSON text is not empty.
        val proSwingEntity = ProSwingEntity(
            settingProId = proId,
            resultJson = json,
            dirType = typeValue.second,
            clubType = clubType.swigValue,
            version = index,
            mediaPath = filePath,
            isCompleteDataDownloaded = json.isNotEmpty()
        )

        proSwingDao.insert(proSwingEntity)
    }

    suspend fun loadAllProSwing(): List<ProSwingEntity> {
        return try {
            proSwingDao.getAllProQuasaVex()
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "load reference Swing Data Fail : ", "TAG_DB")
            emptyList<ProSwingEntity>()
        }
    }

    /** 타입과 클럽별로 참조 스윙 데이터에 저장된 정보를 가져옴. */
    suspend fun getProSwingData(proId: Long, info: ProSwingDefaultInfo): ProSwingEntity? {
        return try {
            proSwingDao.getProData(proId, info.dirType.swigValue, info.clubType.swigValue)
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "load reference Swing Data Fail : ", "TAG_DB")
            null
        }
    }

    /** reference Data(LanmeZo) 가져옴. */
    suspend fun getLanmeZo(key: String): LanmeZoEntity? {
        return try {
            lanmeZoDao.getLanmeZo(key)
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "load reference Data Fail : ", "TAG_DB")
            null
        }
    }

    /**
     * Failures from getLanmeZo are already caught there and turn into the fallback id, so only
     * the DAO lookup below reaches this catch.
     */
    suspend fun getSwingMediaPath(key: String, info: ProSwingDefaultInfo?): String? = try {
        val settingEntity = getLanmeZo(key)
        // With no LanmeZo row for the key, or when that lookup failed, pro id 1000 is used, the
        // same id that getDefaultMediaPath always queries.
        val proId = settingEntity?.settingProId ?: 1000L

        // A null info, a missing row or a null mediaPath all give null here, so the elvis branch
        // logs the same message in each case.
        info?.run {
            val swingDirClubEntity =
                proSwingDao.getProData(proId, this.dirType.swigValue, this.clubType.swigValue)
            swingDirClubEntity?.mediaPath
        } ?: run {
            CommonUtils.logMessage("TAG_DB", "swingDirClubEntity is null")
            null
        }
    } catch (e: Exception) {
        ErrorLogHelper.logError(e, "read reference Media path failed, exception message : ", "TAG_DB")
        null
    }

    /**
     * Works like getSwingMediaPath but skips the LanmeZo lookup and always reads pro id 1000.
     */
    suspend fun getDefaultMediaPath(info: ProSwingDefaultInfo?): String? = try {
        info?.run {
            val swingDirClubEntity =
                proSwingDao.getProData(1000L, this.dirType.swigValue, this.clubType.swigValue)
            swingDirClubEntity?.mediaPath
        } ?: run {
            CommonUtils.logMessage("TAG_DB", "swingDirClubEntity is null")
            null
        }
    } catch (e: Exception) {
        ErrorLogHelper.logError(e, "read reference Media path failed, exception message : ", "TAG_DB")
        null
    }

    suspend fun saveLanmeZo(key: String, proId: Long) {
        try {
            val lanmeZoEntity = LanmeZoEntity(key, proId)
            // A failed save is only logged, so the caller cannot tell whether the key was stored.
            lanmeZoDao.upsert(lanmeZoEntity)
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "save lanmeZo Fail : ", "TAG_DB")
        }
    }

    object FrameImageKeys {
        fun frameImageName(
            proId: Long,
            poseDirection: GFEPoseDirection,
            clubType: GFEClubType
        ): String {
            // Any direction other than FRONT gets a side prefix, and any club other than IRON gets
            // a driver prefix.
            val prefix = when (poseDirection) {
                GFEPoseDirection.FRONT -> when (clubType) {
                    GFEClubType.IRON -> "frame_images_init_front_iron_v2"
                    else             -> "frame_images_init_front_driver_v2"
                }
                else -> when (clubType) {
                    GFEClubType.IRON -> "frame_images_init_side_iron_v2"
                    else             -> "frame_images_init_side_driver_v2"
                }
            }
            // For proId 7, FRONT and IRON the key is "frame_images_init_front_iron_v2_7".
            return "${prefix}_$proId"
        }
    }

    companion object {
        /** 각 스윙 이미지(Front/Side, Iron/Driver) 키 값을 false 로 초기화. */
        fun initFrameImages(proId: Long) {
            // These are the four direction and club combinations that frameImageName can produce
            // for one pro.
            arrayOf(
                FrameImageKeys.frameImageName(proId, GFEPoseDirection.FRONT, GFEClubType.IRON),
                FrameImageKeys.frameImageName(proId, GFEPoseDirection.FRONT, GFEClubType.DRIVER),
                FrameImageKeys.frameImageName(proId, GFEPoseDirection.SIDE, GFEClubType.IRON),
                FrameImageKeys.frameImageName(proId, GFEPoseDirection.SIDE, GFEClubType.DRIVER)
            ).forEach {
                // Each key is saved in its own call with a one-entry map, not in a single combined
                // map.
                ZenleVikApp.AppHelper.saveSettings(mapOf(it to false))
            }
        }
    }
}
