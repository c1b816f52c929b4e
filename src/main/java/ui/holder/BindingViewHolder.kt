/*
 * RecyclerView holder that keeps a TextBinding and uses its root as the item view.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding

class BindingViewHolder(
  val binding: TextBinding
) : RecyclerView.ViewHolder(binding.root)
