/*
 * Converts one sample swing, given as a JSON object, into local database entities and inserts them
 * through seven DAOs. Either constructor fills seven fields typed Any, and importSample casts each
 * one back to its DAO type only when it inserts. importSample builds the entities in a fixed
 * order: swing, problem list, abnormality, ROI, video info, auxiliary steps and tempo. It returns
 * at the first one that ends up null, so the inserts run only after all seven have been built.
 * Parse errors in the first five blocks are caught and then logged or reported, but the
 * auxiliary-step and tempo mappers are called without a try.
 */
package swing.importer

import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.time.DateFormatter
import com.skydoves.balloon.radius.RadiusLayout
import com.skydoves.balloon.vectortext.VectorTextView
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAbnormalityMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAuxStepMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingTempoMapper
import org.json.JSONException
import org.json.JSONObject

/**
 * 샘플 스윙을 로컬 디비에 임포트 하는 클래스
 */
class SwingSampleImporter {
    /**
     * Takes the seven DAOs and stores each one in the field of the same name.
     */
    constructor(
        swingDao: SwingDao,
        solleVelDao: SolleVelDao,
        swingAbnormalityDao: SwingAbnormalityDao,
        roiDao: RoiDao,
        videoInfoDao: VideoInfoDao,
        swingAuxStepDao: SwingAuxStepDao,
        swingTempoDao: SwingTempoDao,
    ) {
        this.swingDao = swingDao
        this.solleVelDao = solleVelDao
        this.swingAbnormalityDao = swingAbnormalityDao
        this.roiDao = roiDao
        this.videoInfoDao = videoInfoDao
        this.swingAuxStepDao = swingAuxStepDao
        this.swingTempoDao = swingTempoDao
    }
    /**
     * Takes view objects instead and stores each in the Any field its assignment names below,
     * which differs from the parameter name in several cases; for example, the ImageView goes to
     * videoInfoDao and roiDao goes to swingAuxStepDao.
     */
    constructor(
        frameLayout1: FrameLayout,
        frameLayout2: FrameLayout,
        frameLayout3: ImageView,
        roiDao: RadiusLayout,
        videoInfoDao: FrameLayout,
        swingAuxStepDao: VectorTextView,
        swingTempoDao: FrameLayout,
    ) {
        this.swingDao = frameLayout1
        this.solleVelDao = frameLayout2
        this.videoInfoDao = frameLayout3
        this.swingAuxStepDao = roiDao
        this.swingAbnormalityDao = videoInfoDao
        this.swingTempoDao = swingAuxStepDao
        this.roiDao = swingTempoDao
    }

    /**
     * Typed Any so that both constructors can assign them; importSample casts each field to its
     * DAO interface before inserting.
     */
    val swingDao: Any
    val solleVelDao: Any
    val swingAbnormalityDao: Any
    val roiDao: Any
    val videoInfoDao: Any
    val swingAuxStepDao: Any
    val swingTempoDao: Any


    /**
     * [importSample] 샘플 임포트하는 처리 함수.
     * 스윙 엔티티, 스윙 프로블럼, 스윙 이상, 스윙 로이, 비디오 인포, 보조기록, 템포 엔티티로 변환한 뒤 저장합니다.
     * 하나라도 변환에 실패하면 저장하지 않고 리턴합니다.
     */
    suspend fun importSample(
        swingId: String,
        json: JSONObject,
        sampleKey: String,
        isFromEngine: Boolean,
    ) {
        // A missing required key (SwingData, Score, Pose with Poses and Steps, AppVer, Time,
        // Direction, Club or Camera) throws inside this try, which logs the error and makes the
        // whole import return without writing anything.
        val swingEntity = try {
            val userId = UserInfoState.uid
            val swingData = json.getJSONObject("SwingData")
            val score = swingData.getDouble("Score").toFloat()
            // When AnalyticsStatus is missing, the value falls back on the score: exactly 10.0
            // gives "perfect", and any other score, such as 9.5, gives "normal".
            val analyticsStatus = try {
                swingData.getString("AnalyticsStatus")
            } catch (e: Exception) {
                if (score == 10.0f) "perfect" else "normal"
            }
            // Only the exact string "left" selects left-handed; any other value, such as "Left",
            // or a missing Hand key yields the right-handed swig value.
            val handedId = try {
                val hand = swingData.getString("Hand")
                (if (hand == "left") GFEHandedId.LEFT_HANDED else GFEHandedId.RIGHT_HANDED).swigValue
            } catch (e: Exception) {
                GFEHandedId.RIGHT_HANDED.swigValue
            }
            var engineVersion = ""
            try {
                engineVersion = json.getString("EngineVer")
            } catch (e: Exception) {
                // 엔진 버전이 없으면 빈 값으로 둡니다.
            }
            // Poses and Steps are copied out of Pose into two separate wrapper objects, which are
            // stored as poseWithoutSteps and steps, while the pose column itself is set to an
            // empty string.
            val pose = swingData.getJSONObject("Pose")
            val poses = JSONObject()
            poses.put("Poses", pose.getJSONArray("Poses"))
            val steps = JSONObject()
            steps.put("Steps", pose.getJSONArray("Steps"))
            val appVersion = json.getString("AppVer")
            val time = json.getString("Time")
            // When the key is present, its string is used as is; only an absent key falls back to
            // DateFormatter.currentUtcOffset().
            val utcOffsetTime = (if (json.has("UtcOffsetTime")) json.getString("UtcOffsetTime") else null) ?: DateFormatter.currentUtcOffset()
            // Only a JSONException from a missing Type maps to "swing"; a present value is
            // trimmed, so " swing " becomes "swing".
            val type = try {
                swingData.getString("Type").trim()
            } catch (e: JSONException) {
                null
            } ?: "swing"
            val roundedScore = CommonUtils.roundFloatToThree(score)
            val direction = swingData.getInt("Direction")
            val club = swingData.getInt("Club")
            val camera = swingData.getInt("Camera")
            // swingId fills both the first and the fourth positional arguments, favorited mirrors
            // isFromEngine, mediaPath holds sampleKey, and the upload and sync flags are all set
            // to true.
            SwingEntity(
                swingId,
                userId,
                time,
                swingId,
                utcOffsetTime,
                -1,
                engineVersion,
                appVersion,
                favorited = isFromEngine,
                deleted = false,
                name = "sample_swing_id",
                hand = handedId,
                mediaPath = sampleKey,
                videoType = type,
                clubType = club,
                dirType = direction,
                camera = camera,
                score = roundedScore,
                analyticsStatus = analyticsStatus,
                pose = "",
                poseWithoutSteps = poses.toString(),
                steps = steps.toString(),
                isUploadSuccess = true,
                isSyncedFavorite = true,
                isSyncedCloudMediaData = true,
            )
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "erupt Exception when convert Swing Entity From Sample Swing\nexception : $e")
            null
        } ?: return


