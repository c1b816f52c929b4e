/*
 * Serialises one GFEPose into a JSONObject. The object holds its FrameIndex and a Points array of
 * joints, with coordinates rounded to three digits.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import android.graphics.PointF
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEJointId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPose
import org.json.JSONArray
import org.json.JSONObject
import app.support2.CommonUtils

object PoseMapper {
    fun toJsonObjectFrom(
        frameIndex: Int,
        pose: GFEPose,
        includeHeatmaps: Boolean = true
    ): JSONObject {
        return JSONObject().apply {
            put("FrameIndex", frameIndex)

            val pointsArray = JSONArray()
            // Joint ids 0 to 16 are visited in order. A joint missing from pose.joints is left
            // out, so Points can hold fewer than 17 entries, and each entry's Jid names its joint.
            for (i in 0 until 17) {
                val jointId = GFEJointId.fromSwigValue(i)
                val joint: PointF? = pose.joints[jointId]
                joint ?: continue

                pointsArray.put(
                    JSONObject().apply {
                        put("x", CommonUtils.roundFloatToThree(joint.x))
                        put("y", CommonUtils.roundFloatToThree(joint.y))
                        put("Jid", i)
                        // Hm is written only when heatmaps are requested and this joint has a
                        // heatmap value.
                        if (includeHeatmaps) {
                            pose.heatmaps[jointId]?.let {
                                put("Hm", CommonUtils.roundFloatToThree(it))
                            }
                        }
                    }
                )
            }
            put("Points", pointsArray)
        }
    }
}
