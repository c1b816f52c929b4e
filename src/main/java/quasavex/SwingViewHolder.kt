/*
 * Holds one swing row's views, looked up once when the holder is built, plus the callbacks
 * SwingAdapter reassigns on every bind. The adapter's click listeners invoke onRowClick,
 * onShareClick, onViewClick, onFavoriteToggled and onMoreClick at tap time, and each is a no-op
 * until the first bind.
 */
package quasavex

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.jaltabex.zenlevik.R

class SwingViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    /**
     * Tracks the favourite button's state: it is set from the row on bind and flipped by each tap.
     */
    var isSelected: Boolean = false

    var onRowClick: () -> Unit = {}

    var onShareClick: () -> Unit = {}

    var onViewClick: () -> Unit = {}

    var onFavoriteToggled: (Boolean) -> Unit = {}

    var onMoreClick: () -> Unit = {}

    val badgeView: ImageView = view.findViewById(R.id.swingBadge)

    val bookmarkButton: ImageButton = view.findViewById(R.id.favoriteButton)

    val dateText: TextView = view.findViewById(R.id.swingDateText)

    val deleteButton: ImageButton = view.findViewById(R.id.optionsButton)

    val detailsText: TextView = view.findViewById(R.id.swingInfoText)

    val favoriteButton: ImageButton = view.findViewById(2131365155)

    val lengthText: TextView = view.findViewById(2131365213)

    val thumbnailView: ImageView = view.findViewById(2131365160)

    val titleText: TextView = view.findViewById(2131365161)

    val saveButton: Button = view.findViewById(2131365153)

    val activeView: View = view.findViewById(2131365152)

    val expandedPanel: View = view.findViewById(2131365154)
}
