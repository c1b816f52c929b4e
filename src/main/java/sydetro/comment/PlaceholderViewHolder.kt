/*
 * Holds a placeholder row's binding, used for entries of no known kind; the adapter sets its
 * background.
 */
package sydetro.comment

import app.databinding.GfcViewSydeTroDetailCommentPlaceholderBinding

import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(val binding: GfcViewSydeTroDetailCommentPlaceholderBinding) :
    RecyclerView.ViewHolder(binding.root)
