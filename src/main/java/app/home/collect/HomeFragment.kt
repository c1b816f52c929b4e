package app.home.collect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.text.repeatOnStarted
import app.usersetting.ResultDispatcher
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel
import kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel
import kr.co.jaltabex.zenlevik.view.home.verify_email.checkUserVerification
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

/**
 * The main screen's home tab: a top bar that shows the subscriber animation, the email
 * verification banner and the home web view below them. The view models are MainActivity's.
 */
class HomeFragment : Fragment() {

    lateinit var binding: HomeFragmentBinding

    /** The home web view shown in this tab; MainActivity reloads and scrolls it through this. */
    var homeWebViewFragment: HomeWebViewFragment? = null
    /** The verify-email sheet while it is shown (ActionClickListener2 kind 5 opens it, its dismiss clears it). */
    var verifyEmailSheet: app.dialog2.NavigationHelper? = null

    /** The popular-community tooltip, built once (see DispatchRunnable). */
    var tooltip: com.skydoves.balloon.Balloon? = null

    val viewModel = activityViewModels<MainViewModel>()
    val mainViewModel = viewModel
    val homeWebViewEventViewModel = activityViewModels<HomeWebViewEventViewModel>()
    val systemFeatureInfoViewModel = activityViewModels<SystemFeatureInfoViewModel>()
    private val emailVerificationViewModelDelegate = activityViewModels<HomeEmailVerificationViewModel>()
    private val subscriptionViewModelDelegate = activityViewModels<UserSubscriptionViewModel>()

    val homeEmailVerificationViewModel: HomeEmailVerificationViewModel
        get() = emailVerificationViewModelDelegate.value
    val userSubscriptionViewModel: UserSubscriptionViewModel
        get() = subscriptionViewModelDelegate.value

    /* Screens opened from the home tab report back here (ResultDispatcher kind 8). */
    val kLauncherForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 8))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = childFragmentManager.findFragmentById(binding.homeWebViewContainer.id) as? HomeWebViewFragment
            ?: HomeWebViewFragment().also {
                childFragmentManager.beginTransaction().replace(binding.homeWebViewContainer.id, it).commitNow()
            }
        // A screen opened from the home page may change what it shows: reload on return.
        webView.bridgeListener = ReportClickListener { _ -> webView.resetViews(); webView.showLoading(); webView.loadHomeUrl() }
        homeWebViewFragment = webView
        binding.homeNavigationTopMyPage.setOnClickListener(app.listener.ClickRouter(this, 9))
        // The community entry reads the service's community switch; the main screen opens Community on it.
        binding.homeNavigationTopCommunity.setOnClickListener(app.ui.clicks.ClickDispatcher(this, 11))
        viewLifecycleOwner.repeatOnStarted { SubscribeStateCollector(this@HomeFragment).collect() }
        viewLifecycleOwner.repeatOnStarted { VerificationViewCollector(this@HomeFragment).collect() }
    }

    /** Each return to the home tab checks again whether the e-mail banner is due (it shows until verified). */
    override fun onResume() {
        super.onResume()
        homeEmailVerificationViewModel.checkUserVerification()
    }
}
