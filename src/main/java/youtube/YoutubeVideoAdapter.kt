/*
 * Shows a list of YouTube video cards in a RecyclerView, each with a video title, thumbnail,
 * channel name and channel image. New lists arrive through submitList, and DIFF_CALLBACK matches
 * old and new items by video link URL, redrawing a card only when its item is no longer equal. A
 * tap on a card passes that item's video link URL to onVideoSelected, which the owner sets.
 */
package youtube

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GolfIconBindingBase
import app.ui.helpers.safeImageLoadFromResource
import app.ui.helpers.safeImageLoad
import app.youtube.YoutubeVideoAndChannelInfo
import com.bumptech.glide.request.RequestOptions
import kr.co.jaltabex.zenlevik.R

class YoutubeVideoAdapter : ListAdapter<YoutubeVideoAndChannelInfo, YoutubeVideoViewHolder>(DIFF_CALLBACK) {

    /**
     * Defaults to a no-op, so taps made before the owner assigns a handler do nothing.
     */
    var onVideoSelected: (videoLinkUrl: String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeVideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates with attachToRoot false because RecyclerView attaches the card itself.
        return YoutubeVideoViewHolder(
            GolfIconBindingBase.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: YoutubeVideoViewHolder, position: Int) {
        // The position is read when the card is clicked, so a later list change without a rebind
        // still reports the tapped item.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder no longer maps to an item, for example after its item
            // was removed, so the tap is ignored.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onVideoSelected(getItem(currentPosition).videoLinkUrl)
            }
        }
        with(getItem(position)) {
            with(holder.binding) {
                subtitleView.text = videoTitle
                viewItemYoutubeVideoThumbnail.safeImageLoadFromResource(videoThumbnailUrl)
                // The channel image also gets a drawable resource and Glide's circleCrop option.
                viewItemYoutubeVideoChannelProfileImage.safeImageLoad(
                    channelThumbnailUrl,
                    R.drawable.ic_launcher_background,
                    RequestOptions().circleCrop()
                )
                titleView.text = channelName
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<YoutubeVideoAndChannelInfo>() {
            override fun areItemsTheSame(
                oldItem: YoutubeVideoAndChannelInfo,
                newItem: YoutubeVideoAndChannelInfo
            ): Boolean {
                // Items count as the same when they share a video link URL.
                return oldItem.videoLinkUrl == newItem.videoLinkUrl
            }

            override fun areContentsTheSame(
                oldItem: YoutubeVideoAndChannelInfo,
                newItem: YoutubeVideoAndChannelInfo
            ): Boolean {
                // Contents are the same only when fully equal.
                return oldItem == newItem
            }
        }
    }
}
