/*
 * Binds each ReportDetailItem to one swing page. A page shows the swing caption, status badge,
 * rhythm and four timing values, posture score and problem, and three feedback goal lines. The
 * adapter computes what each line means and the holder's applyGoal turns that into text and color.
 * handedId must be assigned before the first bind, and goalRhythm feeds the back-swing margin. The
 * listener is handed to each holder when the holder is created.
 */
package ixberio

import app.action.MultiActionCallback
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatsBindingBase
import feedback.FeedbackCategory
import feedback.FeedbackItem
import feedback.PauseLevel
import feedback.TempoBand
import feedback.TempoResult
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import problem.PostureProblemInfo
import problem.ProblemType
import report.ReportDetailItem
import score.mapPracticeScoreToColor
import app.support2.CommonUtils
import app.text.formatHundredScaleOneDecimal
import app.text.HandedDirectionText.getHandedDirectionLabel
import app.text.getSwingLabel
import app.text.replaceTokens
import app.view2.makeGone
import app.view2.makeVisible

class IxbeRioAdapter(diffCallback: DiffUtil.ItemCallback<ReportDetailItem>) :
    ListAdapter<ReportDetailItem, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * A single shared instance, which the fragment passes to the constructor for every adapter
         * it builds.
         */
        val DIFF_CALLBACK = ItemDiffCallback()
    }

    /**
     * Reading this in onBindViewHolder before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handedId: GFEHandedId

    /**
     * With the default of 0 the back-swing margin is 0 in both branches below, because both
     * multiply by this value.
     */
    var goalRhythm = 0f
    var listener: MultiActionCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IxbeRioViewHolder(
            StatsBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val localHandedId = handedId
        val localGoalRhythm = goalRhythm
        val item = getItem(position)

        // The cast holds because onCreateViewHolder only creates IxbeRioViewHolder.
        with(holder as IxbeRioViewHolder) {
            // The caption number is the adapter position plus one, so position 0 is labelled as
            // swing 1.
            binding.apply {
                // 상단 설정
                captionView.text = getStringRes(R.string.swing).replaceTokens(
                    getSwingLabel(position + 1)
                )
                // 상태 설정
                item.status?.also { data ->
                    statusView.setBackgroundResource(data.colorResId)
                    statusView.text = statusView.resources.getText(data.textRes)
                } ?: run {
                    // Clearing the background and text matters because recycled holders would
                    // otherwise keep the previous item's badge.
                    statusView.setBackgroundResource(0)
                    statusView.text = ""
                }
                // 측정 데이터, 없으면 0으로 표시
                val metadata = item.metadata
                // When metadata is null, the rhythm and all four times show 0, and the three
                // feedback lines further down are not touched at all.
                val tempoValue = metadata?.rhythm ?: 0f
                labelView.text = getStringRes(R.string.rhythm_value).replaceTokens(
                    formatHundredScaleOneDecimal(tempoValue)
                )
                unitTwoView.text = formatValue(metadata?.totalTime() ?: 0f)
                titleView.text = formatValue(metadata?.backSwingTime ?: 0f)
                valueView.text = formatValue(metadata?.downSwingTime ?: 0f)
                detailView.text = formatValue(metadata?.pauseAtTopTime ?: 0f)
                // 자세 정보 -> 점수 및 문제 인덱스
                val idx = item.problemIdx ?: ProblemType.INVALID.value
                val score = item.score
                // A null score leaves the text empty, but the color is still set from
                // mapPracticeScoreToColor(null).
                actionView.text = score?.let { v ->
                    formatHundredScaleOneDecimal(v)
                }
                actionView.setTextColor(
                    actionView.context.getColor(
                        mapPracticeScoreToColor(score)
                    )
                )
                // 중하단 설정
                val problemType = ProblemType.fromValue(idx)
                // 정보가 있을 경우 뷰 표시
                if (problemType == ProblemType.INVALID) {
                    // INVALID is also reached when problemIdx is null. In that case the title and
                    // layout are hidden and footerUnitView is left unchanged.
                    practiceIxraToReportPostureProblemLayout.makeGone()
                    practiceIxraToReportPostureProblemTitle.makeGone()
                } else {
                    val problemInfo = PostureProblemInfo.from(
                        idx
                    )
                    // The problem's string is passed with the handedness so the label can follow
                    // the player's direction.
                    footerUnitView.text = getHandedDirectionLabel(
                        getStringRes(problemInfo.stringResId), localHandedId
                    )
                    practiceIxraToReportPostureProblemTitle.text = getStringRes(R.string.need_improve) + getStringRes(R.string.colon)
                    practiceIxraToReportPostureProblemTitle.makeVisible()
                    practiceIxraToReportPostureProblemLayout.makeVisible()
                    // 리스너 설정
                    // A click opens the problem's guide through the adapter's listener.
                    practiceIxraToReportPostureProblemLayout.setOnClickListener { listener?.invoke(idx) }
                }
                // 하단별 설정
                metadata?.also { data ->
                    // 백스윙 리듬
                    val tempo = TempoBand.fromValue(data.downSwingTime)
                    // The result's ideal becomes the back-swing value, and isWithinRange decides
                    // whether that line shows as none. The downswing line shows as none whenever
                    // the tempo band is positive.
                    val result = TempoResult.calculate(
                        wrist = localGoalRhythm,
                        downswing = data.downSwingTime,
                        backswing = data.backSwingTime,
                        suffix = tempo.isPositive,
                    )
                    // takeUnless yields null when the line is out of range and the downswing is at
                    // most 0.3, which falls back to goal × downswing. For example, with goal 3.0
                    // and downswing 0.25 the margin is 0.75, and with downswing 0.4 it is 0.9. The
                    // margin is only displayed when the line is out of range.
                    FeedbackItem(
                        category = FeedbackCategory.BACK_SWING_RHYTHM,
                        value = result.ideal,
                        displayValue = data.backSwingTime,
                        // 허용 오차: 기본은 목표 리듬의 30%, 범위 밖이고 다운스윙이 0.3 이하이면 다운스윙 비율 사용
                        margin = CommonUtils.roundFloatToThree((localGoalRhythm * 0.3f).takeUnless { !result.isWithinRange && data.downSwingTime <= 0.3f } ?: (localGoalRhythm * data.downSwingTime)),
                        isNone = result.isWithinRange
                    ).also { res -> applyGoal(practiceIxraToReportDetailBackSwingGoal, res) }
                    // 다운 스윙 템포
                    FeedbackItem(
                        category = FeedbackCategory.DOWNSWING_TEMPO,
                        value = tempo.value,
                        displayValue = data.downSwingTime,
                        margin = 0f,
                        isNone = tempo.isPositive,
                    ).also { res -> applyGoal(practiceIxraToReportDetailDownSwingGoal, res) }
                    // 톱 포즈
                    val pauseLevel = when {
                        // Pause bands are below 0.015 for P1, from 0.015 up to 0.205 for P2, and
                        // everything else for P3. For example, a 0.1 pause is P2.
                        data.pauseAtTopTime < 0.015f -> PauseLevel.P1
                        data.pauseAtTopTime >= 0.015f && data.pauseAtTopTime < 0.205f -> PauseLevel.P2
                        else -> PauseLevel.P3
                    }
                    // Only P2 marks the top pause as none, so applyGoal shows rhythm_none for it.
                    FeedbackItem(
                        category = FeedbackCategory.TOP_PAUSE,
                        value = pauseLevel.value,
                        displayValue = data.pauseAtTopTime,
                        margin = 0f,
                        isNone = pauseLevel == PauseLevel.P2,
                    ).also { res -> applyGoal(practiceIxraToReportDetailTopGoal, res) }
                }
            }
        }
    }

    /**
     * Items count as the same only when oldItem == newItem. Contents compare metadata, score and
     * problemIdx, so a change in status alone is not seen as a content change.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<ReportDetailItem>() {

        override fun areItemsTheSame(
            oldItem: ReportDetailItem,
            newItem: ReportDetailItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ReportDetailItem,
            newItem: ReportDetailItem
        ): Boolean {
            return oldItem.metadata == newItem.metadata
                    && oldItem.score == newItem.score
                    && oldItem.problemIdx == newItem.problemIdx
        }
    }

}
