/*
 * List row on the image card binding. setListComponent fills the subtitle, routes clicks and shows
 * the divider when asked, then shows the views for the row's ListType: a title, radio, divider or
 * header component. The branches only ever make views visible, so a row view filled twice keeps
 * everything that either call showed.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.base.BaseBindingView
import app.ui.component.DividerComponent
import app.ui.component.HeaderComponent
import app.ui.component.ListComponent
import app.ui.component.ListType
import app.ui.component.RadioComponent
import app.ui.component.TitleComponent
import app.databinding.ImageCardBindingBase
import app.view2.setTextStyle
import app.listener.ClickRouter

class GFList(
    context: Context,
    attributeSet: AttributeSet?
) : BaseBindingView<ImageCardBindingBase>(context, attributeSet) {

    override val layoutResourceId = kr.co.jaltabex.zenlevik.R.layout.image_card_binding_base

    init {
        initBinding()
    }

    fun setListComponent(
        listComponent: ListComponent
    ) {
        binding.subtitleText.setText(listComponent.titleResId)
        setOnClickListener(ClickRouter(listComponent, 26))
        setComponentByViewType(listComponent.gfListType)
        if (listComponent.hasLine) {
            binding.divider.visibility = View.VISIBLE
        }
    }

    private fun setComponentByViewType(listType: ListType) {
        when (listType) {
            is TitleComponent -> {
                // The title resource comes from iconResId; when it is null the row falls back to
                // listType.text, and when both are null the title keeps its layout text.
                val titleResid = listType.iconResId
                listType.subTitle.run {
                    binding.titleText.setTextStyle(textStyle, textColor)
                    binding.titleText.visibility = View.VISIBLE
                }
                if (titleResid != null) {
                    binding.titleText.setText(titleResid)
                } else {
                    //titleResId == null && titleText != null
                    listType.text?.let { binding.titleText.text = it }
                }
            }

            is RadioComponent -> {
                listType.radioSize.run {
                    // Selection is set through setCurrentSelected before the icon is shown; only
                    // this branch sets it.
                    setCurrentSelected(listType.selected)
                    binding.thirdImage.setImageResource(this.iconResId)
                    binding.thirdImage.visibility = View.VISIBLE
                }

            }

            is DividerComponent -> {
                binding.firstImage.run {
                    // Resource 0 clears any image before the view is shown.
                    setImageResource(0)
                    this.visibility = View.VISIBLE
                }

            }

            is HeaderComponent -> {
                binding.secondImage.visibility = View.VISIBLE
            }

        }
    }

    fun setCurrentSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }
}
