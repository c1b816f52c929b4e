/*
 * Switches the guide line screen between save and edit presentation by collecting
 * dalnoToViewModel's isSaving flow. The tag style, the redo button's word and the visibility of
 * the menu selector and bottom layout all follow the latest value. collect() suspends until that
 * flow completes or its coroutine is cancelled.
 */
package app.listener

import android.widget.TextView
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
     * Emits a Boolean saving flag. While it is true the tag, redo button's word and menus switch to
     * save mode, and false restores edit mode.
     */
    class MenuVisibilityEmitter<T>(
        private val activity: GuideLineActivity
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            (activity.binding as GuideLineContentBinding).run {
                val shouldShow = value as Boolean

                // The cast throws ClassCastException for a non-Boolean emission, and the when
                // covers both Boolean values.
                when (shouldShow) {
                    true -> {
                        // The two branches differ only in the last style argument.
                        tagView.applyTagStyle(TagSize.TAG_SIZE_S, 2131099681, 2131099719, 2132017778)
                        // The word view is looked up by id under the binding's root on each
                        // emission, not through a binding field.
                        root.findViewById<TextView>(R.id.redo_button_word).setText(R.string.guide_line_save)
                        menuSelector.makeVisible()
                        bottomLayout.makeVisible()
                    }
                    false -> {
                        tagView.applyTagStyle(TagSize.TAG_SIZE_S, 2131099681, 2131099719, 2132017810)
                        root.findViewById<TextView>(R.id.redo_button_word).setText(R.string.guide_line_draw)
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
