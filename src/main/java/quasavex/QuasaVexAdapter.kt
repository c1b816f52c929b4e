/*
 * Builds every row in code, without a layout file. RowHolder creates the views once, and
 * onBindViewHolder fills them from a SwingItem and wires fresh listeners on each bind. The check
 * box state lives on the SwingItem itself (isSelected), which both the box and clearSelection
 * write, so a selection survives recycling. setItems hands ListAdapter a copy of the list, and
 * DIFF_CALLBACK decides which rows rebind.
 */
package quasavex

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.StorageHelper
import app.time.DateFormatter
import app.swing4.SwingOrientationTables
import swing.SwingItem

/**
 * The swing list's rows: check box, thumbnail, name, date / pose / club, score and a favourite
 * star. A tap opens the report, a long press asks to exclude an analysed swing (or says an
 * unanalysed one can't be changed); the row callbacks go to [itemListener].
 */
class QuasaVexAdapter(diffCallback: DiffUtil.ItemCallback<SwingItem>) :
    ListAdapter<SwingItem, QuasaVexAdapter.RowHolder>(diffCallback) {

    var itemListener: QuasaVexListener? = null

    /**
     * Copies the list because ListAdapter skips a submit of the very list it already holds.
     * committed runs once the diff is applied.
     */
    fun setItems(items: List<SwingItem>, committed: Runnable? = null) = submitList(items.toList(), committed)

    /** Unchecks every row. */
    fun clearSelection() {
        currentList.forEach { it.isSelected = false }
        // The items were changed in place, so a diff would see nothing; every row is rebound
        // instead, and none when the list is empty.
        notifyItemRangeChanged(0, itemCount)
    }

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val check = CheckBox(row.context)
        val thumbnail = ImageView(row.context)
        val name = TextView(row.context)
        val details = TextView(row.context)
        val score = TextView(row.context)
        val favorite = TextView(row.context)

        init {
            val texts = LinearLayout(row.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(name)
                addView(details)
                addView(score)
            }
            // This is 64 dp in pixels: at density 3.0 the thumbnail is 192 px square.
            val size = (64 * row.resources.displayMetrics.density).toInt()
            row.addView(check)
            row.addView(thumbnail, LinearLayout.LayoutParams(size, size))
            // Width 0 with weight 1 gives the text column all the width that the check box,
            // thumbnail and star leave.
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(favorite)
            favorite.textSize = 24f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        val context = holder.row.context
        holder.name.text = item.name
        holder.details.text = listOf(
            DateFormatter.formatIsoLocalPattern(item.swingDate),
            context.getString(SwingOrientationTables.getPoseLayoutId(item.dirType)),
            item.clubType.name,
        ).joinToString(" / ")
        // Unanalysed swings show no score. An analysed 87.46 shows as 87.5, formatted in the
        // default locale.
        holder.score.text = if (item.analyzed) "%.1f".format(item.score) else ""
        // A filled star for favourites, an outlined one otherwise, in colours that tell them apart.
        holder.favorite.text = if (item.favorite) "\u2605" else "\u2606"
        holder.favorite.setTextColor(if (item.favorite) Color.rgb(0x8A, 0x5A, 0x00) else Color.DKGRAY)
        // The thumbnail is a fixed file name inside the swing's media folder; without that file
        // the row shows a light grey square.
        val thumbnail = "${item.mediaPath}/.panorama_thumbnail.jpg"
        if (StorageHelper.fileExists(thumbnail)) holder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(thumbnail))
        else holder.thumbnail.setImageDrawable(ColorDrawable(Color.LTGRAY))

        // The old listener is removed first so that setting the box for this item does not report
        // a change for the item the recycled holder showed before.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = item.isSelected
        holder.check.setOnCheckedChangeListener { _, checked ->
            item.isSelected = checked
            itemListener?.updateSelectedState(item.id, checked)
        }
        // Passes the favourite state as it was bound, which is the state before the tap, as the
        // listener expects.
        holder.favorite.setOnClickListener { itemListener?.setSwingChecked(item.id, item.favorite) }
        holder.row.setOnClickListener { itemListener?.openAiReport(item.id, item.swingDate) }
        holder.row.setOnLongClickListener {
            if (item.analyzed) itemListener?.showAnalysisExcludeDialog(item.id)
            else itemListener?.showModifyNotAvailableDialog()
            // Returning true consumes the long press, so the tap listener does not fire as well.
            true
        }
    }

    companion object {
        /** Same row when the id matches; same contents when nothing shown changed. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SwingItem>() {
            override fun areItemsTheSame(oldItem: SwingItem, newItem: SwingItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SwingItem, newItem: SwingItem) = oldItem == newItem
        }
    }
}
