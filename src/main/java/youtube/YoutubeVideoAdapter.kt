package youtube

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.GolfIconBindingBase
import app.ui.helpers.safeImageLoadFromResource
import app.ui.helpers.safeImageLoad
import app.youtube.YoutubeVideoAndChannelInfo
import com.bumptech.glide.request.RequestOptions
import kr.co.jaltabex.zenlevik.R

class YoutubeVideoAdapter : ListAdapter<YoutubeVideoAndChannelInfo, YoutubeVideoViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives the video link URL of the tapped card; does nothing by default.
     */
    var onVideoSelected: (videoLinkUrl: String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeVideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return YoutubeVideoViewHolder(
            GolfIconBindingBase.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: YoutubeVideoViewHolder, position: Int) {
        // The position is read when the listener is set, not when it is clicked, so a later list
        // change without a rebind could report a different item.
        holder.itemView.setOnClickListener {
            onVideoSelected(getItem(position).videoLinkUrl)
        }
        with(getItem(position)) {
            with(holder.binding) {
                subtitleView.text = videoTitle
                viewItemYoutubeVideoThumbnail.safeImageLoadFromResource(videoThumbnailUrl)
                // Falls back to the launcher background drawable and crops the channel image to a
                // circle.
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
                // Items count as the same only when fully equal, so any field change is treated as
                // a removal plus an insertion.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: YoutubeVideoAndChannelInfo,
                newItem: YoutubeVideoAndChannelInfo
            ): Boolean {
                // Contents are compared only by video link URL.
                return oldItem.videoLinkUrl == newItem.videoLinkUrl
            }
        }
    }
}
