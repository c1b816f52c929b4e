package kr.co.jaltabex.zenlevik.view.practice.ixrato.guide

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.TaggedCallback
import app.callback2.ActivityActionTask
import app.databinding.CollapsingHeaderBinding2
import app.ui.base.BaseActivity
import app.ui.callbacks2.ActionLambda
import app.view2.makeVisible
import dorrira.DorriRa
import ixvalia.ActivityResultHandler
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import problemlist.PostureListDispatchAction
import ui.ixrato.guide.RhythmGuideAppBarListener
import ui.ixrato.guide.RhythmGuideClickListener
import ui.ixrato.guide.RhythmGuideHideOnboardingJob
import ui.ixrato.guide.RhythmGuideSubscribeCollector

/**
 * Rhythm/tempo practice guide: explains the drill, shows its onboarding, and starts the practice
 * recording for subscribers or opens billing for everyone else.
 */
class PracticeIxraToGuideActivity : BaseActivity<CollapsingHeaderBinding2>() {
    override val layoutId: Int = R.layout.activity_practice_rhythm_tempo_guide

    val userSubscriptionViewModel: UserSubscriptionViewModel by viewModels()
    val engineVersionViewModel: EngineVersionViewModel by viewModels()

    /** The practice setting handed to the recording screen. */
    var dorriRa: DorriRa = DorriRa()

    /** Billing: a purchase (8624) refreshes the subscription, anything else closes the guide. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            TaggedCallback(target = this, kind = 25).onActivityResult(it)
        }

    /** Practice recording and its report hand their result back through this launcher. */
    val recordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultHandler(this, 5).onActivityResult(it)
        }

    /** Practice history (tempo tab). */
    val subscriptionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineVersionViewModel.refreshEngineVersion()
        practiceData(intent)?.let { dorriRa = it }

        binding.appBar.addOnOffsetChangedListener(RhythmGuideAppBarListener(this))
        binding.navigation.centerText = getString(R.string.golfing_fix_start_practice)
        binding.navigation.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        binding.navigation.historyBlackIconClick = { ActivityActionTask(this, 4).invoke() }
        binding.navigation.circleInformationClick = { ActionLambda(this, 11).invoke() }
        binding.frameContainer.setOnClickListener {
            lifecycleScope.launch { RhythmGuideHideOnboardingJob(this@PracticeIxraToGuideActivity).hideOnBoarding() }
        }

        lifecycleScope.launch { RhythmGuideSubscribeCollector(this@PracticeIxraToGuideActivity).collectUserIsSubscribe() }
        userSubscriptionViewModel.refreshSubscription()
    }

    /** Subscribers start the drill: the button asks for the camera and opens the recording. */
    fun showNotAdvancedButton() {
        binding.titleText.text = getString(R.string.golfing_fix_start_practice)
        binding.titleText.setOnClickListener(RhythmGuideClickListener(this, 0))
    }

    /** Non-subscribers get the subscription button, which opens billing. */
    fun showGuideButton() {
        binding.titleText.text = getString(R.string.practice_setting_record_detail_subscribe_message)
        binding.titleText.setOnClickListener(RhythmGuideClickListener(this, 1))
    }

    fun showOnboarding() {
        if (binding.frameContainer.childCount == 0) {
            layoutInflater.inflate(R.layout.fragment_practice_rhythm_tempo_on_boarding, binding.frameContainer, true)
        }
        binding.frameContainer.makeVisible()
    }

    fun onSubscriptionPurchased() {
        userSubscriptionViewModel.refreshSubscription()
    }

    fun finishGuide() {
        finish()
    }

    /** A retry from the report (8617) brings back the practice setting and records again. */
    fun processResultIntent(data: Intent?) {
        practiceData(data)?.let { dorriRa = it }
        PostureListDispatchAction(this, 5).invoke()
    }

    /** Records when subscribed; otherwise shows the subscription button. */
    suspend fun startRecordingFlow() {
        if (userSubscriptionViewModel.checkSubscription()) {
            RhythmGuideClickListener(this, 0).onClick(binding.titleText)
        } else {
            showGuideButton()
        }
    }

    private fun practiceData(intent: Intent?): DorriRa? {
        if (intent == null) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("practiceData", DorriRa::class.java)
        else @Suppress("DEPRECATION") (intent.getSerializableExtra("practiceData") as? DorriRa)
    }
}
