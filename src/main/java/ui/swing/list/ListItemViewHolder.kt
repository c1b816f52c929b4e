package ui.swing.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTextImageBaseBinding
import app.jalvira.gallery.GalleryItemClickHandler

/**
 * Holds the binding and listener only; no binding or click wiring happens in this class.
 */
class ListItemViewHolder(
    val binding: ViewTextImageBaseBinding,
    private val listener: GalleryItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {

}
