/*
 * Runs the marketing-consent screen. A tap on the value view is reported to the view model, and
 * the view model's isMarketingAgreed flow sets that view's selected state. Back presses go to the
 * view model rather than closing the screen, and the activity finishes only when closeEvents
 * emits.
 */
package kr.co.jaltabex.zenlevik.view.user_profile.marketing

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.databinding.ErrorTextBinding
import app.text.repeatOnStarted
import app.ui.base.BaseActivity as BindingActivity
import kr.co.jaltabex.zenlevik.R
import zenlevik.ui.listener.DispatchingClickListener
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel

class UserProfileMarketingActivity : BindingActivity<ErrorTextBinding>() {
    /**
     * viewModels scopes this instance to this activity alone, not to the activity that hosts the
     * profile fragments.
     */
    val viewModel by viewModels<UserProfileViewModel>()

    override val layoutId = R.layout.activity_user_profile_marketing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            valueView.setOnClickListener {
                viewModel.onClickedMarketingValue()
            }
            // The confirm button: saves the consent with the profile, then asks for notifications and closes.
            titleView.setOnClickListener(DispatchingClickListener(this@UserProfileMarketingActivity, 2))
        }

        // Enabled from the start, so the system back action never finishes the activity by itself.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })

        // Every emission finishes the activity, whatever value it carries.
        repeatOnStarted { viewModel.closeEvents.collect { finish() } }
        repeatOnStarted {
            viewModel.isMarketingAgreed.collect { agreed ->
                binding.valueView.isSelected = agreed
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
