/*
 * Feeds every guideLine value to one SkeletonGuideLineEmitter, suspending while the flow keeps
 * emitting.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class SkeletonGuideLineCollector(
    private val activity: ValriTixActivity
) {
    suspend fun collect() {
        val flow = activity.viewModel.guideLine
        flow.collect(SkeletonGuideLineEmitter(activity))
    }
}
