package adcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.databinding.GolfContentBindingBase
import app.ui.base.BaseFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

/**
 * The daily report's subscription card, added for real reports that carry one: a tap opens the
 * purchase screen. Once shown it marks the report's last section (slot 7) ready.
 */
class DailyReportAdvancedAdCardFragment : BaseFragment<GolfContentBindingBase>() {
    override val layoutId: Int = R.layout.fragment_daily_report_advanced_ad_card

    private val statViewModel: DailyReportViewEventViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentLayout.setOnClickListener {
            startActivity(Intent(requireContext(), BillingClientActivity::class.java))
        }
        statViewModel.markReady(7)
    }
}
