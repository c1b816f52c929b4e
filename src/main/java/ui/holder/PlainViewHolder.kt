/*
 * RecyclerView holder that wraps a given View with no binding or extra state.
 */
package ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(
  view: View
) : RecyclerView.ViewHolder(view)
