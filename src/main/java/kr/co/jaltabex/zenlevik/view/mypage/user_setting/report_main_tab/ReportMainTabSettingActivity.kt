package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import app.action.TaggedCallback
import app.callbacks2.BackPressCallback
import app.databinding.RadioNavigationBinding
import app.dialog3.LoadingDialogFragment
import app.settings.reportmain.collectIsDataChangedSuccess
import app.settings.reportmain.collectReportMainTab
import app.settings.reportmain.collectUserSubscription
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import app.usersetting2.ReportMainTab
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel

/**
 * Report main tab setting: subscribers pick the tab a swing report opens on (posture analysis,
 * full swing, rhythm and tempo); others see posture analysis and are sent to the subscription.
 */
class ReportMainTabSettingActivity : BaseActivity<RadioNavigationBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_report_main_tab_setting

    val reportViewModel: ReportMainTabSettingViewModel by viewModels()
    val subscriptionViewModel: UserSubscriptionViewModel by viewModels()

    var loadingDialog: LoadingDialogFragment? = null

    /** Checks made while the stored tab is shown are not choices of the user. */
    var isTabChangeEnabled = true

    /** Covers the options for non-subscribers; a tap opens the subscription. */
    val reportMainTabClickArea: View get() = binding.root.findViewById(R.id.filter_option_view_2)

    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), TaggedCallback(target = this, kind = 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))
        binding.navigationBar.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        subscriptionViewModel.refreshSubscription()
        repeatOnStarted { collectUserSubscription() }
        repeatOnStarted { collectReportMainTab() }
        repeatOnStarted { collectIsDataChangedSuccess() }
    }

    fun checkReportType(reportType: ReportMainTab) {
        isTabChangeEnabled = false
        binding.optionGroup.check(
            when (reportType) {
                ReportMainTab.FULL_SWING -> 2131364626
                ReportMainTab.RHYTHM_TEMPO -> 2131364629
                else -> 2131364627
            }
        )
        isTabChangeEnabled = true
    }
}
