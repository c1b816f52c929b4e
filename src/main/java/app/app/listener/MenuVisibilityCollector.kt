package app.listener

import app.databinding.GuideLineContentBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import app.tag.TagSize
import app.view2.makeGone
import app.view2.makeVisible

class MenuVisibilityCollector(
    private val activity: GuideLineActivity
) {
    /**
     * Emits a Boolean saving flag. While it is true the tag, redo icon and menus switch to save
     * mode, and false restores edit mode.
     */
    class MenuVisibilityEmitter<T>(
        private val activity: GuideLineActivity
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            (activity.binding as GuideLineContentBinding).run {
                val shouldShow = value as Boolean

                when (shouldShow) {
                    true -> {
                        // Both branches apply the same size and colors; only the final resource id
                        // differs between them.
                        tagView.applyTagStyle(TagSize.TAG_SIZE_S, 2131099681, 2131099719, 2132017778)
                        redoButton.setImageResource(R.drawable.ic_paint_save)
                        menuSelector.makeVisible()
                        bottomLayout.makeVisible()
                    }
                    false -> {
                        tagView.applyTagStyle(TagSize.TAG_SIZE_S, 2131099681, 2131099719, 2132017810)
                        redoButton.setImageResource(R.drawable.ic_paint_edit)
                        menuSelector.makeGone()
                        bottomLayout.makeGone()
                    }
                }
            }

        }
    }

    suspend fun collect() {
        val updateScope = activity.dalnoToViewModel.isSaving
        updateScope.collect(MenuVisibilityEmitter(activity))
    }

}
