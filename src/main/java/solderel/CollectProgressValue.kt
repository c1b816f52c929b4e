/*
 * Collects progress percentages from the view model and passes each one to the fragment's
 * setProgress. It then slides iconView across endLayout and widens startLayout behind the icon.
 */
package solderel

import app.databinding.NativeAdBinding3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects progress values from the view model.
 */
private class CollectProgressValue(
    private val fragment: SoldeRelFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.progress.collect(ProgressValueEmitter(fragment))
    }

    /**
     * Updates the progress text and moves the progress indicator.
     */
    private class ProgressValueEmitter(
        private val fragment: SoldeRelFragment,
    ) : FlowCollector<Int> {
        /**
         * The offset uses integer math, for example endLayout width 200, icon width 40, progress
         * 50 gives 240*50/100 = 120; with endLayout.x 100 the icon lands at 100-40+120 = 180 and
         * startLayout becomes 80 wide.
         */
        override suspend fun emit(value: Int) {
            val progress = value
            fragment.setProgress(progress)

            (fragment.binding as NativeAdBinding3).apply {

                val maxWidth = endLayout.width
                val barWidth = iconView.width
                val totalWidth = barWidth + maxWidth
                val currentProgress = progress
                val scaledProgress = ((totalWidth) * currentProgress / 100)
                iconView.x = (endLayout.x - barWidth + scaledProgress)
                // Left of endLayout's start the width is not touched; at progress 0 in the example
                // the icon sits at 60, so startLayout keeps its old width.
                if (iconView.x >= endLayout.x) {
                    startLayout.layoutParams.width = (iconView.x - endLayout.x).toInt()
                }
                iconView.requestLayout()
                startLayout.requestLayout()
            }
        }

    }
}
