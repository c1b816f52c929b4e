/*
 * Seeds the local database and external storage with two bundled sample swings, a previous one and
 * a current one, so a daily report has data to show. createSampleSwingDailyReport reads each
 * sample's JSON from the app assets, copies its video and some pose images into a hidden folder on
 * external storage, and then turns the JSON into a set of entities through SampleSwingConverter.
 * Those entities are written through the seven DAOs passed to the constructor.
 * checkSampleSwingExist looks up the two fixed sample swing ids in the swing table to tell whether
 * seeding has already happened.
 */
package app.dailyreport3

import android.content.Context
import app.image.ImageDecodeMode
import app.image.StorageHelper
import app.image.StorageLocation
import app.support2.CommonUtils
import app.support2.parseJsonOrEmpty
import app.support2.readAssetText
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAbnormalityMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAuxStepMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingTempoMapper
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one DAO per table that a sample swing touches; every sample write goes through these, and
 * the class keeps no other state.
 */
class DailyReportLocalRepository(
    private val swingDao: SwingDao,
    private val solleVelDao: SolleVelDao,
    private val swingAbnormalityDao: SwingAbnormalityDao,
    private val roiDao: RoiDao,
    private val videoInfoDao: VideoInfoDao,
    private val swingAuxStepDao: SwingAuxStepDao,
    private val swingTempoDao: SwingTempoDao,
) {
    /**
     * Same result as checkSampleSwingExist.
     */
    suspend fun hasSampleSwingEntities() = checkSampleSwingExist()

    /**
     * Same work as createSampleSwingDailyReport.
     */
    suspend fun createSampleSwingEntities() = createSampleSwingDailyReport()

    /**
     * Returns true only when both sample rows are found; if just one of the two ids is in the
     * swing table, the result is false.
     */
    suspend fun checkSampleSwingExist(): Boolean {

        // These ids must match the ones used when the samples are written in
        // createSampleSwingDailyReport, or this check never finds them.
        val previousSwingId = "sample_daily_report_prev"
        val previousSwingEntity = swingDao.readSwing(previousSwingId)
        val currentSwingId = "sample_daily_report_current"
        val currentSwingEntity = swingDao.readSwing(currentSwingId)

        val isSampleSwingExist = previousSwingEntity != null && currentSwingEntity != null

        return isSampleSwingExist
    }

    /**
     * Runs the previous sample and then the current sample, each on its own: if one JSON asset
     * cannot be read, that sample is skipped and the other still gets its folder, files and rows.
     */
    suspend fun createSampleSwingDailyReport() {

        // Builds every entity before the first insert, so a null from any converter returns before
        // anything is written. An exception thrown by an insert is caught and reported, and rows
        // inserted before it stay in the database.
        suspend fun saveSampleSwingEntities(
            swingId: String,
            jsonData: JSONObject,
            resourceDirectoryPath: String,
        ) {
            try{
                // toSwingEntity takes the JSON first and the id second, which is the reverse of
                // the other converters. The directory passed here becomes the swing's media path.
                val swingEntity = SampleSwingConverter.toSwingEntity(jsonData, swingId, resourceDirectoryPath) ?: return
                val solleVelEntities = SampleSwingConverter.toSolleVelEntities(swingId, jsonData) ?: return
                val swingAbnormalityEntity = SampleSwingConverter.toSwingAbnormalityEntity(swingId, jsonData) ?: return
                val roiEntity = SampleSwingConverter.toRoiEntity(swingId, jsonData) ?: return
                val videoInfoEntity = SampleSwingConverter.toVideoInfoEntity(swingId, jsonData) ?: return
                val swingAuxStepEntity = SampleSwingConverter.toSwingAuxStepEntity(swingId, jsonData) ?: return
                val swingTempoEntity = SampleSwingConverter.toSwingTempoEntity(swingId, jsonData) ?: return

                swingDao.insert(swingEntity)
                solleVelDao.insertAll(solleVelEntities)
                swingAbnormalityDao.insert(swingAbnormalityEntity)
                roiDao.insert(roiEntity)
                videoInfoDao.insert(videoInfoEntity)
                swingAuxStepDao.insert(swingAuxStepEntity)
                swingTempoDao.insert(swingTempoEntity)
            }
            catch (exception: Exception) {
                // Catches exceptions from the converters and DAOs only. Failures while copying
                // assets happen outside this call.
                FirebaseCrashlyticsAccessor.reportWithException(
                    exception,
                    mapOf(
                        "when" to "saveSwingEntity in daily report local repository"
                    )
                )
            }
        } // END - saveSampleSwingEntities

        // Copies one asset image into the sample folder under a dot-prefixed name. For example,
        // category "prev" and viewType "top" read "sample_daily_report/prev/top" and write
        // "<dir>/.top".
        fun saveSampleSwingImage(
            context: Context,
            directoryPath: String,
            category: String,
            viewType: String,
            decodeMode: ImageDecodeMode,
        ){
            val assetPath = "sample_daily_report/$category/$viewType"
            val saveFilePath = "$directoryPath/.$viewType"

            StorageHelper.saveImageFromAssets(context, assetPath, saveFilePath, decodeMode)
        }

        // Copies the sample video the same way, to "<dir>/.swing-video".
        fun saveSampleSwingVideo(
            context: Context,
            directoryPath: String,
            category: String,
        ){
            val assetPath = "sample_daily_report/$category/swing-video"
            val saveFilePath = "$directoryPath/.swing-video"

            StorageHelper.copyVideoFromAssets(context, assetPath, saveFilePath)
        }

        // asset 이미지와 영상을 외부 저장소 경로에 복사
        val context = ZenleVikApp.AppHelper.getContext()

        // The two samples split this list by index. Items 0 to 1 ("top", "down_swing") go to the
        // previous sample. Items 2 to 7 go to the current one, and "top" appears again at index 4.
        val imageItems = listOf("top", "down_swing", "address", "take_away", "top", "impact", "follow_through", "finish")

        // The parent folder is created first so the ".prev" and ".current" subfolders have a place
        // to go.
        val sampleDailyReportDirPath = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".sample_daily_report")
        StorageHelper.createDirectory(sampleDailyReportDirPath)

        val previousSwingJsonString = readAssetText(context, "sample_daily_report/prev/swing-rawdata.json")
        previousSwingJsonString?.let { jsonString ->
            val jsonObject = parseJsonOrEmpty(jsonString)
            val previousSwingDirPath = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".sample_daily_report/.prev")
            StorageHelper.createDirectory(previousSwingDirPath)

            // Media is copied before the entities are saved, so the files are already there when
            // the swing row records this folder as its media path.
            saveSampleSwingVideo(context, previousSwingDirPath, "prev")

            // top, down-swing
            imageItems.subList(0, 2).forEach { item ->
                saveSampleSwingImage(context, previousSwingDirPath, "prev", item, ImageDecodeMode.JPG)
            }

            // This id must match the one checkSampleSwingExist looks for.
            val swingId = "sample_daily_report_prev"

            saveSampleSwingEntities(swingId, jsonObject, previousSwingDirPath)
        }

        val currentSwingJsonString = readAssetText(context, "sample_daily_report/current/swing-rawdata.json")
        currentSwingJsonString?.let { jsonString ->
            val jsonObject = parseJsonOrEmpty(jsonString)
            // Same steps as the previous sample, with the "current" asset folder and the
            // ".current" storage folder.
            val currentSwingDirPath = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".sample_daily_report/.current")
            StorageHelper.createDirectory(currentSwingDirPath)

            saveSampleSwingVideo(context, currentSwingDirPath, "current")

            // address, take-away, top, impact, follow_through, finish
            imageItems.subList(2, imageItems.size).forEach { item ->
                saveSampleSwingImage(context, currentSwingDirPath, "current", item, ImageDecodeMode.JPG)
            }

            // This id must match the current sample id that checkSampleSwingExist reads.
            val swingId = "sample_daily_report_current"

            saveSampleSwingEntities(swingId, jsonObject, currentSwingDirPath)
        }
    } // END - createSampleSwingDailyReport

    /**
     * Turns one sample JSON object into one entity per table. Each method returns null on failure
     * instead of throwing, and saveSampleSwingEntities treats any null as a reason to write
     * nothing.
     */
    private object SampleSwingConverter {
        fun toSwingEntity(
            jsonData: JSONObject,
            swingId: String,
            directory: String
        ): SwingEntity? {
            return try {
                // "SwingData" is required, and so are "Score", "Pose" with both "Poses" and
                // "Steps", "Time", "Club", "Direction" and "Camera". If any of them is missing,
                // the outer catch runs and the result is null.
                val swingData = jsonData.getJSONObject("SwingData")

                // Without "EngineVer", the engine version is stored as an empty string instead of
                // failing the conversion.
                val engineVer = try {
                    jsonData.getString("EngineVer")
                } catch (exception: Exception) {
                    ""
                }

                val score = swingData.getDouble("Score").toFloat()

                val analyticsStatusString = try {
                    swingData.getString("AnalyticsStatus")
                } catch (exception: Exception) {
                    // The fallback is derived from the score. For example, a score of 10 becomes
                    // "perfect" and 9.5 becomes "normal". A value given in the JSON is always used
                    // as is.
                    when {
                        score == 10f -> "perfect"
                        else -> "normal"
                    }
                }

                val poseDataJsonObject = swingData.getJSONObject("Pose")
                // Splits the single "Pose" object into two JSON strings: one holding only "Poses"
                // and one holding only "Steps". The combined pose field is left empty.
                val newPoseDataJsonObject = JSONObject().apply {
                    put("Poses", poseDataJsonObject.getJSONArray("Poses"))
                }
                val newStepDataJsonObject = JSONObject().apply {
                    put("Steps", poseDataJsonObject.getJSONArray("Steps"))
                }

                val time = jsonData.getString("Time")
                // getString never returns null here, so the device's current offset is used only
                // when "UtcOffsetTime" is absent.
                val timeZone: String =
                    (if (jsonData.has("UtcOffsetTime")) jsonData.getString("UtcOffsetTime") else null) ?: run {
                        DateFormatter.currentTimeZoneOffset()
                    }

                val handedness = try{
                    // Matching is exact and case-sensitive. "left" gives left-handed, while a
                    // missing key, "Left" or any other value gives right-handed.
                    when(swingData.getString("Hand")){
                        "left" -> {
                            GFEHandedId.LEFT_HANDED.swigValue
                        }
                        "right" -> {
                            GFEHandedId.RIGHT_HANDED.swigValue
                        }
                        else -> {
                            GFEHandedId.RIGHT_HANDED.swigValue
                        }
                    }
                }
                catch (exception: Exception) {
                    GFEHandedId.RIGHT_HANDED.swigValue
                }

                // Only the JSONException from a missing or unreadable "Type" reaches the fallback,
                // giving "swing". A present value is kept after trimming, even if that leaves it
                // empty.
                val type = try {
                    val typeString = swingData.getString("Type")
                    typeString.trim()
                } catch (e: JSONException) {
                    null
                } ?: run {
                    "swing"
                }


                // SwingEntity 생성
                SwingEntity(
                    swingId = swingId,
                    userId = "default_uid",
                    swingDate = time,
                    parentId = swingId,
                    timeZone = timeZone,
                    versionModel = -1,
                    versionEngine = engineVer,
                    versionApp = "",
                    favorited = false,
                    deleted = false,
                    name = "sample_swing_id",
                    hand = handedness,
                    mediaPath = directory,
                    videoType = type,
                    clubType = swingData.getInt("Club"),
                    dirType = swingData.getInt("Direction"),
                    camera = swingData.getInt("Camera"),
                    score = CommonUtils.roundFloatToThree(score),
                    analyticsStatus = analyticsStatusString,
                    pose = "",
                    poseWithoutSteps = newPoseDataJsonObject.toString(),
                    steps = newStepDataJsonObject.toString(),
                    isUploadSuccess = true,
                    isSyncedFavorite = true,
                    isSyncedCloudMediaData = true
                )
            } catch (exception: Exception) {
                com.google.firebase.messaging.ErrorLogHelper.logError(
                    exception,
                    "erupt Exception when convert Swing Entity From Sample Swing\nexception : ",
                    "TAG_DEBUG"
                )
                // Returning null here makes saveSampleSwingEntities stop before any insert.
                null
            }
        } // END - toSwingEntity

        fun toSolleVelEntities(
            swingId: String,
            jsonData: JSONObject
        ): List<SolleVelEntity>? {

            return try {
                val swingData = jsonData.getJSONObject("SwingData")

                // A missing or unmappable "Problem" array is reported and gives null. That null
                // also stops the whole sample from being saved, the same as a missing "SwingData".
                val swingProblems = try {
                    SolleVelMapper.toEntitiesFrom(swingId, swingData.getJSONArray("Problem"))
                } catch (exception: Exception) {
                    FirebaseCrashlyticsAccessor.reportWithException(
                        exception = exception,
                        parameters = mapOf(
                            "when" to "SolleVel.convertJsonArrayToSolleVel"
                        )
                    )
                    null
                }

                swingProblems

            } catch (exception: Exception) {
                com.google.firebase.messaging.ErrorLogHelper.logError(
                    exception,
                    "erupt Exception when convert Swing Problem Entities From Json File, ",
                    "TAG_DEBUG"
                )
                null
            }
        } // END - toSolleVelEntities

        fun toSwingAbnormalityEntity(
            swingId: String,
            jsonData: JSONObject
        ): SwingAbnormalityEntity? {

            return try {
                val swingData = jsonData.getJSONObject("SwingData")

                // optJSONObject gives null when "Abnormality" is absent, and that null is passed
                // to the mapper as is. Whether a row results is up to SwingAbnormalityMapper.
                val swingAbnormalityJson = swingData.optJSONObject("Abnormality")
                val swingAbnormality = SwingAbnormalityMapper.toEntityFrom(swingId, swingAbnormalityJson)

                swingAbnormality

            } catch (exception: Exception) {
                CommonUtils.logMessage("TAG_DEBUG", "erupt Exception when convert Abnormality From Json File, $exception")
                null
            }
        } // END - toSwingAbnormalityEntity

        fun toRoiEntity(
            swingId: String,
            jsonData: JSONObject
        ): RoiEntity? {
            return try {
                val swingData = jsonData.getJSONObject("SwingData")

                val roiJsonObject = swingData.optJSONObject("Roi")
                // A missing "Roi" gives null, which aborts saving the sample. When "Roi" is
                // present, each of x, y, width and height is required.
                val roi = roiJsonObject?.let { roiJsonObject ->
                    RoiEntity(
                        swingId = swingId,
                        roiStartX = CommonUtils.roundFloatToThree(roiJsonObject.getDouble("x").toFloat()),
                        roiStartY = CommonUtils.roundFloatToThree(roiJsonObject.getDouble("y").toFloat()),
                        roiWidth = CommonUtils.roundFloatToThree(roiJsonObject.getDouble("width").toFloat()),
                        roiHeight = CommonUtils.roundFloatToThree(roiJsonObject.getDouble("height").toFloat()),
                        viewRoiStartX = 0.0f,
                        viewRoiStartY = 0.0f,
                        viewRoiWidth = 0.0f,
                        viewRoiHeight = 0.0f,
                        roiRefWidth = 540.0f,
                        roiRefHeight = 720.0f
                    )
                }

                roi

            } catch (exception: Exception) {
                com.google.firebase.messaging.ErrorLogHelper.logError(
                    exception,
                    "erupt Exception when convert Roi From Json File, ",
                    "TAG_DEBUG"
                )
                null
            }
        } // END - toRoiEntity

        fun toVideoInfoEntity(
            swingId: String,
            jsonData: JSONObject
        ): VideoInfoEntity? {
            return try {
                // "VideoInfo" is read from the top level of the JSON, not from "SwingData". If it
                // is missing, the result is null and the sample is not saved.
                val videoDataJson = jsonData.optJSONObject("VideoInfo")

                val videoInfoEntity = videoDataJson?.let{
                    VideoInfoEntity(
                        swingId = swingId,
                        originResolution = videoDataJson.getString("Resolution"),
                        modifiedResolution = videoDataJson.getString("ModifiedResolution"),
                        fileName = videoDataJson.getString("FileName"),
                        duration = videoDataJson.getInt("Duration"),
                        size = videoDataJson.getInt("Size"),
                        extension = videoDataJson.getString("Extension"),
                        videoCodec = videoDataJson.getString("VideoCodec"),
                        fps = videoDataJson.getDouble("FPS").toFloat(),
                        extractedFrameCount = 0
                    )
                }

                videoInfoEntity
            } catch (exception: Exception) {
                com.google.firebase.messaging.ErrorLogHelper.logError(
                    exception,
                    "erupt Exception when convert Video Info Entity From Json File, ",
                    "TAG_DEBUG"
                )
                null
            }
        } // END - toVideoInfoEntity

        fun toSwingAuxStepEntity(
            swingId: String,
            jsonData: JSONObject
        ): SwingAuxStepEntity? {
            // Receives the whole JSON rather than "SwingData". There is no try here, so an
            // exception thrown by the mapper reaches the catch in saveSampleSwingEntities.
            return SwingAuxStepMapper.toSwingAuxStepEntityFrom(swingId,jsonData)
        } // END - toSwingAuxStepEntity

        fun toSwingTempoEntity(
            swingId: String,
            jsonData: JSONObject
        ): SwingTempoEntity? {
            // Like the aux-step conversion, this takes the full JSON and has no local try, so a
            // mapper exception is reported by saveSampleSwingEntities.
            return SwingTempoMapper.toSwingTempoEntityFrom(swingId,jsonData)
        } // END - toSwingTempoEntity
    } // END - private object SampleSwingConverter
} // END - class DailyReportLocalRepository
