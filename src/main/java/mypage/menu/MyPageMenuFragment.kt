/*
 * Builds the my page menu screen. It wires each menu row to one of four click listener classes
 * with a mode number, shows the app version line, and toggles the analysis AI setting icon from
 * two flows. The listeners reach back into this fragment's public view models and launchers. Both
 * launchers are registered as property initialisers, so they exist from construction, before any
 * click can happen. The view models come from activityViewModels, so subscription and engine state
 * are shared with the host activity and its other fragments.
 */
package mypage.menu

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import app.callbacks3.CallbackDispatcher
import app.contract.StartActivityContract
import app.databinding.ViewPlaceholderBindingBase
import app.text.TextFormats
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import mypage.events.MyPageMainEventViewModel
import mypage.events.MyPageViewModel
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

class MyPageMenuFragment : BaseFragment<ViewPlaceholderBindingBase>() {
    private val layoutRes: Int = R.layout.view_placeholder
    /**
     * Each of these is scoped to the host activity, not to this fragment.
     */
    val myPageMenuViewModel: MyPageMainEventViewModel by activityViewModels()
    val subscriptionViewModel: UserSubscriptionViewModel by activityViewModels()
    val menuViewModel: MyPageViewModel by activityViewModels()
    val engineVersionViewModel: EngineVersionViewModel by activityViewModels()

    //공통
    val settingResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityContract()) {
        // requireNotNull throws if the view binding is already gone when the result arrives.
        requireNotNull(binding)
        // Any result except RESULT_CANCELED, such as RESULT_OK or a custom code, reloads the
        // profile.
        if (it.resultCode != Activity.RESULT_CANCELED) {
            resetSelectedFragment()
        }
    }

    /**
     * Subscription and account management: the subscription is refreshed, and after RESULT_OK the
     * profile reloaded (or login reached without a user).
     */
    val subscribeResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityContract(), CallbackDispatcher(this, 26))

    /**
     * The base class reads the layout through this property.
     */
    override val layoutId: Int get() = layoutRes

    /** A settings screen reported a change: my page reloads the profile it shows. */
    fun resetSelectedFragment() {
        (activity as? MyPageActivity)?.loadUserData()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! assumes the binding is inflated by the time the view is created. Each row's
        // mode picks its action; for example, MenuItemClickListener with mode 3 opens subscription
        // settings.
        binding!!.apply {
            //카드
            viewFive.setOnClickListener(MenuItemClickListener(this@MyPageMenuFragment, 0))
            viewTwo.setOnClickListener(MenuItemClickListener(this@MyPageMenuFragment, 1))

            //어카운트
            viewSeven.setOnClickListener(AccountClickListener(this@MyPageMenuFragment, 0))
            viewEleven.setOnClickListener(SettingsClickListener(this@MyPageMenuFragment, 0))

            //서포트
            viewThree.setOnClickListener(SupportClickListener(this@MyPageMenuFragment, 1))
            viewSix.setOnClickListener(MenuItemClickListener(this@MyPageMenuFragment, 2))

            //계정관리
            viewOne.setOnClickListener(AccountClickListener(this@MyPageMenuFragment, 1))
            viewEight.setOnClickListener(SettingsClickListener(this@MyPageMenuFragment, 1))

            //기타
            viewTen.setOnClickListener(SupportClickListener(this@MyPageMenuFragment, 2))
            viewNine.setOnClickListener(MenuItemClickListener(this@MyPageMenuFragment, 3))

            // viewFour's listener, SupportClickListener mode 0, performs no navigation.
            viewFour.setOnClickListener(SupportClickListener(this@MyPageMenuFragment, 0))

            // Debug or verbose-logging builds show the app name, the build-type label and the
            // version. Other builds insert the version into the app_version string through
            // replaceTokens.
            textView.text = when (BuildFlags.debugEnabled || BuildFlags.verboseLoggingEnabled) {
                true -> {
                    "${ZenleVikApp.AppHelper.getLocalizedString(R.string.app_name, null)} ${ZenleVikApp.AppHelper.getLocalizedString(R.string.build_type_label, null)} 2.80.1-181"
                }
                false -> {
                    TextFormats.replaceTokens(getString(R.string.app_version), "2.80.1-181")
                }
            }

            viewFour.apply {
                // The row is visible only when verbose logging is on, so release users never see
                // the inactive viewFour.
                visibility = when (BuildFlags.verboseLoggingEnabled) {
                    true -> {
                        android.view.View.VISIBLE
                    }
                    false -> {
                        android.view.View.GONE
                    }
                }
            }
        }

        // A fresh engine version is requested every time the view is created.
        engineVersionViewModel.refreshEngineVersion()

        // Both collectors write to myPageAnalysisAISettingIcon, so the latest emission from either
        // flow decides whether it shows.
        repeatOnStarted {
            subscriptionViewModel.token.collect(SubscribeIconCollector(this@MyPageMenuFragment))
        }

        repeatOnStarted {
            engineVersionViewModel.engineModeUiState.collect(AdvancedEngineIconCollector(this@MyPageMenuFragment))
        }
    }

    private class SubscribeIconCollector(private val fragment: MyPageMenuFragment) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // A null token is ignored and true leaves the icon as it is. Only false changes it,
            // making the icon visible, and this collector never hides it.
            value?.run {
                if (this.not()) {
                    fragment.binding!!.myPageAnalysisAISettingIcon.makeVisible()
                }
            }
        }
    }

    private class AdvancedEngineIconCollector(private val fragment: MyPageMenuFragment): FlowCollector<GFEEngineMode> {
        override suspend fun emit(value: GFEEngineMode) {
            fragment.binding!!.myPageAnalysisAISettingIcon.apply {
                // The advanced engine hides the icon; any other engine mode shows it.
                if (value.isAdvancedEngine()) {
                    makeGone()
                } else {
                    makeVisible()
                }
            }
        }
    }
}
