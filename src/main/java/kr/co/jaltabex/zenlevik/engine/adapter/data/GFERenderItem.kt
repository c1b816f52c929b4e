/*
 * Describes one drawable item taken from the engine, a point, line, circle or degree mark, with
 * its points scaled to a target size. The item can export itself as JSON with its points divided
 * by a source size, and that JSON can be parsed back into a SwingDrawRenderItemDTO. It also
 * reports whether it has the point count needed to draw.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.graphics.PointF
import android.util.SizeF
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawRenderItemDTO
import kr.co.jaltabex.zenlevik.engine.LineType
import kr.co.jaltabex.zenlevik.engine.RenderItem
import kr.co.jaltabex.zenlevik.engine.RenderType
import kr.co.jaltabex.zenlevik.engine.adapter.toScaledPointF
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class GFERenderItem(
    val type: RenderType,
    val points: List<PointF>,
    val value: Float,
    val lineColorHexString: String,
    val lineType: LineType,
) {
    companion object {
        /**
         * Point counts that each render type needs before it can be drawn; only lines need two.
         */
        private const val POINT_COUNT_CIRCLE_TYPE: Int = 1
        private const val POINT_COUNT_DEGREE_TYPE: Int = 1
        private const val POINT_COUNT_LINE_TYPE: Int = 2
        private const val POINT_COUNT_POINT_TYPE: Int = 1

        private const val JSON_COL_TYPE: String = "Type"
        private const val JSON_COL_VALUE: String = "Value"
        private const val JSON_COL_POINTS: String = "Points"
        /**
         * Colour that isColorSet treats as unset.
         */
        private const val DEFAULT_LINE_COLOR_HEX_STRING: String = "#ffffffff"

        /**
         * Each engine point is scaled to scaledSize, and the line colour is kept as its hex
         * string.
         */
        fun create(raw: RenderItem, scaledSize: SizeF): GFERenderItem =
            GFERenderItem(
                type = raw.type,
                points = raw.points
                    .map { it.toScaledPointF(scaledSize) },
                value = raw.value,
                lineColorHexString = raw.line_color.HexString(),
                lineType = raw.line_type
            )

        /**
         * Writes the type as its swig value and, only for circles and degrees, the rounded value.
         * Each point becomes a two-element array of x/width and y/height; for example, (540, 960)
         * in a 1080 by 1920 source gives 0.5 and 0.5 before rounding.
         */
        fun GFERenderItem.getNormalizedPointJsonObject(originSourceSize: SizeF): JSONObject {
            val jsonObject = JSONObject()

            jsonObject.put(JSON_COL_TYPE, this.type.swigValue())

            if(this.type == RenderType.kCircle || this.type == RenderType.kDegree) {
                jsonObject.put(
                    JSON_COL_VALUE,
                    CommonUtils.roundToTwoDecimals(this.value.toDouble())
                )
            }

            val pointsJsonArray = JSONArray()

            for(point in this.points) {
                val point = JSONArray().apply {
                    put(CommonUtils.roundToTwoDecimals(point.x.toDouble() / originSourceSize.width))
                    put(CommonUtils.roundToTwoDecimals(point.y.toDouble() / originSourceSize.height))
                }

                pointsJsonArray.put(point)
            }

            jsonObject.put(JSON_COL_POINTS, pointsJsonArray)

            return jsonObject
        }

        fun convertToSwingDrawRenderItemDTO(originJson: JSONObject): SwingDrawRenderItemDTO {
            val type = originJson.getInt(JSON_COL_TYPE)

            // A missing or non-numeric Value yields null, which matches the JSON written for
            // points and lines; a missing Type or Points still throws.
            val value = try {
                originJson.getDouble(JSON_COL_VALUE)
            } catch (e: JSONException) { null }

            val points: MutableList<List<Double>> = mutableListOf()
            val pointsJsonArray = originJson.getJSONArray(JSON_COL_POINTS)

            // Each inner array is copied element by element, so points keep whatever length the
            // JSON gave them.
            for(index in 0 until pointsJsonArray.length()) {
                val point: MutableList<Double> = mutableListOf()

                val pointJsonArray = pointsJsonArray.getJSONArray(index)

                for(pointElementIndex in 0 until pointJsonArray.length()) {
                    point.add(pointJsonArray.getDouble(pointElementIndex))
                }

                points.add(point)
            }
            return SwingDrawRenderItemDTO(
                type, value, points.toList()
            )
        }
    }

    fun isColorSet(): Boolean {
        // This is an exact, case-sensitive string comparison, so only the literal default counts
        // as unset.
        return this.lineColorHexString != DEFAULT_LINE_COLOR_HEX_STRING
    }

    fun isReadyToDraw(): Boolean {
        // Requires the exact point count for the type; any other RenderType is never ready.
        return when(this.type) {
            RenderType.kPoint -> {
                this.points.size == POINT_COUNT_POINT_TYPE
            }
            RenderType.kLine -> {
                this.points.size == POINT_COUNT_LINE_TYPE
            }
            RenderType.kCircle -> {
                this.points.size == POINT_COUNT_CIRCLE_TYPE
            }
            RenderType.kDegree -> {
                this.points.size == POINT_COUNT_DEGREE_TYPE
            }
            else -> {
                false
            }
        }
    }

    fun isLineAndReadyToDraw(): Boolean {
        // Unlike isReadyToDraw, this accepts a line with two or more points.
        return this.type == RenderType.kLine && this.points.size >= POINT_COUNT_LINE_TYPE
    }
}
