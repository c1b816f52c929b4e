/*
 * Draws two bar pairs that compare an earlier and a later ImprovedProblemItem, both read from the
 * fragment arguments. Each pair is labelled with its severityThreshold percentage and its date.
 * onViewCreated reads both items first and stops if either is missing. It then sizes the correct
 * and error bars of each record through toBarHeight and rounds the bar that stands alone when the
 * other share is zero. Last, it writes the change in severityThreshold between the two records.
 */
package app.report.improvement

import android.os.Build
import android.os.Bundle
import android.view.View
import app.R
import app.databinding.DetailBaseBinding
import app.support2.UiHelper
import app.text.formatHundredScaleOneDecimal
import app.text.formatThousandScaleOneDecimal
import app.time.DateFormatter
import app.ui.base.BaseFragment
import model.ImprovedProblemItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 일일 리포트 상세 화면 중 개선된 자세 그래프 화면
 * 이전기록, 최근기록 그래프 표시
 * 이전기록, 최근기록의 날짜, 개선된 비율을 표시
 */
class DailyImprovementGraphFragment : BaseFragment<DetailBaseBinding>() {

    // region Override variables
    /**
     *  이 프래그먼트에서 사용하는 레이아웃 ID 반환
     */
    override val layoutId: Int = R.layout.detail_base
    // endregion

    /**
     * 퍼센트 값을 픽셀 높이로 변환하는 함수 (그래프 최대 높이 80)
     */
    private fun Float.toBarHeight(): Int {
        // A value of 50 gives 0.5 * 80 = 40 dp, which is then converted to pixels. Values are not
        // clamped, so inputs outside 0 to 100 give heights below 0 or above 80 dp.
        val ratio = this / 100f // 0~100 범위를 0~1로 변환
        return UiHelper.dpToPx(ratio * 80f, currentContext)
    }

    /**
     * 프래그먼트가 생성된 후 호출되는 메서드
     *
     * @param view 현재 View
     * @param savedInstanceState Bundle 객체
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 전달 데이터가 없으면 그래프를 표시하지 않음
        val beforeData = arguments?.let {
            // API 33 and later use the typed getSerializable. Older levels use the untyped call
            // with a safe cast, so an entry of another type becomes null and the method returns
            // without drawing anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("dailyReportImprovementGraphBeforeData", ImprovedProblemItem::class.java)
            } else {
                it.getSerializable("dailyReportImprovementGraphBeforeData") as? ImprovedProblemItem
            }
        } ?: return

        // The later record is required too. If it is missing, the earlier one has been read but
        // nothing has been written to the binding yet.
        val afterData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("dailyReportImprovementGraphAfterData", ImprovedProblemItem::class.java)
            } else {
                it.getSerializable("dailyReportImprovementGraphAfterData") as? ImprovedProblemItem
            }
        } ?: return

        binding.apply {
            // Heights are set on the existing layout params in onViewCreated, before the first
            // layout pass, so they are used when the bars are first measured.
            viewImprovementBefore.layoutParams.height = beforeData.correctPercentage.toBarHeight()
            viewImprovementBeforeError.layoutParams.height = beforeData.errorPercentage.toBarHeight()

            // Only one bar gets the left-rounded background. The error bar gets it when the
            // correct share is zero, otherwise the correct bar gets it when the error share is
            // zero. If both are zero, only the error bar changes.
            if (beforeData.correctPercentage == 0f)
                viewImprovementBeforeError.setBackgroundResource(R.drawable.bg_summary_left_round)
            else if (beforeData.errorPercentage == 0f)
                viewImprovementBefore.setBackgroundResource(R.drawable.bg_summary_left_round)

            dataBefore.text = "${beforeData.severityThreshold.formatThousandScaleOneDecimal()}%"

            // SimpleDateFormat.parse throws ParseException when createdAt does not start with a
            // date in this pattern. The parsed date goes to formatShortDate, and orEmpty shows
            // blank text when that returns null.
            val beforeDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(beforeData.createdAt)
            dateBefore.text = DateFormatter.formatShortDate(beforeDate).orEmpty()
        }

        binding.apply {
            viewImprovementAfter.layoutParams.height = afterData.correctPercentage.toBarHeight()
            viewImprovementAfterError.layoutParams.height = afterData.errorPercentage.toBarHeight()

            // Follows the same background rule as the earlier record.
            if (afterData.correctPercentage == 0f)
                viewImprovementAfterError.setBackgroundResource(R.drawable.bg_summary_left_round)
            else if (afterData.errorPercentage == 0f)
                viewImprovementAfter.setBackgroundResource(R.drawable.bg_summary_left_round)

            dataAfter.text = "${afterData.severityThreshold.formatThousandScaleOneDecimal()}%"

            val afterDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(afterData.createdAt)

            dateAfter.text = DateFormatter.formatShortDate(afterDate).orEmpty()
        }

        binding.apply {
            // Subtracts the earlier threshold from the later one, so the rate is negative when the
            // later value is lower. It uses formatHundredScaleOneDecimal, not the formatter used
            // for the two record labels.
            beforeAfterRate.text = "${(afterData.severityThreshold - beforeData.severityThreshold).formatHundredScaleOneDecimal()}%"
        }
    }
}
