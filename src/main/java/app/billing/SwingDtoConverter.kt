/*
 * Converts a locally stored swing and its engine results into the SwingAnalysisResultMetadata sent
 * for swing creation, and also turns engine pose data into JSON. toSwingCreateRequest takes the
 * raw pose and step JSON strings from the entity and passes their arrays to parsePoses and
 * parseSteps, while problem, tempo, abnormality and ROI go through their engine mappers.
 * posesToJson and stepsToJson work in the other direction, from a GFEPoseV2 to JSON arrays. The
 * frame index list that stepsToJson returns has the type posesToJson takes as its frame filter.
 * The object holds no state, so its functions can be called in any order.
 */
package app.billing

import analytics.AnalyticsStatus
import problem.ProblemType
import app.support2.parseJsonOrEmpty
import app.support2.CommonUtils
import app.swing.EngineDebugInfoMetadata
import app.swing.RoiMetadata
import app.swing3.SwingAnalysisResultMetadata
import app.swing4.SwingType
import app.time.DateFormatter
import com.google.gson.Gson
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoEntity
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingCreateVideoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreatePoseItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateStepItemDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RoiMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAbnormalityMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingTempoMapper
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.GFEPoseV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.GFEStepsV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.poses.GFEPosesV2
import org.json.JSONArray
import org.json.JSONObject

object SwingDtoConverter {

    /**
     * Each point becomes a positional list in the order Jid, x, y, Hm, with the three coordinates
     * rounded to seven digits. A missing key or a non-object entry throws JSONException. An empty
     * array yields an empty list.
     */
    fun parsePoses(array: JSONArray): List<SwingCreatePoseItemDTO> {
        val poses = mutableListOf<SwingCreatePoseItemDTO>()

        for (i in 0 until array.length()) {
            val poseObj = array.getJSONObject(i)
            val pointsList = mutableListOf<List<Any>>()
            val pointsArray = poseObj.getJSONArray("Points")

            for (j in 0 until pointsArray.length()) {
                val pointObj = pointsArray.getJSONObject(j)
                pointsList.add(
                    listOf<Any>(
                        pointObj.getInt("Jid"),
                        CommonUtils.roundTo7Digits(pointObj.getDouble("x")),
                        CommonUtils.roundTo7Digits(pointObj.getDouble("y")),
                        CommonUtils.roundTo7Digits(pointObj.getDouble("Hm"))
                    )
                )
            }

            poses.add(
                SwingCreatePoseItemDTO(
                    frameIndex = poseObj.getInt("FrameIndex"),
                    items = pointsList
                )
            )
        }

        return poses.toList()
    }

    /**
     * Reads each step's Type into stepId and its FrameIndex, in array order. A missing key or a
     * non-object entry throws JSONException, and an empty array yields an empty list. The result
     * is a mutable ArrayList.
     */
    fun parseSteps(array: JSONArray): ArrayList<SwingCreateStepItemDTO> {
        val steps = arrayListOf<SwingCreateStepItemDTO>()

        for (i in 0 until array.length()) {
            val stepObj = array.getJSONObject(i)
            steps.add(
                SwingCreateStepItemDTO(
                    stepId = stepObj.getInt("Type"),
                    frameIndex = stepObj.getInt("FrameIndex")
                )
            )
        }

        return steps
    }

