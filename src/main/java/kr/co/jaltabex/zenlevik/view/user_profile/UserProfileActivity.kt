/*
 * Hosts the user profile's navigation graph in the fcvUserProfile container and shows an error
 * template whenever the view model emits an offline event. While started, it collects that event
 * flow and fills the template's title and description according to whether the network is
 * available. Back presses pop the navigation stack until it is empty. applyHandedChange then
 * reports RESULT_OK and finishes.
 */
package kr.co.jaltabex.zenlevik.view.user_profile

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity as BaseViewBindingActivity
import base.TemplateClickListener
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import app.databinding.ErrorFragmentBase
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.text.repeatOnStarted
import app.view2.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileActivity : BaseViewBindingActivity<ErrorFragmentBase>() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModels<UserProfileViewModel>()

    /**
     * Resolved lazily on first use, such as the first back press. The cast fails if the container
     * does not hold a NavHostFragment.
     */
    val navController by lazy {
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fcvUserProfile) as NavHostFragment

        navHostFragment.navController
    }

    override val layoutId: Int get() = R.layout.activity_user_profile

    /** After the hand was changed: tells the caller (RESULT_OK) and closes, on the main thread. */
    suspend fun applyHandedChange() = withContext(Dispatchers.Main) {
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Back Press Callback */
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Pops the navigation stack; when nothing is left to pop, the activity finishes.
                if (!navController.popBackStack()) finish()
            }
        })

        /** Observe UiEvent ShowOfflineDialog */
        repeatOnStarted {
            viewModel.offlineEventFlow.flow.collect {
                /** Template View visibility Visible */
                binding.loadingView.apply {
                    makeVisible()
                    resetViews()

                    // Network availability is queried separately for the title and the
                    // description. Online gives the let-me-know texts and offline gives the
                    // no-internet texts.
                    setErrorTitle(if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.common_let_me_know) else getString(R.string.common_no_internet))
                    setErrorDescription(if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.common_let_me_know_desc) else getString(R.string.common_no_internet_desc))

                    // The button's listener is bound to this template with DEFAULT_VALUE, which is
                    // 0.
                    setErrorButton(
                        ErrorTemplateButton(
                            getString(R.string.common_update),
                            TemplateClickListener(errorTemplate = this, DEFAULT_VALUE),
                            true
                        )
                    )
                }
            }
        }

    }

}
