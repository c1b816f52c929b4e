/*
 * Holds a blocked comment row's binding; the adapter sets its divider and indent.
 */
package sydetro.comment

import app.databinding.GfcViewCommentBlockedBinding

import androidx.recyclerview.widget.RecyclerView

class BlockedCommentViewHolder(val binding: GfcViewCommentBlockedBinding) :
    RecyclerView.ViewHolder(binding.root)