    /**
     * Builds the upload metadata for one swing. The pose and step strings on swingEntity must
     * parse to objects that hold Poses and Steps arrays, or getJSONArray throws JSONException.
     */
    fun toSwingCreateRequest(
        swingEntity: SwingEntity,
        problem: GFESolleVel,
        abnormality: GFEAbnormality,
        tempo: GFESwingTempo?,
        videoInfoEntity: VideoInfoEntity,
        roiMetadata: RoiMetadata,
        debugInfoEntity: SwingDebugInfoEntity?,
    ): SwingAnalysisResultMetadata {
        val swingDate = DateFormatter.toTimestamp(swingEntity.swingDate, swingEntity.timeZone)
        // With no debug row or no debug text the analysis time is -1. Otherwise Gson parses the
        // text, and malformed JSON makes fromJson throw.
        val analysisTimeMs = if(debugInfoEntity?.debugInfo != null) Gson().fromJson(debugInfoEntity.debugInfo, EngineDebugInfoMetadata::class.java).analysisTime else -1

        val versionApp = swingEntity.versionApp
        val versionEngine = swingEntity.versionEngine
        val analyticsStatus = AnalyticsStatus.toRemoteValue(swingEntity.analyticsStatus)

        // The score is widened to Double so it goes through the same rounding as the pose
        // coordinates.
        val score = CommonUtils.roundTo7Digits(swingEntity.score.toDouble())
        // Only the representative problem's engine code is sent as the id; the full problem list
        // is sent separately.
        val problemName = problem.representativeProblem.type.swigValue
        val problemMappingList = with(SolleVelMapper) { problem.toSwingCreateProblemItemDTOList(false) }

        // A null tempo still produces a DTO built with its default constructor, so the payload
        // always has a ixraTo object.
        val tempoDTO = tempo?.let {
            SwingTempoMapper.toSwingCreateIxraToDTO(it)
        } ?: SwingCreateIxraToDTO()

        val abnormalityDTO = with(SwingAbnormalityMapper) { abnormality.toSwingCreateAbnormalityDTO() }

        val poseJsonObject = parseJsonOrEmpty(swingEntity.poseWithoutSteps)
        val poseList = poseJsonObject.getJSONArray("Poses").let { parsePoses(it) }
        val stepsJsonObject = parseJsonOrEmpty(swingEntity.steps)
        val stepsList = stepsJsonObject.getJSONArray("Steps").let { parseSteps(it) }

        // Fields are passed by position, so this order must follow the SwingCreateVideoDTO
        // constructor's parameters. fps is widened to Double.
        val videoDTO = SwingCreateVideoDTO(
            videoInfoEntity.duration,
            videoInfoEntity.extension,
            videoInfoEntity.fileName,
            videoInfoEntity.fps.toDouble(),
            videoInfoEntity.modifiedResolution,
            videoInfoEntity.originResolution,
            videoInfoEntity.size,
            videoInfoEntity.videoCodec,
        )
        val roiDTO = RoiMapper.toSwingCreateRoiDTO(roiMetadata.roi)

        // Only a videoType of exactly "swing" maps to SWING; every other value, including one that
        // differs in case, is sent as LOAD.
        val swingType =
            if (swingEntity.videoType == "swing") SwingType.SWING.name else SwingType.LOAD.name

        return SwingAnalysisResultMetadata(
            time = swingDate,
            analysisTime = analysisTimeMs,
            appVersion = versionApp,
            engineVersion = versionEngine,
            analysisType = swingType,
            analyzed = swingEntity.analyzed,
            deleted = swingEntity.deleted,
            favorite =  swingEntity.favorited,
            analyticsStatus = analyticsStatus,
            score = score,
            representProblemId = problemName,
            problems = problemMappingList,
            ixraTo = tempoDTO,
            abnormality = abnormalityDTO,
            poses = poseList,
            steps = stepsList,
            video = videoDTO,
            roi = roiDTO
        )
    }

    /**
     * Emits one object per pose whose frame index is in frameIndices. Each object holds P plus a
     * Points array of x, y, Jid and Hm, keeps the source order and leaves coordinates unrounded.
     * For example, with frameIndices [12, 40] and poses at frames 10, 12 and 40, the array holds
     * the poses for 12 and 40. Every pose entry must be a GFEPosesV2, or the cast throws
     * ClassCastException.
     */
    fun posesToJson(pose: GFEPoseV2, frameIndices: List<Int>): JSONArray? {
        val poses = pose.poses

        val posesArray = JSONArray()

        for (poseIndex in poses.indices) {
            val points = (poses[poseIndex] as GFEPosesV2).points
            val frameIndex = (poses[poseIndex] as GFEPosesV2).frameIndex
            // contains scans the whole list for each pose, so the cost grows with both sizes.
            if(!frameIndices.contains(frameIndex)) continue

            val poseArray = JSONArray()
            for (pointsIndex in points.indices) {
                val item = JSONObject().apply {
                    put("x", points[pointsIndex].x)
                    put("y", points[pointsIndex].y)
                    put("Jid", points[pointsIndex].id)
                    put("Hm", points[pointsIndex].hm)
                }
                poseArray.put(item)
            }

            val itemPose = JSONObject().apply {
                put("P", frameIndex)
                put("Points", poseArray)
            }
            posesArray.put(itemPose)
        }

        return posesArray
    }

    /**
     * Returns the kept steps as JSON objects of Type and P, together with their frame indices in
     * the same order; that list can be passed to posesToJson as its filter.
     */
    fun stepsToJson(pose: GFEPoseV2, problemValue: Int): Pair<JSONArray, ArrayList<Int>> {
        val gfeProblemType = ProblemType.StepRegistryLookup.fromValue(problemValue)
        val gfeStepJoint = gfeProblemType.stepId

        val stepsArray = JSONArray()
        val stepsFrameIndexList = arrayListOf<Int>()

        // Example: a problem whose step joint has swigValue 3 keeps steps with id 1 or 4. With
        // swigValue 0 both tests ask for id 1, so only type 1 steps remain.
        val stepIdx = gfeStepJoint.swigValue + 1

        for (i in pose.steps.indices) {
            val joint  = (pose.steps[i] as GFEStepsV2).id

            // step type 1 is always kept, together with the step following the problem's step
            if (joint == 1 || joint == stepIdx) {
                val item = JSONObject().apply {
                    put("Type", joint)
                }

                val frameIndex = (pose.steps[i] as GFEStepsV2).frameIndex
                item.put("P", frameIndex)
                stepsFrameIndexList.add(frameIndex)

                stepsArray.put(item)
            }
        }

        return Pair<JSONArray, ArrayList<Int>>(stepsArray, stepsFrameIndexList)
    }
}
