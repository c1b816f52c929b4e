/*
 * Holds a deleted comment row's binding; the adapter sets its divider and indent.
 */
package sydetro.comment

import app.databinding.GfcViewSydeTroDetailDeletedCommentBinding

import androidx.recyclerview.widget.RecyclerView

class DeletedCommentViewHolder(val binding: GfcViewSydeTroDetailDeletedCommentBinding) :
    RecyclerView.ViewHolder(binding.root)
