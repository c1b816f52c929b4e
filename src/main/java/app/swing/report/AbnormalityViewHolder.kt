/*
 * Holds the card binding so the adapter can fill its views on bind.
 */
package app.swing.report

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding2

class AbnormalityViewHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)
