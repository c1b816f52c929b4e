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
    override val layoutId: Int = R.layout.card_item

    private val loginUserViewModel by activityViewModels<MyPageViewModel>()
    private val mypageViewModel by activityViewModels<MyPageMainEventViewModel>()
    private val subscriptionViewModel by activityViewModels<UserSubscriptionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDispatchingClick()

        // Status and token are combined so the plan views redraw when either one changes, and each
        // redraw reads the latest value of both.
        repeatOnStarted {
            // A null subscription flag means it is not known yet, so the plan views stay as they are.
            subscriptionViewModel.status.combine(subscriptionViewModel.token) { type, token -> type to token }
                .collect { (type, token) ->
                    if (token != null) {
                        val statusText = databinding.myPageLoginUserPlanExpiryDate
                        val icon = databinding.myPageLoginUserPlanBasicLogo
                        val sub = databinding.myPageLoginUserPlanAdvancedBackground
                        val main = databinding.myPageLoginUserPlanBasicBackground
                        val animationView = databinding.myPageLoginUserPlanAdvancedLogo
                        // A true token shows the advanced background and the animated logo and
                        // hides the basic ones. False reverses this, and both branches set every
                        // view so no state is left over from the previous emission.
                        if (token) {
                            main.makeGone()
                            sub.makeVisible()
                            icon.makeGone()
                            animationView.makeVisible()
                            animationView.playAnimation()
                            // The expiry text is hidden only when the status is ACTIVE. Any other
                            // status keeps it visible on the advanced plan.
                            statusText.visibility = if (type == SubscriptionStatus.ACTIVE) View.GONE else View.VISIBLE
                        } else {
                            main.makeVisible()
                            sub.makeGone()
                            // The expiry text is always hidden on the basic plan, whatever the
                            // status.
                            statusText.makeGone()
                            icon.makeVisible()
                            animationView.makeGone()
                        }
                    }
                }
        }

        // Each flow is collected in its own block, so a slow or silent flow does not delay the
        // others. Collection is repeated on each start.
        repeatOnStarted {
            loginUserViewModel.handTextFlow.collect {
                databinding.countText.text = it
            }
        }

        repeatOnStarted {
            loginUserViewModel.emailTextFlow.collect {
                databinding.footerText.text = it
            }
        }

        repeatOnStarted {
            loginUserViewModel.avgHitsFlow.collect { value ->
                databinding.mrowAvgScore.setSubLabelText(
                    when (value) {
                        // The sentinel is compared by equality, so only that exact value shows the
                        // placeholder. Every other number, zero included, is formatted with the
                        // unit string.
                        EMPTY_DOUBLE_VALUE -> EMPTY_DOUBLE_VALUE_STRING
                        else -> getString(R.string.strokes_unit_m, value)
                    }
                )
            }
        }

        repeatOnStarted {
            loginUserViewModel.expYearsFlow.collect { value ->
                databinding.mrowExperience.setSubLabelText(
                    when (value) {
                        EMPTY_DOUBLE_VALUE -> EMPTY_DOUBLE_VALUE_STRING
                        else -> getString(R.string.years_unit_m, value)
                    }
                )
            }
        }

        repeatOnStarted {
            loginUserViewModel.distanceFlow.collect { value ->
                databinding.mrowAvDrv.setSubLabelText(
                    when (value) {
                        EMPTY_DOUBLE_VALUE -> EMPTY_DOUBLE_VALUE_STRING
                        else -> getString(R.string.yard_unit_m, value)
                    }
                )
            }
        }

        repeatOnStarted {
            loginUserViewModel.expiryTimeMillisFlow.collect { millis ->
                databinding.mrowExpireDate.setSubLabelText(
                    when (millis) {
                        // The empty timestamp shows the placeholder string instead of being
                        // formatted as a date.
                        EMPTY_TIMESTAMP -> EMPTY_TIMESTAMP_STRING
                        else -> millis.toTimeString()
                    }
                )
            }
        }
    }

    private fun setupDispatchingClick() {
        databinding.cardView.setOnClickListener(
            DispatchingClickListener(
                this,
                1
            )
        )
    }
}
