/*
 * Builds a practice screen on the navigation_bar layout and sends clicks on its content area,
 * header divider and banner to listener objects built with this fragment and a number. A
 * subscription token flow, collected while the view is started, shows or hides the upsell banner.
 * The fragment also registers an activity-result launcher whose results go to handleResult. It
 * offers a login-required dialog whose login action hands control to MainLoginHandler on the host
 * MainActivity.
 */
package practice

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import app.action.ActionClickListener2
import app.listeners.MultiActionClickListener
import app.main.collect.MainLoginHandler
import app.ui.clicks.ClickDispatcher
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import app.databinding.NavigationBarBinding
import app.dialog.showLoginRequireDialog
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.map
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

/**
 * BaseFragment is typed with NavigationBarBinding, and layoutId tells it which layout to inflate,
 * so binding exposes that layout's views.
 */
class PracticeFragment : BaseFragment<NavigationBarBinding>() {

    /* ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■
    * ■                          기본 연산자
    ■ ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■*/
    override val layoutId: Int get() = R.layout.navigation_bar
    /**
     * activityViewModels scopes both view models to the host activity, so this fragment reads the
     * same subscription and main state as the activity's other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val userSubscriptionViewModel by activityViewModels<UserSubscriptionViewModel>()

    /* ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■
    * ■                       onViewCreated
    ■ ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        /* ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■
        * ■                        navigation bar
        ■ ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■*/
        binding.navigation.setHistoryBlackIconClick {
        }

        /* ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■
        * ■                      clickListener
        ■ ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■*/
        binding.run {
            // The content area opens the posture drills, the header divider the rhythm/tempo guide.
            contentLayout.setOnClickListener(MultiActionClickListener(this@PracticeFragment, 15))
            headerDivider.setOnClickListener(ClickDispatcher(this@PracticeFragment, 21))

            // The banner asks guests to log in and opens billing for the others.
            generatePracticeBannerContainer.setOnClickListener(ActionClickListener2(this@PracticeFragment, 15))
        }

        /* ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■
        * ■                        set flow
        ■ ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■*/
        repeatOnStarted {
            // Collects only while the view is at least STARTED, because repeatOnStarted restarts
            // the collection after each stop. The token is the subscription (true for a subscriber):
            // its negation is whether the upsell banner shows.
            userSubscriptionViewModel.token.map { it?.not() }.collect { token ->
                binding.generatePracticeBannerContainer.run {
                    // A null token leaves the banner as it was, because the null passes through
                    // the map unchanged. A subscriber's true becomes false, which hides the
                    // banner, and false becomes true, which shows it.
                    token?.let {
                        if (it) makeVisible()
                        else makeGone()
                    }
                }
            }
        }


    }

    /* ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■
    * ■                        function
    ■ ■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■■*/
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.handleResult()
    }

    /**
     * Runs from resultLauncher's callback and branches on the returned resultCode, treating
     * RESULT_CANCELED as its own case.
     */
    private fun ActivityResult.handleResult() { this.resultCode.let {
        when (it) {
            Activity.RESULT_CANCELED -> {

            }
            else -> {}
        }
    } }


    /**
     * The dialog is shown through the activity's fragment manager. On login, the host is cast to
     * MainActivity, so this must only run in that activity, or the cast throws ClassCastException.
     */
    fun showSubscriptionDialog() {
        requireActivity().supportFragmentManager.showLoginRequireDialog(onLogin = {
            // 메인 화면으로 이동
            MainLoginHandler(requireActivity() as MainActivity, 1).invoke()
        })
    }

}
