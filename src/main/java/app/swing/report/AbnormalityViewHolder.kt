package app.swing.report

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding

/**
 * Holds the row binding so binding can reach its views directly.
 */
class AbnormalityViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
