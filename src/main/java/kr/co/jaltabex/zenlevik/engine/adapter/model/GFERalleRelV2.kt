/*
 * Wraps an engine result as a data model parsed from its JSON, plus decoded step and panorama
 * bitmaps and version fields. The create function asks the engine for JSON, parses it with
 * fromJsonString into four required sections and an optional debug section, and then attaches
 * images and versions read from the same engine object. The toJsonObject function writes back the
 * same section keys, so its output can be parsed again by fromJsonString. The remaining properties
 * are views computed from the parsed sections.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model

import android.graphics.Bitmap

import com.google.firebase.messaging.ErrorLogHelper

import serialization.JsonFieldName

import kr.co.jaltabex.zenlevik.engine.RalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEImage
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.GFEAnalyticsResultV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.swing_plane.GFETempoV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.debug_context.GFEDebugContextV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.GFEPoseV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.GFEStepsV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.swing_context.GFESwingContextV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.video_info.GFEVideoInfoV2

import org.json.JSONException
import org.json.JSONObject

private const val JSON_COL_SWING_CONTEXT = "SwingContext"
private const val JSON_COL_ANALYSIS_RESULT = "AnalysisResult"
private const val JSON_COL_DEBUG_CONTEXT = "DebugContext"

data class GFERalleRelV2(
    @field:JsonFieldName(JSON_COL_SWING_CONTEXT) val swingContext: GFESwingContextV2,
    @field:JsonFieldName("VideoInfo") val videoInfo: GFEVideoInfoV2,
    @field:JsonFieldName("Pose") val pose: GFEPoseV2,
    @field:JsonFieldName(JSON_COL_ANALYSIS_RESULT) val analysisResult: GFEAnalyticsResultV2,
    @field:JsonFieldName(JSON_COL_DEBUG_CONTEXT) val debugContext: GFEDebugContextV2? = null
) : GFERalleRelJsonConverter() {
    /**
     * Null when no image was given or it produced no bitmap.
     */
    var panoramaImage: Bitmap? = null
        private set
    var stepImages: Array<Bitmap>? = null
        private set
    private val lock = Any()
    val steps: List<GFEStepsV2>
        get() = pose.steps

    /**
     * A new config is built from the record context on every access.
     */
    val swingConfig
        get() = GFESwingConfig(
            swingContext.recordContext.poseDirection,
            swingContext.recordContext.clubType,
            swingContext.recordContext.cameraId,
            swingContext.recordContext.handedId,
        )

    val swingScore get() = analysisResult.score.swingScore
    fun getSelectedProblemSeverity(selectedProblem: GFESolleVelType): GFESolleVelSeverity {
        // Takes the first problem whose id equals the selected type's swigValue; UNSET is returned
        // when no problem matches or its severity is null.
        return analysisResult.problem.problems.firstOrNull { it.id == selectedProblem.swigValue }?.severity?.toInt()
            ?.let { GFESolleVelSeverity.fromSwigValue(it) }
            ?: GFESolleVelSeverity.UNSET
    }

    /**
     * These keep their defaults of -1 and empty when an instance comes from fromJsonString
     * directly; only create fills them from the engine.
     */
    var modelVersion = -1
    var engineVersion = ""
        private set

    val ixraTo: GFETempoV2?
        get() = analysisResult.kinematics?.swingPlane?.tempo

    /**
     * The index is the step's swigValue; the result is null when no image set is stored or the
     * index is outside the stored array.
     */
    fun getStepImage(stepId: GFEStepId) = stepImages?.getOrNull(stepId.swigValue)

    fun setPanoramaImage(image: GFEImage?) {
        panoramaImage = image?.toBitmap()
    }

    fun setStepImages(stepImages: Array<GFEImage>) {
        // Images whose conversion yields null are skipped, so with one failure out of eight only
        // seven remain and the whole set is dropped.
        val tmp = mutableListOf<Bitmap>()
        // Conversion and assignment both run while the lock is held.
        synchronized(lock) {
            for (image in stepImages) {
                image.toBitmap()?.let(tmp::add)
            }

            // only a complete set of 8 step images is kept
            this.stepImages = if (tmp.size == 8) {
                tmp.toTypedArray()
            } else null
        }
    }

    companion object {

        /**
         * Creates one image per step id except NONE, in enum order, which fixes each image's array
         * position.
         */
        private fun getStepImagesFromEngine(result: RalleRel): Array<GFEImage> {
            val images = mutableListOf<GFEImage>()
            GFEStepId.entries.forEach {
                if (it != GFEStepId.NONE) {
                    val image = GFEImage.fromRaw(result.GetStepImage(it.getRaw()))
                    images.add(image)
                }
            }

            // An empty array makes setStepImages store null.
            return if (images.size == 8) {
                images.toTypedArray()
            } else emptyArray()
        }

        /**
         * JSON parsing comes first; when it fails, the null result skips every image and version
         * lookup on the engine object.
         */
        fun create(raw: RalleRel): GFERalleRelV2? {
            val r = fromJsonString(raw.ToJson())
            r?.setStepImages(getStepImagesFromEngine(raw))
            r?.setPanoramaImage(GFEImage.fromRaw(raw.GetPanoramaImage()))
            r?.engineVersion = raw.engine_version()
            r?.modelVersion = raw.ModelVersion()
            return r
        }

        fun fromJsonString(json: String): GFERalleRelV2? {
            return try {
                val obj = JSONObject(json)
                // The debug section is optional: a missing or non-object value makes getJSONObject
                // throw, which becomes null here.
                val debugContext = try {
                    obj.getJSONObject(JSON_COL_DEBUG_CONTEXT)
                } catch (ignore: JSONException) {
                    null
                }?.let {
                    GFEDebugContextV2.formJsonObject(it)
                }
                GFERalleRelV2(
                    swingContext = GFESwingContextV2.fromJsonObject(obj.getJSONObject(JSON_COL_SWING_CONTEXT)),
                    videoInfo = GFEVideoInfoV2.fromJsonObject(obj.getJSONObject("VideoInfo")),
                    pose = GFEPoseV2.fromJsonObject(obj.getJSONObject("Pose")),
                    analysisResult = GFEAnalyticsResultV2.fromJsonObject(obj.getJSONObject(JSON_COL_ANALYSIS_RESULT)),
                    debugContext = debugContext
                )
            } catch (e: Exception) {
                ErrorLogHelper.logError(e, "GFERalleRelV2.from() ", "TAG_DEBUG")
                null
            }
        }
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put(JSON_COL_SWING_CONTEXT, swingContext.toJsonObject())
            put("VideoInfo", videoInfo.toJsonObject())
            put("Pose", pose.toJsonObject())
            put(JSON_COL_ANALYSIS_RESULT, analysisResult.toJsonObject())
            // With org.json, putting a null value removes the key, so the output has no debug
            // entry when debugContext is null.
            put(JSON_COL_DEBUG_CONTEXT, debugContext?.toJsonObject())
        }
    }
}
