/*
 * Holds the inflated icon-and-label binding and the click callback that the adapter passes in at
 * creation.
 */
package calnoro

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBaseBinding

class CalnoRoViewHolder(
    val binding: IconTextBaseBinding,
    val onClickItem: (iconIdx: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root)
