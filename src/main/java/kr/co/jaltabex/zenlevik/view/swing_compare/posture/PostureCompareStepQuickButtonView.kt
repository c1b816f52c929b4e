/*
 * Row of eight step images that acts as a single-choice selector for swing steps.
 * bindClickListener ties a view to a step; a click marks the matching image selected, deselects
 * the rest and reports the step through onStepSelected. At most one image is selected at a time,
 * and stepId tracks it, with NONE meaning nothing is selected.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.posture

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.base.BaseBindingView

import app.databinding.ImageGridBinding

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

class PostureCompareStepQuickButtonView(context: Context, val attributeSet: AttributeSet?) :
    BaseBindingView<ImageGridBinding>(context, attributeSet) {
    override val layoutResourceId: Int = R.layout.image_grid
    var onStepSelected: ((GFEStepId) -> Unit)? = null
    private var stepId: GFEStepId = GFEStepId.NONE

    init {
        initView()
    }

    fun onStepClicked(stepId: GFEStepId) {
        // Ignore clicks on the step that is already selected
        if (this.stepId != GFEStepId.NONE && stepId == this.stepId) {
            return
        }
        setStepIdSelected(stepId)
        onStepSelected?.invoke(stepId)
    }

    private fun setStepIdSelected(stepId: GFEStepId) {
        val binding = binding
        // clearSelection resets stepId to NONE, so the assignment below must come after it.
        clearSelection()
        this.stepId = stepId
        // Any step outside the seven listed, NONE included, selects the eighth image.
        val view: ImageView = when (stepId) {
            GFEStepId.ADDRESS -> binding.imageFirst
            GFEStepId.TAKE_AWAY -> binding.imageSecond
            GFEStepId.BACK_SWING -> binding.imageThird
            GFEStepId.TOP -> binding.imageFourth
            GFEStepId.DOWN_SWING -> binding.imageFifth
            GFEStepId.IMPACT -> binding.imageSixth
            GFEStepId.FOLLOW_THROUGH -> binding.imageSeventh
            else -> binding.imageEighth
        }
        view.setSelected(true)
    }

    fun bindClickListener(constraintLayout: android.view.View, stepId: GFEStepId) {
        // Each bound view always reports the step it was bound with, going through the same
        // duplicate check.
        constraintLayout.setOnClickListener { onStepClicked(stepId) }
    }

    fun clearSelection() {
        val binding = binding
        binding.imageFirst.setSelected(false)
        binding.imageSecond.setSelected(false)
        binding.imageThird.setSelected(false)
        binding.imageFourth.setSelected(false)
        binding.imageFifth.setSelected(false)
        binding.imageSixth.setSelected(false)
        binding.imageSeventh.setSelected(false)
        binding.imageEighth.setSelected(false)
        stepId = GFEStepId.NONE
    }
}
