/*
 * Branch 0 dismisses the fragment's coach mark and clears the reference. Any other branch starts
 * LoginActivity and finishes the host activity.
 */
package aireport.ixrato

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

class DismissOrLoginLambda(
    private val fragment: AiReportIxraToFragment,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                fragment.coachMark?.dismiss()
                fragment.coachMark = null
            }
            else -> {
                fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                fragment.requireActivity().finish()
            }
        }
    }
}
