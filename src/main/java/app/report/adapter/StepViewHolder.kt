/*
 * Holds a step card's root view and looks up its title, subtitle and cover image views once, at
 * construction. Binding then reuses these views, and the root also acts as the click target.
 */
package app.report.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class StepViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val titleView: GFTextView = root.findViewById(R.id.txtStepTitle)
    val subtitleView: GFTextView = root.findViewById(R.id.txtStepSubtitle)
    val imageView: ImageView = root.findViewById(R.id.ivDrillCover)
}
