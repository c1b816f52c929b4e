/*
 * Shows the logged-in user's card on the my-page screen, using view models shared at activity
 * scope. Once the view is created, it starts several collectors, each inside repeatOnStarted, and
 * each writes one flow's values into bound views. Two text flows fill labels directly, while the
 * subscription flag and status together decide which of two layouts is visible. The card's click
 * goes to a dispatching listener.
 */
package mypage.loginuser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.CardItemBinding
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import app.ui.base.BaseFragment
import zenlevik.ui.listener.DispatchingClickListener
import kotlinx.coroutines.flow.combine
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import mypage.events.MyPageMainEventViewModel
import mypage.events.MyPageViewModel
import subscription.SubscriptionStatus
import kr.co.jaltabex.zenlevik.R

class MyPageLoginUserFragment : BaseFragment<CardItemBinding>() {
    override val layoutId: Int = R.layout.fragment_my_page_login_user

    /**
     * The lazy delegates are kept as public fields and the private properties read through them,
     * so both names resolve to the same activity-scoped instance.
     */
    val loginUserViewModelLazy = activityViewModels<MyPageViewModel>()
    private val loginUserViewModel by loginUserViewModelLazy
    val mypageViewModel by activityViewModels<MyPageMainEventViewModel>()
    val subscriptionViewModelLazy = activityViewModels<UserSubscriptionViewModel>()
    private val subscriptionViewModel by subscriptionViewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDispatchingClick()

        // combine emits only after both flows have emitted at least once, then again whenever
        // either changes, so the layout always reflects the latest pair.
        repeatOnStarted {
            // A null subscription flag means it is not known yet, so the plan views stay as they are.
            subscriptionViewModel.status.combine(subscriptionViewModel.token) { type, token -> type to token }
                .collect { (type, token) ->
                    if (token != null) {
                        val statusText = binding.supportButton
                        val icon = binding.leftCaddieAvatar
                        val sub = binding.containerAdvance
                        val main = binding.layout
                        val animationView = binding.iconAdvance
                        // A true flag shows the sub container and plays the animation in place of
                        // the icon; the status text is hidden only when the status is ACTIVE, so
                        // any other status value keeps it visible.
                        if (token) {
                            main.makeGone()
                            sub.makeVisible()
                            icon.makeGone()
                            animationView.makeVisible()
                            animationView.playAnimation()
                            statusText.visibility = if (type == SubscriptionStatus.ACTIVE) View.GONE else View.VISIBLE
                        } else {
                            // A false flag restores the main layout and icon and hides the status
                            // text whatever the status is.
                            main.makeVisible()
                            sub.makeGone()
                            statusText.makeGone()
                            icon.makeVisible()
                            animationView.makeGone()
                        }
                    }
                }
        }

        repeatOnStarted {
            // Each text collector overwrites its label with every emitted value, so the label
            // shows the most recent one.
            loginUserViewModel.handTextFlow.collect {
                binding.supportButtonText1.text = it
            }
        }

        repeatOnStarted {
            loginUserViewModel.emailTextFlow.collect {
                binding.subtitleText.text = it
            }
        }

        // The stroke, career, distance and plan-expiry rows are filled by their collectors.
        repeatOnStarted { CollectAvgHitsLambda(this@MyPageLoginUserFragment)() }
        repeatOnStarted { CollectExpYearsLambda(this@MyPageLoginUserFragment)() }
        repeatOnStarted { CollectDistanceLambda(this@MyPageLoginUserFragment)() }
        repeatOnStarted { CollectExpiryTimeMillisLambda(this@MyPageLoginUserFragment)() }
    }

    private fun setupDispatchingClick() {
        // The whole card view takes a single click listener, built from the fragment and the value
        // 1.
        binding.cardView.setOnClickListener(
            DispatchingClickListener(
                this,
                1
            )
        )
    }
}
