/*
 * Persists per-swing drawing data from the analysis engine as JSON strings in three local tables,
 * and later reads it back into the request object used to create a swing drawing. The three save
 * methods each take a GFERalleRel result and turn engine points into coordinates divided by the
 * source frame size. Each then inserts one entity keyed by swingId. getSwingAnalysisRequestDrawDTO
 * reads the skeleton, guide line and swing plane rows for that id and parses them with the private
 * converters. The JSON keys written on save ("Id"/"Item", "P"/"Item", "P"/"Points") must match the
 * keys read back, because a mismatch throws during parsing and the request builder then returns
 * null.
 */
package kr.co.jaltabex.zenlevik.data.local

import android.util.SizeF
import com.google.firebase.messaging.ErrorLogHelper
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line.DrawableInfoGuideLineDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line.DrawableInfoGuideLineEntity
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton.DrawableInfoSkeletonDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton.DrawableInfoSkeletonEntity
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane.DrawableInfoSwingPlaneDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane.DrawableInfoSwingPlaneEntity
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateStepItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawCreateDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawGuideLineDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawGuideLineItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawMetaDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawMetaRoiDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawMetaVideoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawRenderItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawSkeletonItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawSwingPlaneDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawSwingPlaneItemDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERenderItem.Companion.convertToSwingDrawRenderItemDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERenderItem.Companion.getNormalizedPointJsonObject
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingGuidelineType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingPlane
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import org.json.JSONArray
import org.json.JSONObject
import app.swing.RoiMetadata
import app.support2.CommonUtils

/**
 * Holds no state beyond the three DAOs, so every method goes straight to the database through
 * them; only the read path depends on earlier saves for the same swingId.
 */
