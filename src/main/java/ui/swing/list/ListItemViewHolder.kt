package ui.swing.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTextImageBaseBinding
import app.jalvira.gallery.GalleryItemClickHandler
import app.swing.SwingVideoMetadata

/**
 * Holds the binding and listener only; no binding or click wiring happens in this class.
 */
class ListItemViewHolder(
    val binding: ViewTextImageBaseBinding,
    val listener: GalleryItemClickHandler?
) : RecyclerView.ViewHolder(binding.root) {

    /** A tap on the row hands its video to the gallery's click handler. */
    fun setOnClickListener(item: SwingVideoMetadata) {
        listener?.invoke(item)
    }
}
