/*
 * Passes the volume-press flow through createTimedFlow with a 1,000 ms argument and hands each
 * resulting value to VolumePressedEmitter.
 */
package valritix

import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class VolumePressedCollector(
    private val activity: ValriTixActivity
) {
    suspend fun collect() {
        val viewModel = activity.viewModel
        val source = viewModel.volumePressedFlow

        val flow = CommonUtils.createTimedFlow(source, 1_000L)
        flow.collect(VolumePressedEmitter(activity))
    }
}
