/*
 * Holds one pop-up page: its image_view, looked up once at construction, and the index click
 * callback the adapter supplies.
 */
package app.home.popup

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kr.co.jaltabex.zenlevik.R

class MainPopUpViewHolder(
    itemView: View,
    val onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.image_view)
}
