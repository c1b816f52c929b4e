/*
 * Builds a swing's auxiliary-step frame indices (address end, top start, top end) either from
 * engine step results or from raw swing JSON.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAuxStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESteps
import org.json.JSONObject

object SwingAuxStepMapper {
	fun toSwingAuxStepEntityFrom(swingId: String, steps: GFESteps): SwingAuxStepEntity {
		return SwingAuxStepEntity(
			swingId = swingId,
			addressEndFrameIndex = steps.getAuxStepFrameIndex(GFEAuxStepId.ADDRESS_END),
			topStartFrameIndex = steps.getAuxStepFrameIndex(GFEAuxStepId.TOP_START),
			topEndFrameIndex = steps.getAuxStepFrameIndex(GFEAuxStepId.TOP_END)
		)
	}

	/**
	 * Throws JSONException if SwingData or Pose is missing, or if a step lacks Type or FrameIndex,
	 * but returns null when Steps is absent or not an array.
	 */
	fun toSwingAuxStepEntityFrom(swingId: String, swingRawDataJSONObject: JSONObject): SwingAuxStepEntity? {
		val swingDataArray = swingRawDataJSONObject.getJSONObject("SwingData")
			.getJSONObject("Pose")
			.optJSONArray("Steps") ?: return null

		// Fields start at 0 and each matching step overwrites one, so a missing step stays 0, a
		// repeated Type keeps its last FrameIndex, and unknown Types are skipped.
		return SwingAuxStepEntity(
			swingId = swingId,
			addressEndFrameIndex = 0,
			topStartFrameIndex = 0,
			topEndFrameIndex = 0
		).apply {
			for (i in 0 until swingDataArray.length()) {
				val obj = swingDataArray.getJSONObject(i)
				val type = obj.getInt("Type")
				val frameIndex = obj.getInt("FrameIndex")

				if (type == GFEAuxStepId.ADDRESS_END.swigValue) {
					addressEndFrameIndex = frameIndex
				} else if (type == GFEAuxStepId.TOP_START.swigValue) {
					topStartFrameIndex = frameIndex
				} else if (type == GFEAuxStepId.TOP_END.swigValue) {
					topEndFrameIndex = frameIndex
				}
			}
		}
	}
}
