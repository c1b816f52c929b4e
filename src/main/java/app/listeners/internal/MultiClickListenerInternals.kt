package app.listeners.internal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pager.PagerHolder
import app.pager.PagerSelector

// The last branch of app.listeners.MultiClickListener (its `else`, kind 20 and above): a selectable
// list adapter's row click under obfuscated names (`PagerSelector`, `PagerHolder.b()`). The adapter
// it serves is in no file of the tree and nothing creates the listener with this kind, so it stands
// here unchanged, outside the build.
class MultiClickListenerInternals(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            20 -> {
                // PagerSelector
                val pagerSelector = first as PagerSelector
                val holder = second as PagerHolder
                pagerSelector.selectedPosition = holder.b()
                // The old row is refreshed only if a previous selection existed; previousPosition
                // becomes the new selection either way. The callback runs before the new row is
                // redrawn.
                if (pagerSelector.previousPosition != RecyclerView.NO_POSITION) {
                    pagerSelector.notifyItemChanged(
                        pagerSelector.previousPosition
                    )
                    pagerSelector.previousPosition = pagerSelector.selectedPosition
                } else {
                    pagerSelector.previousPosition = pagerSelector.selectedPosition
                }
                pagerSelector.onPositionSelected.invoke(holder.b())
                pagerSelector.notifyItemChanged(
                    pagerSelector.selectedPosition
                )
            }
        }
    }
}