        // The inner catch handles a missing Problem array or a mapper failure by reporting to
        // Crashlytics with a "when" tag; the outer catch only logs and covers a missing SwingData.
        // A null from either one ends the import.
        val solleVelEntityList = try {
            val swingData = json.getJSONObject("SwingData")
            try {
                SolleVelMapper.toEntitiesFrom(swingId, swingData.getJSONArray("Problem"))
            } catch (e: Exception) {
                FirebaseCrashlyticsAccessor.reportWithException(
                    e,
                    mapOf("when" to "SolleVel.convertJsonArrayToSolleVel")
                )
                null
            }
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "erupt Exception when convert Swing Problem Entities From Json File, ${e}")
            null
        } ?: return

        // optJSONObject passes null to the mapper when Abnormality is absent, so whether a sample
        // without it is imported depends on the mapper returning a non-null entity.
        val swingAbnormalityEntity = try {
            SwingAbnormalityMapper.toEntityFrom(
                swingId,
                json.getJSONObject("SwingData").optJSONObject("Abnormality")
            )
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "erupt Exception when convert Swing Problem Entities From Json File, ${e}")
            null
        } ?: return


        // An absent Roi object leaves roiEntity null and ends the import, so an ROI is needed for
        // any write; when it is present, x, y, width and height must all be numeric or the catch
        // returns.
        val roiEntity = try {
            json.getJSONObject("SwingData").optJSONObject("Roi")?.let { roi ->
                val x = CommonUtils.roundFloatToThree(roi.getDouble("x").toFloat())
                val y = CommonUtils.roundFloatToThree(roi.getDouble("y").toFloat())
                val width = CommonUtils.roundFloatToThree(roi.getDouble("width").toFloat())
                // The view-space ROI fields start at zero; only the source ROI and its reference
                // frame size are filled in.
                val height = CommonUtils.roundFloatToThree(roi.getDouble("height").toFloat())
                // 샘플 ROI 는 405 x 720 프레임 기준입니다.
                RoiEntity(
                    swingId = swingId,
                    roiStartX = x,
                    roiStartY = y,
                    roiWidth = width,
                    roiHeight = height,
                    viewRoiStartX = 0.0f,
                    viewRoiStartY = 0.0f,
                    viewRoiWidth = 0.0f,
                    viewRoiHeight = 0.0f,
                    roiRefWidth = 405.0f,
                    roiRefHeight = 720.0f,
                )
            }
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "erupt Exception when convert Swing Problem Entities From Json File, ${e}")
            null
        } ?: return


        // The trailing elvis applies to the whole if/else, so both an absent VideoInfo and a
        // failed conversion stop the import; the id is passed as 0L and the last argument as 0.
        val videoInfo = json.optJSONObject("VideoInfo")
        val videoInfoEntity = if (videoInfo != null) {
            try {
                VideoInfoEntity(
                    0L,
                    swingId,
                    videoInfo.getString("Resolution"),
                    videoInfo.getString("ModifiedResolution"),
                    videoInfo.getString("FileName"),
                    videoInfo.getInt("Duration"),
                    videoInfo.getInt("Size"),
                    videoInfo.getString("Extension"),
                    videoInfo.getString("VideoCodec"),
                    videoInfo.getDouble("FPS").toFloat(),
                    0,
                )
            } catch (e: Exception) {
                Log.d("TAG_DEBUG", "erupt Exception when convert Video Info Entity From Json File, ${e}")
                null
            }
        } else {
            null
        } ?: return

        // Both mappers read from the full JSON rather than from SwingData and are called outside
        // any try, so an exception they throw reaches the caller, while a null return ends the
        // import.
        val auxiliaryList = SwingAuxStepMapper.toSwingAuxStepEntityFrom(swingId, json) ?: return

        // Only after tempo is non-null do the seven inserts run, one after another in the order
        // listed, with no catch around them, so any exception from an insert reaches the caller.
        val tempo = SwingTempoMapper.toSwingTempoEntityFrom(swingId, json) ?: return

        (swingDao as SwingDao).insert(swingEntity)
        (solleVelDao as SolleVelDao).insertAll(solleVelEntityList)
        (swingAbnormalityDao as SwingAbnormalityDao).insert(swingAbnormalityEntity)
        (roiDao as RoiDao).insert(roiEntity)
        (videoInfoDao as VideoInfoDao).insert(videoInfoEntity)
        (swingAuxStepDao as SwingAuxStepDao).insert(auxiliaryList)
        (swingTempoDao as SwingTempoDao).insert(tempo)


    }
}
