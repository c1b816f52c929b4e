/*
 * Reads the current and previous swing tempo lists from the fragment arguments, hands them to the
 * graph view and sets up the previous-swing toggle. When the current list is absent, the graph
 * layout is hidden and no toggle is configured. The previous list is optional: when it is empty
 * the toggle and its title are hidden, otherwise the previous series starts visible and the toggle
 * drives it. Two global layout listeners finish once views are measured: one switches the toggle
 * on, the other caps the graph width.
 */
package app.ui.painters

import app.model.DailyReportSwingTempoGraphData
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.AbstractDailyReportTempoBinding
import app.view2.makeGone
import app.view2.makeVisible
import java.io.Serializable
import kr.co.jaltabex.zenlevik.R

class TempoDistributionFragment : BaseFragment<AbstractDailyReportTempoBinding>() {
    override val layoutId = R.layout.fragment_daily_report_tempo_distribution
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument list is read with the typed getSerializable overload from API 33 and the
        // deprecated one below it; a missing bundle, absent key or non-List value yields null.
        binding.apply {
            // 현재 스윙의 템포 리스트 데이터 설정
            val currentTempoList = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("UNCHECKED_CAST")
                    args.getSerializable("PARAM_SWING_TEMPO_LIST", Any::class.java as Class<Serializable>)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable("PARAM_SWING_TEMPO_LIST")
                }
            } as? List<*>
            if (currentTempoList == null) {
                dailyReportTempoDistributionGraphMainLayout.makeGone()
            } else {
                // Elements of any other type are dropped, so a list of unrelated objects gives the
                // graph an empty series.
                graphView.swingTempoList = currentTempoList.filterIsInstance<DailyReportSwingTempoGraphData>()

                // 이전 스윙의 템포 리스트 데이터 설정
                val prevTempoList = arguments?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        @Suppress("UNCHECKED_CAST")
                        args.getSerializable("PARAM_PREV_SWING_TEMPO_LIST", Any::class.java as Class<Serializable>)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getSerializable("PARAM_PREV_SWING_TEMPO_LIST")
                    }
                } as? List<*> ?: emptyList<Any>()
                // An absent previous list becomes empty here, which leads to the branch that hides
                // the toggle and its title.
                graphView.prevSwingTempoList = prevTempoList.filterIsInstance<DailyReportSwingTempoGraphData>()

                // 이전 스윙 이력 유무에 따라 이전 스윙 토글버튼 설정
                if (prevTempoList.isEmpty()) {
                    dailyReportTempoDistributionGraphToggleButtonTitle.makeGone()
                    dailyReportTempoDistributionGraphToggleButton.makeGone()
                } else {
                    dailyReportTempoDistributionGraphToggleButtonTitle.makeVisible()
                    dailyReportTempoDistributionGraphToggleButton.makeVisible()
                    graphView.prevSwingVisibility = true
                    dailyReportTempoDistributionGraphToggleButton.setOnColor(R.color.gf_primary)
                    dailyReportTempoDistributionGraphToggleButton.setToggleButtonClick { isOn ->
                        graphView.prevSwingVisibility = isOn
                    }
                    dailyReportTempoDistributionGraphToggleButton.viewTreeObserver.addOnGlobalLayoutListener(ToggleVisibilityListener(this))
                }
            }

            // 그래프의 최대 가로 길이 288dp로 고정
            graphView.viewTreeObserver.addOnGlobalLayoutListener(TempoGraphLayoutListener(this, this@TempoDistributionFragment))
        }
    }
}
