/*
 * Adapts engine progress callbacks to a lambda, remapping each percent to the display scale before
 * passing it on.
 */
package kr.co.jaltabex.zenlevik.engine.adapter

import kr.co.jaltabex.zenlevik.engine.GFEngineResultInterface

class SwingProgressInterface(
    private val progressPercent: (Int) -> Unit,
) : GFEngineResultInterface() {
    override fun UpdateProgress(percent: Int) {
        progressPercent(changeEngineAnalysisPercentToDisplayPercent(percent))
    }
}
