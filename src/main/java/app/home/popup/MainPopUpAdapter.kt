/*
 * Binds home pop-up banners into the pop-up's ViewPager2. Each page shows the item's bitmap, sized
 * to the bitmap's own aspect ratio when loading succeeded and shown as a grey square when it
 * failed. The click callback is handed to each holder when the holder is created.
 */
package app.home.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.action.ActionClickListener2
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.domain.entity.HomePopUpItem

class MainPopUpAdapter(
    diffCallback: DiffUtil.ItemCallback<HomePopUpItem>,
) : ListAdapter<HomePopUpItem, MainPopUpViewHolder>(diffCallback) {

    /**
     * Read only in onCreateViewHolder, so assign it before the first holders are created; holders
     * already made keep the value they were given.
     */
    var onItemClick: (Int) -> Unit = NoOpIndexCallback

    override fun onBindViewHolder(holder: MainPopUpViewHolder, position: Int) {
        val bindingPosition = holder.bindingAdapterPosition
        val item = getItem(bindingPosition)
        val clickAction = ActionClickListener2(
            holder,
            26
        )

        with(holder.imageView) {
            setOnClickListener(clickAction)
            setImageBitmap(item.bannerImage)
            // A 1080x540 bitmap gives the ratio "1080 : 540", so the page keeps a 2:1 shape;
            // failed loads fall back to 1:1 on a grey background.
            if (item.isLoadSuccess) {
                setBackgroundResource(android.R.color.transparent)
                (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "${item.bannerImage.width} : ${item.bannerImage.height}"
            } else {
                setBackgroundResource(R.color.popup_grey)
                (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainPopUpViewHolder =
        MainPopUpViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_popup, parent, false
            ), onItemClick
        )

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HomePopUpItem>() {
            override fun areItemsTheSame(oldItem: HomePopUpItem, newItem: HomePopUpItem): Boolean {
                // Identity uses full equality, so contents are compared, by linkUrl only, just for
                // items that are already equal.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: HomePopUpItem,
                newItem: HomePopUpItem,
            ): Boolean {
                return oldItem.linkUrl == newItem.linkUrl
            }
        }
    }
}
