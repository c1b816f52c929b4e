/*
 * Once its view exists, marks the activity-shared daily-report view model ready with 7 and sets a
 * click handler, tag 8, on the content layout.
 */
package view.settings

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.action.TaggedCallback
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.databinding.GolfContentBindingBase
import app.ui.click.ClickHandler
import app.ui.base.BaseFragment

class NotificationSettingsFragment : BaseFragment<GolfContentBindingBase>() {

    override val layoutId = 2131558558
    // Shared with the host activity
    val dailyReportViewModel by viewModels<DailyReportViewEventViewModel>({requireActivity()})


    /**
     * Registered in a field initializer, before the fragment is created, as the activity-result
     * API requires; results go to a TaggedCallback of kind 24.
     */
    val billingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaggedCallback(target = this, kind = 24)
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    dailyReportViewModel.markReady(7)
        binding.contentLayout.setOnClickListener(ClickHandler(this, 8))
    }
}
