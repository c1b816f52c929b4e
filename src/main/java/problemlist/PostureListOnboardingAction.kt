/*
 * Id 0 slides the posture practice onboarding fragment in over the list and reports its entry. Any
 * other id sets a fixed result code and finishes the activity.
 */
package problemlist

import androidx.fragment.app.commit
import app.practice.posture2.PosturePracticeFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity

internal class PostureListOnboardingAction(
    private val activity: PracticePostureListActivity,
    private val actionId: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                val onboardingFragment = PosturePracticeFragment()
                // allowStateLoss lets the commit go through even after the activity's state is
                // saved, instead of throwing.
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    setCustomAnimations(
                        R.anim.activity_bottom_in,
                        R.anim.activity_fade_out,
                        R.anim.activity_fade_in,
                        R.anim.activity_bottom_out,
                    )
                    replace(2131364105, onboardingFragment)
                    // On back, the fragment pops with the last two animations.
                    addToBackStack(null)
                }
                // Dismissal calls history id 1, which does nothing.
                onboardingFragment.onDismissCallback = PostureListHistoryAction(activity, 1)
                FirebaseAnalyticsAccessor.reportEventPracticePostureOnboardingEnter()
            }
            else -> {
                activity.setResult(8616)
                activity.finish()
            }
        }
    }
}
