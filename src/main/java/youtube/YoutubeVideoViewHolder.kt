/*
 * Holds a card's binding so the adapter can fill its views on each bind.
 */
package youtube

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GolfIconBindingBase

class YoutubeVideoViewHolder(
    val binding: GolfIconBindingBase
) : RecyclerView.ViewHolder(binding.root)
