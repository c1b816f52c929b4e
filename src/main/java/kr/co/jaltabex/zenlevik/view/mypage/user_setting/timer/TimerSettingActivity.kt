/*
 * Hosts the record-ready timer screen. onCreate registers a back-press callback, routes the top
 * arrow through the same dispatcher, refreshes the subscription and starts four collectors, each
 * handed this activity. The toggle handlers flip a switch, show or hide its length panel and pass
 * the new state to TimerSettingViewModel, whose change stores the setting locally and updates the
 * reset flag. The label helpers write a seconds value followed by the unit string, and
 * switchNotSubscribe sends a non-subscriber to billing instead.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.callbacks3.CalendarBackPressedCallback
import app.databinding.SliderSettingsBinding2
import app.dialog3.LoadingDialogFragment
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import app.ui.callbacks.collectIsDataChangedSuccess
import app.ui.callbacks.collectIsResetEnabled
import app.ui.callbacks.collectUserSubscription
import app.ui.callbacks.collectUserTimerSetting
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel

/**
 * Record-ready timer setting (subscribers): a countdown before recording, for swing analysis and
 * for the focus drill, each with its length on a slider (1 to 31 seconds).
 */
class TimerSettingActivity : BaseActivity<SliderSettingsBinding2>() {
    override val layoutId: Int
        get() = R.layout.activity_timer_setting

    val timerViewModel: TimerSettingViewModel by viewModels()
    val subscriptionViewModel = viewModels<UserSubscriptionViewModel>()

    var loadingDialog: LoadingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 1))
        binding.navigationBar.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        subscriptionViewModel.value.refreshSubscription()
        repeatOnStarted { collectUserSubscription(this@TimerSettingActivity) }
        repeatOnStarted { collectUserTimerSetting(this@TimerSettingActivity) }
        repeatOnStarted { collectIsResetEnabled(this@TimerSettingActivity) }
        repeatOnStarted { collectIsDataChangedSuccess(this@TimerSettingActivity) }
    }

    /**
     * Writes the number joined directly to the unit string with no space, so 10 shows as 10
     * followed at once by the unit.
     */
    fun showIntervalText(seconds: Int) {
        binding.firstLabel.text = "$seconds${getString(R.string.setting_option_timer_unit)}"
    }

    fun showDurationText(seconds: Int) {
        binding.secondLabel.text = "$seconds${getString(R.string.setting_option_timer_unit)}"
    }

    /**
     * Forwards to showIntervalText, so it writes the first label, which holds the swing analysis
     * length.
     */
    fun showIntervalDurationText(seconds: Int) = showIntervalText(seconds)

    /**
     * The View parameter is unused; the suppression keeps the (View) signature a click handler
     * takes without the warning.
     */
    @Suppress("UNUSED_PARAMETER")
    fun switchFirstClick(view: View) {
        // The new state is the toggle's current state inverted; it then drives the panel, the
        // switch and the view model in turn, so all three agree after the click.
        val newState = !binding.firstToggle.toggleState
        if (newState) binding.firstLayout.makeVisible() else binding.firstLayout.makeGone()
        binding.firstToggle.setToggleState(newState)
        timerViewModel.setSwingAnalysisEnabled(newState)
    }

    @Suppress("UNUSED_PARAMETER")
    fun switchSecondClick(view: View) {
        val newState = !binding.secondToggle.toggleState
        if (newState) binding.secondLayout.makeVisible() else binding.secondLayout.makeGone()
        binding.secondToggle.setToggleState(newState)
        timerViewModel.setDrillEnabled(newState)
    }

    /** Without a subscription a toggle opens the subscription page. */
    @Suppress("UNUSED_PARAMETER")
    fun switchNotSubscribe(view: View) {
        startActivity(Intent(this, BillingClientActivity::class.java))
    }
}
