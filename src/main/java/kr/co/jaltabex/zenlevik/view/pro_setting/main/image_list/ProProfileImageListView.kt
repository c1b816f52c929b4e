package kr.co.jaltabex.zenlevik.view.pro_setting.main.image_list

import android.content.Context
import android.util.AttributeSet
import app.databinding.HorizontalScrollBinding
import app.pro.model.ProProfileImage
import app.profile.image.ImageSelectLambda
import app.profile.image.ProfileImageView
import app.ui.base.BaseBindingView
import kr.co.jaltabex.zenlevik.R

/**
 * The horizontal strip of pro profile images on the pro setting screen: one [ProfileImageView]
 * per image, of which one at a time is shown active.
 */
class ProProfileImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingView<HorizontalScrollBinding>(context, attrs) {

    override val layoutResourceId: Int = R.layout.view_pro_profile_image_list

    val itemViews: ArrayList<ProfileImageView> = ArrayList()

    init {
        initBinding()
    }

    /** Replaces the strip's items; a click on an item selects it and scrolls it into view. */
    fun setImagePathList(imageList: ArrayList<ProProfileImage>) {
        binding.rcvImages.removeAllViews()
        itemViews.clear()
        imageList.forEachIndexed { index, image ->
            val itemView = ProfileImageView(context)
            itemView.state = image
            itemView.setActiveState(false)
            itemView.onClicked = ImageSelectLambda(this, index, itemView, index == 0, image)
            binding.rcvImages.addView(itemView)
            itemViews.add(itemView)
        }
    }

    /** Shows the item at [index] active and every other item inactive. */
    fun selectActiveImage(index: Int) {
        itemViews.forEachIndexed { i, view -> view.setActiveState(i == index) }
    }
}
