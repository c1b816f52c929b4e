/*
 * Holds a card binding and reads strings through the bound root view's context.
 */
package app.drarelor

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractDalneDorCardBinding

class IxraToViewHolder(
    val binding: AbstractDalneDorCardBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun getString(resId: Int): String = binding.root.context.getString(resId)
}
