package kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.CalendarBackPressedCallback
import app.databinding.SettingsBinding2
import app.dialog3.LoadingDialogFragment
import app.jalvira.gallery.ResultDispatcher
import app.obrotor.DataChangedSuccessCollector
import app.obrotor.FeedbackToggleClickListener
import app.obrotor.ResetEnabledCollector
import app.obrotor.UserObroTorCollector
import app.obrotor.UserSubscriptionCollector
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import app.ui.clicks.FeedbackSheetFragment
import feedbackmodel.FeedbackFocus
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel

/**
 * Feedback duration: how long the feedback stays after a swing, per recording mode. Subscribers change it; others
 * see the defaults and the subscription prompt. Leaving stores the change and reports it (SaveResult).
 */
class ObroTorSettingActivity : BaseActivity<SettingsBinding2>() {
    override val layoutId: Int
        get() = R.layout.activity_feedback_duration_setting

    val viewModel: ObroTorSettingViewModel by viewModels()

    @JvmName("viewModelOf")
    fun getViewModel(): ObroTorSettingViewModel = viewModel

    val subscriptionViewModel: UserSubscriptionViewModel by viewModels()
    val userSubscriptionViewModel: UserSubscriptionViewModel get() = subscriptionViewModel

    /** The loading dialog while the change is sent on leaving. */
    var loadingDialog: LoadingDialogFragment? = null
    var featureGate: LoadingDialogFragment? = null

    /** The subscription page; a purchase (8624) reloads the subscription. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 10))
        binding.navigationTop1.setArrowIconClick { onBackPressedDispatcher.onBackPressed() }

        registerSlider(binding.slider1, binding.textView1, FeedbackFocus.Main)
        registerSlider(binding.slider2, binding.textView2, FeedbackFocus.Drill)
        registerSlider(binding.slider3, binding.textView3, FeedbackFocus.RhythmFirst)
        registerSlider(binding.slider4, binding.textView4, FeedbackFocus.RhythmSecond)

        repeatOnStarted { UserObroTorCollector(this@ObroTorSettingActivity).collect() }
        repeatOnStarted { ResetEnabledCollector(this@ObroTorSettingActivity).collect() }
        repeatOnStarted { DataChangedSuccessCollector(this@ObroTorSettingActivity).collect() }
        repeatOnStarted { UserSubscriptionCollector.collect(this@ObroTorSettingActivity) }
        subscriptionViewModel.refreshSubscription()
    }

    private fun registerSlider(slider: GFSliderV2, label: TextView, focus: FeedbackFocus) {
        slider.configure(minValue = 0f, maxIndex = if (focus == FeedbackFocus.Main) MAX_SECONDS + 1 else 16, currentValue = 0f)
        slider.currProgress = { value ->
            viewModel.selectDuration(focus, value.toInt())
            showDurationLabel(label, value.toInt())
        }
    }

    /** A toggle pressed: its slider shows or hides and the switch is kept (FeedbackToggleClickListener). */
    fun changeFeedbackVisibility(toggle: GFToggleButton, sliderContainer: ConstraintLayout, focus: FeedbackFocus) {
        FeedbackToggleClickListener(toggle, sliderContainer, this, focus).onClick(toggle)
    }

    fun showDurationLabel(label: TextView, seconds: Int) {
        label.text = getString(R.string.label_f_sec, seconds)
    }

    fun showToast(@StringRes messageResId: Int) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()
    }

    /** The explanation sheet of a duration. */
    fun showDurationSheet(index: Int) {
        FeedbackSheetFragment().show(supportFragmentManager, "showFeedbackDurationSheet$index")
    }

    /** Sets the multiple-swing duration to [seconds]. */
    fun selectDuration(seconds: Int) {
        viewModel.selectDuration(FeedbackFocus.Main, seconds)
    }

    companion object {
        const val MAX_SECONDS = 10
    }
}
