/*
 * A grid icon view that inflates the icon_text layout when it is built. setSelectedState sets the
 * root's selected flag and switches the icon background tint between the selected and default
 * color lists, so the two always change together.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.databinding.IconTextBinding
import app.ui.base.BaseBindingView
import kr.co.jaltabex.zenlevik.R

class SwingImageDownloadIconView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingView<IconTextBinding>(context, attrs) {

    override val layoutResourceId: Int get() {
        return R.layout.icon_text
    }

    init {
        initView()
    }

    fun setSelectedState(isSelected: Boolean) {
        binding.layoutRoot.isSelected = isSelected
        binding.imageIcon.backgroundTintList = ContextCompat.getColorStateList(
            context,
            if (isSelected) R.color.icon_selected_tint else R.color.icon_default_tint
        )
    }
}
