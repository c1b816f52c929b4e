package app.galvero.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galvero.SolleVelItem

/**
 * The practice feedback screen's swing grid: one cell per goal swing, coloured by how the drilled
 * problem turned out in that swing (blank cells for swings not yet taken). The cell at [position],
 * the swing just analysed, is drawn raised.
 */
class GalveRoAdapter(val mode: Int) : RecyclerView.Adapter<GalveRoAdapter.CellHolder>() {
    private val items = ArrayList<SolleVelItem>()

    var position: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun addItems(list: List<SolleVelItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val size = (parent.resources.displayMetrics.density * 24).toInt()
        return CellHolder(View(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        })
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val view = holder.itemView
        view.setBackgroundColor(view.context.getColor(items[position].severity.color))
        view.alpha = if (position == this.position) 1f else 0.6f
    }

    class CellHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
