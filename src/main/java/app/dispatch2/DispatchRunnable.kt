/*
 * Runs one UI action picked by tag: showing the home tooltip, filling in an email or phone input,
 * or smooth-scrolling a list or scroll view. Each tag casts receiver and argument to its own pair
 * of types, and an unmatched tag does nothing. The object keeps no state beyond its three
 * constructor values, so every run repeats the same action.
 */
package app.dispatch2

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.CoachMarkViewModel
import app.home.collect.HomeFragment
import app.view2.BalloonFactory
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

/**
 * One Runnable type serves many unrelated jobs; tag picks the job, and receiver and argument must
 * be the types that branch casts to, or run() throws ClassCastException. The library-internal jobs
 * the decompiler merged in stand in internal/DispatchRunnableInternals.kt.
 */
class DispatchRunnable(
    val tag: Int,
    val receiver: Any,
    val argument: Any
) : Runnable {
    override fun run() {
        when (tag) {
            3 -> {
                val fragment = receiver as HomeFragment
                val container = argument as LinearLayout
                // Show the tooltip only once and remember that it was shown
                if (fragment.tooltip == null) {
                    // The setting is saved before the balloon is built, so it is recorded even if
                    // creating or showing the tooltip fails.
                    ZenleVikApp.AppHelper.saveSettings(mapOf("home_popular_tooltip" to true))
                    val activity = fragment.requireActivity()
                    val tooltip = BalloonFactory.createBalloon(2132017447, activity)
                    fragment.tooltip = tooltip
                    tooltip.showAlignBottom(container)
                }
            }
            5 -> {
                val activity = receiver as LoginWithEmailFindPasswordActivity
                val input = argument as GFInput
                // A missing userEmail extra leaves the field empty rather than null.
                input.gfInputText = activity.intent.getStringExtra("userEmail") ?: ""
            }
            6 -> {
                val phoneInput = receiver as GFInputOptionPhoneNumber
                val activity = argument as CheckPhoneNumberActivity
                phoneInput.setGfInputText(activity.viewModel.phoneNumber)
            }
            // Scrolls down by the view's top offset within its parent; for a direct child at top
            // 120 px, the list moves 120 px.
            19 -> (receiver as RecyclerView).smoothScrollBy(0, (argument as View).top)
            20 -> {
                val coachMarkEvent = argument as CoachMarkViewModel.CoachMarkEvent.ScrollEvent
                val nestedScrollView = receiver as NestedScrollView
                // Each delta is target minus current, so horizontal scroll returns to 0 and
                // vertical scroll goes to scrollPosition over 200 ms; for example, scrollY 300 and
                // scrollPosition 800 give dy 500.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.scrollX, coachMarkEvent.scrollPosition - nestedScrollView.scrollY, 200)
            }
            else -> Unit
        }
    }
}
