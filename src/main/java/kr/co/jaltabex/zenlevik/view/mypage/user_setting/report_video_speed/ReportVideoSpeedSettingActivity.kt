/*
 * Hosts the report video speed screen and wires it up in onCreate. Back presses go to one
 * registered callback, and the top arrow routes through that same dispatcher. The three show/hide
 * icons get click listeners, and four collectors are started, each handed this activity. The
 * helper objects built with this activity share its state: speedHelper holds the speeds on screen
 * and dependencyInjector holds the loading dialog. setupListeners and the three hide methods are
 * not called inside this class; they are members those helper objects can reach.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import app.callbacks3.CallbackDispatcher
import app.databinding.RadioPanelBinding
import app.dialog3.LoadingDialogFragment
import app.fendavan.CollectDataChangedSuccess
import app.fendavan.CollectIsResetEnabled
import app.fendavan.CollectReportVideoSpeedSetting
import app.fendavan.CollectUserSubscription
import app.fendavan.FendaVanClickListener
import app.fendavan.FendaVanRadioListener
import app.fendavan.HostRadioListener
import app.listeners.MultiActionClickListener
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import app.ui.clicks.ClickDispatcher
import app.usersetting.BackPressHandler
import app.view2.makeGone
import fendavan.ReportVideoSpeedSetting
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel

/**
 * Report video speed setting: three collapsible radio groups (full swing A, posture analysis B,
 * rhythm and tempo C); only subscribers can change them.
 */
class ReportVideoSpeedSettingActivity : BaseActivity<RadioPanelBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_report_video_speed_setting

    val reportViewModel: ReportVideoSpeedSettingViewModel by viewModels()
    /**
     * Unlike the delegated property above, this holds the Lazy itself, so callers read .value, as
     * onCreate does; the first read creates the view model scoped to this activity.
     */
    val subscriptionViewModel = viewModels<UserSubscriptionViewModel>()

    /** The speeds shown, changed by the radio listeners. */
    var speedHelper = ReportVideoSpeedSetting()

    /** Loading dialog shown while the setting is uploaded on leaving. */
    var dependencyInjector: LoadingDialogFragment? = null

    /**
     * Registered while the activity is being constructed, before it is started, as the activity
     * result API requires; each returned result goes to the CallbackDispatcher built with this
     * activity.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), CallbackDispatcher(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 3))
        // Routing the arrow through onBackPressed sends it to the callback registered above, so
        // the arrow and the system back button leave the screen the same way.
        binding.navTop.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        binding.iconA.setOnClickListener(ClickDispatcher(this, 7))
        binding.iconB.setOnClickListener(MultiActionClickListener(this, 7))
        binding.iconC.setOnClickListener(FendaVanClickListener(this, 1))
        subscriptionViewModel.value.refreshSubscription()
        // Each collector runs in its own block because collecting suspends; in one block each
        // later collector would wait for the earlier one to finish.
        repeatOnStarted { CollectUserSubscription(this@ReportVideoSpeedSettingActivity).collect() }
        repeatOnStarted { CollectReportVideoSpeedSetting(this@ReportVideoSpeedSettingActivity).collect() }
        repeatOnStarted { CollectIsResetEnabled(this@ReportVideoSpeedSettingActivity).collect() }
        repeatOnStarted { CollectDataChangedSuccess(this@ReportVideoSpeedSettingActivity).collect() }
    }

    /** Subscribers: each radio group's choice changes the setting. */
    fun setupListeners() {
        // Setting a listener replaces the group's previous one, so calling this again does not
        // stack listeners on a group.
        binding.radioGroupB.setOnCheckedChangeListener(FendaVanRadioListener(this, 0))
        binding.radioGroupA.setOnCheckedChangeListener(FendaVanRadioListener(this, 1))
        binding.radioGroupC.setOnCheckedChangeListener(HostRadioListener(this, 0))
    }

    /** A group's show/hide button reads Hide while its choices show and Show while they are hidden. */
    fun setGroupWord(wordId: Int, shown: Boolean) =
        findViewById<TextView>(wordId).setText(if (shown) R.string.report_speed_hide else R.string.report_speed_show)

    /**
     * Each hide method pairs makeGone with the Show word, so the button label keeps matching the
     * hidden group.
     */
    fun hidePostureContainer() {
        binding.radioGroupB.makeGone()
        setGroupWord(R.id.icon_b_word, false)
    }

    fun hideFullSwingContainer() {
        binding.radioGroupA.makeGone()
        setGroupWord(R.id.icon_a_word, false)
    }

    fun hideTempoContainer() {
        binding.radioGroupC.makeGone()
        setGroupWord(R.id.icon_c_word, false)
    }
}
