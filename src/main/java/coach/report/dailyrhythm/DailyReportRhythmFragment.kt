/*
 * Reads a serialized rhythm list from the fragment arguments and passes its GFESwingTempo entries
 * to the rhythm graph view. If no usable list arrives, the graph view is hidden instead.
 */
package coach.report.dailyrhythm

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.RhythmGraphBinding
import app.view2.makeGone
import java.io.Serializable
import kr.co.jaltabex.zenlevik.R

/**
 * 일일 리포트 리듬 그래프 프래그먼트
 */
class DailyReportRhythmFragment : BaseFragment<RhythmGraphBinding>() {
    override val layoutId = R.layout.fragment_daily_report_graph_rhythm
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val serializable: Serializable? = arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions fall back to
            // the deprecated untyped call with the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("UNCHECKED_CAST")
                it.getSerializable("argumentDailyReportRhythmGraph", Any::class.java as Class<Serializable>)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("argumentDailyReportRhythmGraph")
            }
        }
        // The safe cast gives null for missing arguments or for a value that is not a List, and
        // both cases then hide the graph.
        val rhythmList = serializable as? List<*>

        if (rhythmList.isNullOrEmpty()) {
            binding.dailyReportRhythmGraphView.makeGone()
        } else {
            // filterIsInstance drops every element that is not a GFESwingTempo. A non-empty list
            // holding only other types therefore reaches setData as an empty list instead of
            // hiding the view.
            binding.dailyReportRhythmGraphView.setData(rhythmList.filterIsInstance<GFESwingTempo>())
        }
    }


}