class DrawInfoLocalDataSource(
    private val drawableInfoSkeletonDao: DrawableInfoSkeletonDao,
    private val drawableInfoGuideLineDao: DrawableInfoGuideLineDao,
    private val drawableInfoSwingPlaneDao: DrawableInfoSwingPlaneDao
) {

    companion object {
        /**
         * Added to each step's swigValue when a guide line entry's Id is written, so a step whose
         * swigValue is 3 is stored with Id 4; the read path keeps the Id exactly as stored.
         */
        private const val STEP_ID_VALUE_CORRECTION: Int = 1
    }

    /**
     * Parses one guide line column written by getStepGuideLineJsonString, turning each element's
     * Id and Item array into one SwingDrawGuideLineItemDTO. Malformed JSON or a missing key throws
     * a JSON exception, which only the caller's try block catches.
     */
    private fun convertToSwingDrawGuideLineItemDTOList(json: String): List<SwingDrawGuideLineItemDTO> {
        val array = JSONArray(json)
        return ArrayList<SwingDrawGuideLineItemDTO>().apply {
            for (i in 0 until array.length()) {
                val jsonItem = array.getJSONObject(i)
                val id = jsonItem.getInt("Id")
                val itemArray = jsonItem.getJSONArray("Item")

                this.add(
                    SwingDrawGuideLineItemDTO(
                        id = id,
                        items = ArrayList<SwingDrawRenderItemDTO>().apply {
                            // Each item object is converted by the engine adapter helper, so the
                            // item layout here must match what getNormalizedPointJsonObject wrote
                            // on save.
                            for (j in 0 until itemArray.length()) {
                                val itemObj = itemArray.getJSONObject(j)
                                this.add(convertToSwingDrawRenderItemDTO(itemObj))
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * Parses a club or hand column from getNormalizedPointJsonArrayString: P becomes frameIndex
     * and each inner array becomes a list of doubles. For example, {"P":12,"Points":[[0.5,0.25]]}
     * gives frameIndex 12 with one point [0.5, 0.25].
     */
    private fun convertToSwingDrawSwingPlaneItemDTOList(json: String): List<SwingDrawSwingPlaneItemDTO> {
        val array = JSONArray(json)
        return ArrayList<SwingDrawSwingPlaneItemDTO>().apply {
            for (i in 0 until array.length()) {
                val jsonItem = array.getJSONObject(i)
                val pointId = jsonItem.getInt("P")
                val pointArray = jsonItem.getJSONArray("Points")

                this.add(
                    SwingDrawSwingPlaneItemDTO(
                        frameIndex = pointId,
                        points = ArrayList<ArrayList<Double>>().apply {
                            for (j in 0 until pointArray.length()) {
                                val pointItem = pointArray.getJSONArray(j)
                                val pointItemArray = ArrayList<Double>()

                                // Copies every number in the inner array rather than assuming
                                // exactly two, so an entry of any length is carried over
                                // unchanged.
                                for (k in 0 until pointItem.length()) {
                                    pointItemArray.add(pointItem.getDouble(k))
                                }

                                this.add(pointItemArray)
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * Shorthand for guide line types that cover all eight steps from ADDRESS to FINISH. The list
     * order is irrelevant because getStepGuideLineJsonString sorts by swigValue.
     */
    private fun getAllStepGuideLineJsonString(
        type: GFESwingGuidelineType,
        result: GFERalleRel,
        size: SizeF
    ): String? {
        return getStepGuideLineJsonString(
            type = type,
            steps = arrayListOf(
                GFEStepId.ADDRESS,
                GFEStepId.TAKE_AWAY,
                GFEStepId.BACK_SWING,
                GFEStepId.TOP,
                GFEStepId.DOWN_SWING,
                GFEStepId.IMPACT,
                GFEStepId.FOLLOW_THROUGH,
                GFEStepId.FINISH
            ),
            result = result,
            size = size
        )
    }

    /**
     * Builds the draw creation request for one swing from the caller's video and ROI data plus the
     * three stored JSON rows. If anything inside fails, including parsing a stored row, it logs
     * the exception and returns null instead of throwing.
     */
    suspend fun getSwingAnalysisRequestDrawDTO(
        swingId: String,
        videoFrameRate: Double,
        stepItems: List<SwingCreateStepItemDTO>,
        roiMetadata: RoiMetadata
    ): SwingDrawCreateDTO? {
        return try {
            // Video width and height come from the ROI reference size truncated to whole numbers.
            // The view ROI start and size are rounded to three decimals, and the step items pass
            // through unchanged.
            val meta = SwingDrawMetaDTO(
                video = SwingDrawMetaVideoDTO(
                    width = roiMetadata.roi.refSize.width.toInt(),
                    height = roiMetadata.roi.refSize.height.toInt(),
                    fps = videoFrameRate
                ),
                roi = roiMetadata.viewRoi.let {
                    SwingDrawMetaRoiDTO(
                        x = CommonUtils.roundToThreeDecimals(it.start.x.toDouble()),
                        y = CommonUtils.roundToThreeDecimals(it.start.y.toDouble()),
                        width = CommonUtils.roundToThreeDecimals(it.size.width.toDouble()),
                        height = CommonUtils.roundToThreeDecimals(it.size.height.toDouble())
                    )
                },
                steps = stepItems
            )

            // When no skeleton row exists for this swingId, render stays empty rather than null,
            // so the request carries an empty skeleton list.
            val drawableInfoSkeletonEntity = drawableInfoSkeletonDao.readDrawableInfoSkeleton(swingId)
            val render = ArrayList<SwingDrawSkeletonItemDTO>().apply {
                if (drawableInfoSkeletonEntity != null) {
                    JSONArray(drawableInfoSkeletonEntity.jsonString).let {
                        for (i in 0 until it.length()) {
                            val jsonObj = it.getJSONObject(i)
                            // P is the frame index written by saveDrawableInfoSkeletonJsonString,
                            // with one object per frame in the ADDRESS to FINISH range.
                            val pid = jsonObj.getInt("P")

                            // Array<JsonObject>
                            val itemArray = jsonObj.getJSONArray("Item")
                            val items = ArrayList<SwingDrawRenderItemDTO>()
                            for (j in 0 until itemArray.length()) {
                                val itemObj = itemArray.getJSONObject(j)
                                items.add(convertToSwingDrawRenderItemDTO(itemObj))
                            }

                            this.add(
                                SwingDrawSkeletonItemDTO(
                                    frameIndex = pid,
                                    items = items
                                )
                            )
                        }
                    }
                }
            }

            val drawableInfoSwingPlaneEntity = drawableInfoSwingPlaneDao.readDrawableInfoSwingPlane(swingId)
            // Club and hand are parsed independently. Either one is null when the row is missing
            // or when that column was stored as null because no frame had points.
            val clubList = drawableInfoSwingPlaneEntity?.clubJsonString?.let { convertToSwingDrawSwingPlaneItemDTOList(it) }
            val handList = drawableInfoSwingPlaneEntity?.handJsonString?.let { convertToSwingDrawSwingPlaneItemDTOList(it) }

            // getGuideLineJsonObject is evaluated here, inside the try, so a malformed guide line
            // column also leads to the null return.
            SwingDrawCreateDTO(
                meta = meta,
                skeleton = render.toList(),
                guideline = getGuideLineJsonObject(swingId),
                swingPlane = SwingDrawSwingPlaneDTO(
                    club = clubList,
                    hand = handList
                )
            )
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers see only a null result.
            ErrorLogHelper.logError(e, "Error creating SwingAnalysisRequestDrawDTO: ", "TAG_DEBUG")
            null
        }
    }

    private suspend fun getGuideLineJsonObject(swingId: String): SwingDrawGuideLineDTO? {
        // Returns null when no guide line row exists. Otherwise each column maps to its DTO field
        // and stays null wherever the save step stored null for that guide line type.
        val entity = drawableInfoGuideLineDao.readDrawableInfoGuideLine(swingId) ?: return null

        return SwingDrawGuideLineDTO(
            vZone = entity.vZoneJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            stance = entity.stanceJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            spineDegree = entity.spineDegreeJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            spine = entity.spineJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            rotateShoulder = entity.rotateShoulderJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            rotateHip = entity.rotateHipJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            hipVertical = entity.hipVerticalJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            headPosition = entity.headPositionJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) },
            addressBodyShape = entity.addressBodyJsonString?.let { convertToSwingDrawGuideLineItemDTOList(it) }
        )
    }

    /**
     * Computes one JSON string per guide line type and stores them all in a single row for the
     * swing. V zone, hip vertical and address body shape are computed only for SIDE, and stance
     * only for FRONT; the rest are computed for every direction. Any column is also null when none
     * of its steps produced items.
     */
    suspend fun saveDrawableInfoGuideLineJsonString(
        swingId: String,
        result: GFERalleRel
    ) {
        // With any pose direction other than SIDE, this column is stored as null.
        val vZones = result.originalSourceSize.let { size ->
            if (result.getPoseDirection() == GFEPoseDirection.SIDE) {
                getAllStepGuideLineJsonString(
                    type = GFESwingGuidelineType.SIDE_V_ZONE,
                    result = result,
                    size = size
                )
            } else {
                null
            }
        }

        val stance = result.originalSourceSize.let { size ->
            if (result.getPoseDirection() == GFEPoseDirection.FRONT) {
                getAllStepGuideLineJsonString(
                    type = GFESwingGuidelineType.FRONT_STANCE,
                    result = result,
                    size = size
                )
            } else {
                null
            }
        }

        // Spine degree leaves out ADDRESS and FINISH, so only the six middle steps can produce
        // entries.
        val spineDegrees = result.originalSourceSize.let {
            getStepGuideLineJsonString(
                type = GFESwingGuidelineType.ALL_SPINE_DEGREE,
                steps = arrayListOf(
                    GFEStepId.TAKE_AWAY,
                    GFEStepId.BACK_SWING,
                    GFEStepId.TOP,
                    GFEStepId.DOWN_SWING,
                    GFEStepId.IMPACT,
                    GFEStepId.FOLLOW_THROUGH
                ),
                result = result,
                size = it
            )
        }

        // Spine covers ADDRESS through FOLLOW_THROUGH and leaves out only FINISH.
        val spines = result.originalSourceSize.let {
            getStepGuideLineJsonString(
                type = GFESwingGuidelineType.ALL_SPINE,
                steps = arrayListOf(
                    GFEStepId.ADDRESS,
                    GFEStepId.TAKE_AWAY,
                    GFEStepId.BACK_SWING,
                    GFEStepId.TOP,
                    GFEStepId.DOWN_SWING,
                    GFEStepId.IMPACT,
                    GFEStepId.FOLLOW_THROUGH
                ),
                result = result,
                size = it
            )
        }

        // The steps are listed out of order, but getStepGuideLineJsonString sorts them, so entries
        // are still written in ascending swigValue order.
        val rotateShoulder = result.originalSourceSize.let {
            getStepGuideLineJsonString(
                type = GFESwingGuidelineType.ALL_ROTATE_SHOULDER,
                steps = arrayListOf(
                    GFEStepId.BACK_SWING,
                    GFEStepId.TAKE_AWAY,
                    GFEStepId.TOP
                ),
                result = result,
                size = it
            )
        }

        val rotateHip = result.originalSourceSize.let {
            getStepGuideLineJsonString(
                type = GFESwingGuidelineType.ALL_ROTATE_HIP,
                steps = arrayListOf(
                    GFEStepId.BACK_SWING,
                    GFEStepId.TAKE_AWAY,
                    GFEStepId.TOP
                ),
                result = result,
                size = it
            )
        }

        val hipVertical = result.originalSourceSize.let { size ->
            if (result.getPoseDirection() == GFEPoseDirection.SIDE) {
                getAllStepGuideLineJsonString(
                    type = GFESwingGuidelineType.SIDE_HIP_VERTICAL,
                    result = result,
                    size = size
                )
            } else {
                null
            }
        }

        // Head position is computed for every pose direction across all eight steps.
        val headPosition = result.originalSourceSize.let { size ->
            getAllStepGuideLineJsonString(GFESwingGuidelineType.ALL_HEAD_CURRENT, result, size)
        }

        val addressBody = result.originalSourceSize.let { size ->
            if (result.getPoseDirection() == GFEPoseDirection.SIDE) {
                getAllStepGuideLineJsonString(GFESwingGuidelineType.SIDE_ADDRESS_BODY_SHAPE, result, size)
            } else {
                null
            }
        }

        // The entity carries every column from this call, nulls included. How an existing row for
        // the same swingId is handled depends on the DAO's insert.
        drawableInfoGuideLineDao.insert(
            DrawableInfoGuideLineEntity(
                swingId = swingId,
                vZoneJsonString = vZones,
                stanceJsonString = stance,
                spineDegreeJsonString = spineDegrees,
                spineJsonString = spines,
                rotateShoulderJsonString = rotateShoulder,
                rotateHipJsonString = rotateHip,
                hipVerticalJsonString = hipVertical,
                headPositionJsonString = headPosition,
                addressBodyJsonString = addressBody
            )
        )
    }

    /**
     * Serialises one guide line type across the given steps into a JSON array of Id and Item
     * objects, with points normalised against size by the adapter helper. Steps whose guideline
     * has no items are skipped. Null is returned when every step was skipped, so the column stays
     * null instead of holding an empty array.
     */
    private fun getStepGuideLineJsonString(
        type: GFESwingGuidelineType,
        steps: ArrayList<GFEStepId>,
        result: GFERalleRel,
        size: SizeF
    ): String? {
        val jsonArray = JSONArray()

        // Sorting by swigValue makes the output order independent of how the caller listed the
        // steps.
        steps.sortedBy { it.swigValue }.forEach { stepId ->
            val guideLineSwing = result.getGuidelineSwing(stepId, type)

            // Returning from the forEach lambda skips only this step, and the loop continues with
            // the next one.
            if (guideLineSwing.items.isEmpty()) return@forEach
            val jsonObject = JSONObject()
            jsonObject.put("Id", stepId.swigValue + STEP_ID_VALUE_CORRECTION)

            val items = JSONArray()
            guideLineSwing.items.forEach { item ->
                items.put(item.getNormalizedPointJsonObject(size))
            }

            jsonObject.put("Item", items)
            jsonArray.put(jsonObject)
        }

        if (jsonArray.length() == 0) return null
        return jsonArray.toString()
    }

    /**
     * Stores one skeleton entry per frame from the ADDRESS frame index through the FINISH frame
     * index, inclusive. Frames whose skeleton has no items are still written with an empty Item
     * array, unlike in the guide line and swing plane paths.
     */
    suspend fun saveDrawableInfoSkeletonJsonString(
        swingId: String,
        result: GFERalleRel,
    ) {
        // 조건과 무관하게 범위 저장

        result.originalSourceSize.let { size ->
            val startStepId = result.getFrameIndex(GFEStepId.ADDRESS)
            // If the FINISH frame index is below the ADDRESS one, the range is empty and the
            // stored string is an empty JSON array.
            val endStepId = result.getFrameIndex(GFEStepId.FINISH)

            drawableInfoSkeletonDao.insert(
                DrawableInfoSkeletonEntity(
                    swingId = swingId,
                    jsonString = JSONArray().apply {
                        for (i in startStepId..endStepId) {
                            // The skeleton is fetched with the ALL_TOP_OVER_SWING type for every
                            // frame in the range.
                            val skeleton = result.getGuidelineProblemSkeleton(
                                i, GFESolleVelType.ALL_TOP_OVER_SWING
                            )

                            this.put(
                                JSONObject().apply {
                                    // P holds the raw frame index, with no correction added,
                                    // unlike the Id written for guide lines.
                                    this.put("P", i)
                                    this.put(
                                        "Item",
                                        JSONArray().apply {
                                            skeleton.items.forEach { item ->
                                                this.put(item.getNormalizedPointJsonObject(size))
                                            }
                                        }
                                    )
                                }
                            )
                        }
                    }.toString()
                )
            )

            CommonUtils.logMessage("TAG_DEBUG", "SaveDrawableInfoSkeletonJsonStringUseCase Success")
        }
    }

    /**
     * Builds the club and hand swing plane columns over the same ADDRESS to FINISH frame range and
     * stores them together in one entity for the swing.
     */
    suspend fun saveDrawableInfoSwingPlaneJsonString(
        swingId: String,
        result: GFERalleRel
    ) {
        // 조건과 무관하게 범위 저장

        result.getSwingPlane().let { swingPlane ->
            result.originalSourceSize.let { size ->
                val startStepId = result.getFrameIndex(GFEStepId.ADDRESS)
                val endStepId = result.getFrameIndex(GFEStepId.FINISH)

                // Club and hand use the same range and size and differ only in which point list is
                // read for each frame.
                val clubJsonArrayString = getNormalizedPointJsonArrayString(
                    swingPlane = swingPlane,
                    startStepId = startStepId,
                    endStepId = endStepId,
                    size = size,
                    isHandType = false
                )

                val handJsonArrayString = getNormalizedPointJsonArrayString(
                    swingPlane = swingPlane,
                    startStepId = startStepId,
                    endStepId = endStepId,
                    size = size,
                    isHandType = true
                )

                drawableInfoSwingPlaneDao.insert(
                    DrawableInfoSwingPlaneEntity(
                        swingId = swingId,
                        clubJsonString = clubJsonArrayString,
                        handJsonString = handJsonArrayString
                    )
                )
            }
        }
    }

    /**
     * Returns a JSON array of P and Points objects, one per frame in the inclusive range that has
     * at least one point. Each point becomes [x / width, y / height] passed through the
     * seven-digit rounding helper. For example, a point at (540, 960) in a 1080 by 1920 frame
     * becomes [0.5, 0.5].
     */
    private fun getNormalizedPointJsonArrayString(
        swingPlane: GFESwingPlane,
        startStepId: Int,
        endStepId: Int,
        size: SizeF,
        isHandType: Boolean
    ): String? {
        val responseArray = JSONArray()


        // A reversed range produces no entries, so the method returns null.
        if (startStepId <= endStepId) {
            for (i in startStepId..endStepId) {
                val responseObject = JSONObject()
                responseObject.put("P", i)
                val pointArray = JSONArray()

                val points = if (isHandType) {
                    swingPlane.getHandPointList(i)
                } else {
                    swingPlane.getClubPointList(i)
                }

                // Frames with no points are left out entirely, so the stored P values can have
                // gaps that the read path keeps.
                if (points.isNotEmpty()) {
                    points.forEach { point ->
                        pointArray.put(
                            JSONArray().apply {
                                // Requires a non-zero source width and height, since each
                                // coordinate is divided by them.
                                this.put(CommonUtils.roundTo7Digits(point.x.toDouble() / size.width))
                                this.put(CommonUtils.roundTo7Digits(point.y.toDouble() / size.height))
                            }
                        )
                    }

                    responseObject.put("Points", pointArray)
                    responseArray.put(responseObject)
                }
            }
        }

        // Null rather than an empty array marks a swing plane with no points in any frame, and the
        // read path passes that null through as the club or hand field.
        return if (responseArray.length() == 0) null else responseArray.toString()
    }
}
