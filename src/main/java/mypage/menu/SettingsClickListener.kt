/*
 * Opens settings-section screens from the my page menu. Mode 0 records MY_PAGE_PREFERENCES as the
 * tracker setting and opens user settings. Any other mode opens the special thanks screen.
 */
package mypage.menu

import analytics.AnalyticsHolder
import android.content.Intent
import tracking.AdPlacement
import kr.co.jaltabex.zenlevik.view.mypage.special_thanks.SpecialThanksActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

class SettingsClickListener(private val fragment: MyPageMenuFragment, private val mode: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                // This is assigned before the start, so the value is already in place when the
                // settings screen is created.
                AnalyticsHolder.trackerSettings = AdPlacement.MY_PAGE_PREFERENCES
                Intent(fragment.requireActivity(), UserSettingMainActivity::class.java).run(fragment::startActivity)
            }
            else -> {
                val intent = Intent(fragment.requireActivity(), SpecialThanksActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
