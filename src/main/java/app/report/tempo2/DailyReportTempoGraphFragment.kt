/*
 * Fragment that reads a list of swing tempo samples from its arguments under the key
 * argumentDailyReportTempoGraph and passes it to the tempo graph view in its layout. When the data
 * is missing or empty, it hides the graph instead.
 */
package app.report.tempo2

import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.DailyReportTempoBinding
import app.view2.makeGone
import androidx.core.os.BundleCompat as BundleSerializableCompat
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kr.co.jaltabex.zenlevik.R

class DailyReportTempoGraphFragment : BaseFragment<DailyReportTempoBinding>() {

    override val layoutId: Int
        get() = R.layout.daily_report_tempo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val serializable = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed BundleCompat lookup is used, and older releases
                // use the untyped getSerializable.
                BundleSerializableCompat.getSerializable(args, "argumentDailyReportTempoGraph", java.io.Serializable::class.java)
            } else {
                args.getSerializable("argumentDailyReportTempoGraph")
            }
        }
        // The cast checks only that the value is a List, because element types are erased at
        // runtime. A missing or non-list value becomes null.
        val data = serializable as? List<GFESwingTempo>
        if (data.isNullOrEmpty().not()) {
            // The non-null assertion holds because isNullOrEmpty returned false just above.
            binding.dailyReportTempoGraphView.setData(data!!)
        } else {
            binding.dailyReportTempoGraphView.makeGone()
        }
    }
}
