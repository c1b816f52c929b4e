/*
 * Shows a tagged item whose club tag can be restyled and then shown or hidden on request;
 * inflation and binding come from the base view, and initView runs once at construction.
 */
package kr.co.jaltabex.zenlevik.view.common

import android.content.Context
import android.util.AttributeSet
import app.ui.base.BaseBindingView
import app.databinding.TaggedItemBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag
import app.tag.TagSize
import app.view2.makeGone
import app.view2.makeVisible

class SolleVelInformationView(
    context: Context,
    attributeSet: AttributeSet,
) : BaseBindingView<TaggedItemBinding>(context, attributeSet) {

    override val layoutResourceId: Int = R.layout.tagged_item

    init {
        initView()
    }

    /**
     * Reapplies the small grey tag style on every call, whether showing or hiding, so the tag's
     * look is reset before its visibility changes.
     */
    fun setRequiredClubVisibility(visible: Boolean) {
        val tag: GFTag = binding.solleVelViewClubTag
        tag.applyTagStyle(
            TagSize.TAG_SIZE_S,
            R.color.bg_grey_02,
            R.color.tag_text,
            R.style.TypographyCaption,
        )

        if (visible) {
            binding.solleVelViewClubTag.makeVisible()
        } else {
            binding.solleVelViewClubTag.makeGone()
        }
    }
}
