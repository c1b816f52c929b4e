/*
 * Keeps the posture card's score, title, date, count and completion tag views as fields taken from
 * the inflated binding, so PostureHistoryAdapter can fill them while binding.
 */
package history.posture

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TagItemBindingBase
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag

class PostureCardHolder(val binding: TagItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
    val scoreView: GFTextView = binding.dalneDorCardScore
    val problemTitleView: GFTextView = binding.dalneDorProblemTitle
    val dateView: GFTextView = binding.dalneDorCardDate
    val countView: GFTextView = binding.dalneDorCardCount
    val completeTag: GFTag = binding.dalneDorCardCompleteTag
}
