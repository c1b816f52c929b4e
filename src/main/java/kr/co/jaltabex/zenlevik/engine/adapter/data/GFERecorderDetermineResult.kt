/*
 * Wraps a RecorderDetermineResult as an immutable value: a result code, a recorder state and a
 * skeleton guideline converted through GFEGuideLine.create.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.RecorderDetermineResult
import kr.co.jaltabex.zenlevik.engine.RecorderState
import kr.co.jaltabex.zenlevik.engine.ResultCode

data class GFERecorderDetermineResult(
    val resultCode: ResultCode,
    val recorderState: RecorderState = RecorderState.kNone,
    val guideline: GFEGuideLine = GFEGuideLine(),
) {
    companion object {
        fun create(raw: RecorderDetermineResult): GFERecorderDetermineResult {
            val resultCode = raw.result_code()
            val recordState = raw.recorder_state()
            val guide = raw.skeleton_guideline()

            return GFERecorderDetermineResult(
                resultCode,
                recordState,
                GFEGuideLine.Companion.create(guide)
            )
        }
    }
}
