/*
 * Handles the support rows of the my page menu. Mode 1 opens the customer service center, and mode
 * 2 or any other unknown mode opens the terms screen. Mode 0 navigates nowhere, but it still
 * throws if the fragment has no activity.
 */
package mypage.menu

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity

class SupportClickListener(private val fragment: MyPageMenuFragment, private val mode: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                // No action; only requires the fragment to be attached
                fragment.requireActivity()
            }
            1 -> {
                val intent = Intent(fragment.requireActivity(), CustomerServiceCenterActivity::class.java)
                fragment.startActivity(intent)
            }
            else -> {
                // The fragment passes mode 2 here, and any value other than 0 or 1 lands here as
                // well.
                val intent = Intent(fragment.requireActivity(), TermActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
