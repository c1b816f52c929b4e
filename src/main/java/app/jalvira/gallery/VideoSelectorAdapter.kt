/*
 * Shows gallery videos in a grid where every position but the last is a video row and the last
 * position is a section row with settings and permission actions. The view type is chosen by
 * position rather than by item, so the list's last element is never drawn as a video. The click
 * handlers are read from the mutable fields when a view holder is created, so they must be set
 * before rows are created. DIFF_CALLBACK drives ListAdapter's diffing when a new list is
 * submitted.
 */
package app.jalvira.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.view2.makeGone
import app.view2.makeVisible
import app.ui.helpers.safeImageLoadWithErrorImage
import app.swing.SwingVideoMetadata
import app.swing.AnalyzableType
import app.databinding.ListBinding
import app.databinding.ResultBinding
import ui.swing.list.ListItemViewHolder
import ui.swing.list.ListSectionViewHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kr.co.jaltabex.zenlevik.R
import java.util.Locale

class VideoSelectorAdapter : ListAdapter<SwingVideoMetadata, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    var itemClickListener: GalleryItemClickHandler? = null
    var settingsClickListener: PermissionSettingsAction? = null
    var permissionClickListener: PermissionAction? = null
    var hideActions: Boolean = false
    val placeholderItem = SwingVideoMetadata()
    /**
     * The id is the position, so an item that moves in the list gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getItemCount(): Int {
        return currentList.size
    }
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SwingVideoMetadata> = object : DiffUtil.ItemCallback<SwingVideoMetadata>() {
            override fun areItemsTheSame(oldItem: SwingVideoMetadata, newItem: SwingVideoMetadata): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: SwingVideoMetadata, newItem: SwingVideoMetadata): Boolean = oldItem.uri == newItem.uri
        }
    }
    /**
     * For example, with 5 items, positions 0 to 3 get type 1 and position 4 gets type 2. With an
     * empty list lastIndex is -1, so no position matches.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == currentList.lastIndex) 2 else 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val itemBinding = ResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListItemViewHolder(itemBinding, itemClickListener)
            }
            2 -> {
                val sectionBinding = ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListSectionViewHolder(sectionBinding, settingsClickListener, permissionClickListener)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ListItemViewHolder -> {
                val item = currentList[position]
                // The listener captures this position's item, so a holder that is rebound to
                // another item gets a new listener on each bind.
                holder.binding.root.setOnClickListener {
                    holder.setOnClickListener(item)
                }
                // Load image
                val imgView: ImageView = holder.binding.jalviRaVideoSelectorThumbnail
                val requestOptions = RequestOptions().transform(CircleCrop())
                imgView.safeImageLoadWithErrorImage(requestOptions, item.thumbnail, R.drawable.ic_banner)

                // The duration is shown as total minutes and seconds, so values of an hour or more
                // show minutes above 59; for example 3,723,000 ms shows as 62:03.
                val durationMs = item.duration.toLong()
                val time = String.format(Locale.getDefault(), "%02d:%02d", durationMs / 60000, durationMs / 1000 % 60)
                holder.binding.titleText.text = time
                // The divider is hidden for ANALYZABLE videos and shown for every other type.
                val divider = if(item.analyzableType == AnalyzableType.ANALYZABLE) View.GONE else View.VISIBLE
                holder.binding.divider.visibility = divider
            }
            is ListSectionViewHolder -> {
                if(hideActions) holder.binding.root.makeVisible()
                else holder.binding.root.makeGone()
            }
        }
    }
}
