/*
 * Binds SwingItem rows into list cells and turns their button taps into SwingItemListener calls.
 * ListAdapter diffs each submitted list with diffCallback. onBindViewHolder then fills a
 * SwingViewHolder's text, icons, thumbnail and expanded panel from the row. The views' click
 * listeners call the holder's callback properties, and the same bind pass points those properties
 * at listener methods for that row. The listener is read at tap time, so it can be set or replaced
 * after binding.
 */
package quasavex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.image.StorageHelper
import app.locale.LocaleHelper
import app.text.formatHundredScaleOneDecimal
import app.text.replaceTokens
import app.view2.makeGone
import app.view2.makeVisible
import app.practice.model.SwingItem
import app.swing4.SwingOrientationTables
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoadFromResource
import app.ui.helpers.safeImageLoad
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Adapter for table rows */
class SwingAdapter(diffCallback: DiffUtil.ItemCallback<SwingItem>) :
    ListAdapter<SwingItem, SwingViewHolder>(diffCallback) {
    /**
     * Receives every row action, and taps do nothing while it is null.
     */
    var listener: SwingItemListener? = null

    companion object {
        /**
         * Identity is the swingId, so a changed row with the same swingId is updated in place.
         * Contents compare only swingId, title, isFavorite and isExpanded.
         */
        val diffCallback =
            object : DiffUtil.ItemCallback<SwingItem>() {
                override fun areItemsTheSame(
                    oldItem: SwingItem,
                    newItem: SwingItem,
                ): Boolean = oldItem.swingId == newItem.swingId

                override fun areContentsTheSame(
                    oldItem: SwingItem,
                    newItem: SwingItem,
                ): Boolean =
                    (oldItem.swingId == newItem.swingId) &&
                        (oldItem.title == newItem.title) &&
                            (oldItem.isFavorite == newItem.isFavorite) &&
                                oldItem.isExpanded == newItem.isExpanded
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwingViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(2131558772, parent, false)
        return SwingViewHolder(view)
    }

    override fun onBindViewHolder(holder: SwingViewHolder, position: Int) {
        var row: SwingItem = currentList[holder.bindingAdapterPosition]

        if (row.isFavorite) {
            holder.bookmarkButton.setImageResource(2131231511)
        } else {
            holder.bookmarkButton.setImageResource(2131231512)
        }

        // A tap asks the listener to set the inverted favourite flag. The icon changes only after
        // a list with a different isFavorite is submitted and the row is rebound.
        holder.bookmarkButton.setOnClickListener {
            holder.onShareClick()
        }

        // The stored dateString is read as GMT and shown in the device time zone, so a stored
        // 14:30:00 appears as 23:30:00 on a UTC+9 device.
        val utcPattern = "yyyy-MM-dd HH:mm:ss"
        val utcFormat = SimpleDateFormat(utcPattern, Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("GMT")
        // A parse failure yields a null date instead of throwing, and the date text then ends up
        // empty.
        val utcDate = try {
            utcFormat.parse(row.dateString)
        } catch (e: Exception) {
            null
        }

        // Korean and Japanese locales get a numeric, year-first pattern, and all other locales get
        // a month-name pattern.
        val strDate = if (LocaleHelper.isKorean() || LocaleHelper.isJapanese()) {
            "yyyy.MM.dd, HH:mm:ss"
        } else {
            "MMM dd, yyyy, HH:mm:ss"
        }

        val formatterDateTime =
            SimpleDateFormat(strDate, Locale.getDefault())
        formatterDateTime.timeZone = TimeZone.getDefault()

        // The trailing ?: "" covers a null utcDate as well as a formatting failure.
        val converted = try {
            utcDate?.let { formatterDateTime.format(it) }
        } catch (e: Exception) {
            ""
        } ?: ""

        holder.dateText.text = converted

        // init score
        val resources = holder.itemView.context
        // The score text comes from a string resource whose tokens are replaced with the score
        // formatted to one decimal.
        val fmt = resources.getString(2132020088)
        val scoreStr = fmt.replaceTokens(row.score.formatHundredScaleOneDecimal())
        holder.lengthText.text = scoreStr

        holder.titleText.text = row.title

        // Builds "pose / club / hand" from three labels. The club label is one string for DRIVER,
        // another for IRON and a third for every other club type. The hand label is one string for
        // LEFT_HANDED and another for every other handedId.
        var txt =
            (holder.itemView.context.getString(SwingOrientationTables.getPoseLayoutId(row.poseDirection)) + " / ")
        when (row.clubType) {
            GFEClubType.DRIVER -> {
                txt += holder.itemView.context.getString(2132017805)
            }
            GFEClubType.IRON -> {
                txt += holder.itemView.context.getString(2132018101)
            }
            else -> {
                txt +=
                    holder.itemView.context.getString(
                        2132020062,
                    )
            }
        }

        txt += " / "
        txt +=
            holder.itemView.context.getString(
                if (row.handedId == GFEHandedId.LEFT_HANDED) {
                    2132018130
                } else {
                    2132019756
                },
            )
        holder.detailsText.text = txt

        // A tap flips holder.isSelected and reports the new value. The favourite icon is not
        // redrawn here, and the next bind resets isSelected from row.isSelected.
        holder.favoriteButton.setOnClickListener {
            holder.isSelected = !holder.isSelected
            holder.onFavoriteToggled(holder.isSelected)
        }
        holder.deleteButton.setOnClickListener {
            holder.onMoreClick()
        }

        holder.badgeView.visibility = if (row.isBadgeHidden) View.GONE else View.VISIBLE
        holder.isSelected = row.isSelected

        if (holder.isSelected) {
            holder.favoriteButton.setImageResource(2131231487)
        } else {
            holder.favoriteButton.setImageResource(2131231489)
        }

        holder.thumbnailView.setOnClickListener {
            holder.onViewClick()
        }

        val pathMedia = row.mediaPath
        val thumbnailMedia = "$pathMedia/.panorama_thumbnail.jpg"

        val imageView = holder.thumbnailView
        if (StorageHelper.fileExists(thumbnailMedia)) {
            imageView.safeImageLoadFromResource(thumbnailMedia)
        } else {
            imageView.safeImageLoad(2131231841)
        }

        // Holders are recycled, so the collapsed defaults are restored first. Without this, a row
        // could keep the expanded panel of a previously bound row.
        holder.expandedPanel.makeGone()
        holder.saveButton.makeVisible()

        // Expanded rows swap activeView for the panel. Save and share both reach onMoreClicked,
        // edit reaches onSwingRenamed and remove reaches onSwingDeleted.
        if (row.isExpanded) {
            holder.activeView.makeGone()
            holder.expandedPanel.makeVisible()
            holder.saveButton.makeVisible()

            holder.saveButton.setOnClickListener {
                holder.onRowClick()
            }

            holder.expandedPanel
                .findViewById<Button>(R.id.panelButtonEditSwing)
                .setOnClickListener {
                    holder.onViewClick()
                }

            val btnRemove = holder.expandedPanel.findViewById<Button>(R.id.panelButtonRemoveSwing)
            btnRemove.setOnClickListener {
                holder.onMoreClick()
            }

            val btnShare = holder.expandedPanel.findViewById<Button>(R.id.panelButtonShareSwing)
            btnShare.setOnClickListener {
                holder.onRowClick()
            }
        } else {
            holder.activeView.makeVisible()
            holder.saveButton.makeGone()
        }

        // The callbacks capture the row from this bind, so a tap reports that row's swingId and
        // title until the holder is bound again.
        val currentItem = currentList[holder.bindingAdapterPosition]

        // These properties are assigned after the click listeners above. That still works because
        // each listener reads the holder property when tapped, not when it is attached.
        holder.onShareClick = {
            listener?.onFlagChanged(currentItem.swingId, !currentItem.isFavorite)
        }

        holder.onFavoriteToggled = { isFavorite ->
            listener?.onLikeChanged(currentItem.swingId, isFavorite)
        }

        holder.onViewClick = {
            listener?.onSwingRenamed(currentItem.swingId, currentItem.title)
        }

        holder.onMoreClick = {
            listener?.onSwingDeleted(currentItem.swingId)
        }

        holder.onRowClick = {
            listener?.onMoreClicked()
        }
    }
}
