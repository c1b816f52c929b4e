/*
 * Turns AiReportSolleVelListItem rows into list cards and reports each tap by its adapter
 * position. Rows are diffed through DIFF_CALLBACK, which takes problemType as a row's identity and
 * compares contents with data-class equality. The highlight comes from the adapter's own
 * selectedPosition, and the label text depends on handedId. The owner sets both before binding,
 * and neither setter refreshes rows that are already bound. Each bind sets every view state in
 * both branches, because a recycled holder keeps whatever the previous row left.
 */
package sollevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SolleVelScoreBaseBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import problem.PostureProblemInfo
import app.score.ScoreLevel
import app.text.HandedDirectionText
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible

class SolleVelAdapter(diffCallback: DiffUtil.ItemCallback<AiReportSolleVelListItem>) :
    ListAdapter<AiReportSolleVelListItem, RecyclerView.ViewHolder>(diffCallback) {

// Fields
    var onProblemSelected: (Int) -> Unit = {}

    /**
     * Index of the highlighted row. The default of -1 matches no position, so no row is
     * highlighted. The item's own isSelected field is not read here; the owner converts it into
     * this index.
     */
    var selectedPosition = -1

    /**
     * Used for every label bound after it is set. Until setHandedId is called, labels use the
     * right-handed default.
     */
    private var handedId: GFEHandedId = GFEHandedId.RIGHT_HANDED

// Public methods

    fun setHandedId(handedId: GFEHandedId) {
        this.handedId = handedId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates SolleVelViewHolder.
        val viewHolder = holder as SolleVelViewHolder

        val problemItem = getItem(position)
        val isSelected = (position == selectedPosition)
        val problemType = problemItem.problemType
        val severity: GFESolleVelSeverity = problemItem.problemSeverity
        val handedId = this.handedId
        val b = viewHolder.binding

        // 이벤트를 받을 뷰
        viewHolder.itemView.setOnClickListener {
            // Reads the position when the click happens rather than the position from bind time,
            // since the row may have moved without being rebound. NO_POSITION means the holder is
            // being removed or the list is waiting on an update.
            val currentPosition = viewHolder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onProblemSelected(currentPosition)
        }

        b.iconView.isSelected = isSelected
        b.cardLayout.setBackgroundResource(if (isSelected) R.drawable.card_bg_select else R.drawable.card_bg_default)

        // 주요 문제가 아니면 문제 타이틀 숨김
        if (problemItem.isMainProblem) {
            b.aiReportSolleVelItemMainProblemTitle.makeVisible()
        } else {
            b.aiReportSolleVelItemMainProblemTitle.makeGone()
        }

        // 문제 라벨
        val labelResId = PostureProblemInfo.from(problemType).stringResId
        b.valueText.text = HandedDirectionText.getHandedDirectionLabel(b.root.context.getString(labelResId), handedId)

        // 신호등 레벨
        val theme = when (severity) {
            // BEST maps to GOOD and WRONG maps to BAD; every other severity falls through to OKAY.
            GFESolleVelSeverity.BEST -> ScoreLevel.GOOD
            GFESolleVelSeverity.WRONG -> ScoreLevel.BAD
            else -> ScoreLevel.OKAY
        }
        b.levelIndicator.setScoreLevel(theme)

        // 스코어 그래프
        val isEnableGraph = problemItem.isScoreGraphEnabled
        b.scoreGraph.setIsEnableGraph(isEnableGraph)
        // 스코어 텍스트
        if (isEnableGraph) {
            // The score is shown with two decimals, coloured by severity. When the graph is off, the
            // dash the posture title shows there is shown, in its colour.
            val score = problemItem.problemScore
            b.scoreGraph.problemScore = score
            b.subtitleText.text = TextFormats.formatTwoDecimalPlain(score)
            b.subtitleText.setTextColor(b.root.context.getColor(severity.textColor))
        } else {
            b.subtitleText.setText(R.string.select_problem_item_collector)
            b.subtitleText.setTextColor(b.root.context.getColor(R.color.select_problem_item_collector))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to itself.
        val binding = SolleVelScoreBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SolleVelViewHolder(binding)
    }

// Nested

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AiReportSolleVelListItem>() {
            override fun areContentsTheSame(
                oldItem: AiReportSolleVelListItem,
                newItem: AiReportSolleVelListItem
            ): Boolean {
                // Compares all six properties, so a change to the score, the severity or any flag
                // rebinds the row.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: AiReportSolleVelListItem,
                newItem: AiReportSolleVelListItem
            ): Boolean {
                // Identity is the problemType alone. When an item's isSelected changes, DiffUtil
                // treats it as an in-place update of the same item.
                return oldItem.problemType == newItem.problemType
            }
        }
    }
}
