/*
 * Collects the daily busy state and the monthly report availability, combined with OR, and uses
 * the result to toggle an extra view on the fifth bottom navigation item. A true value inflates
 * the swing analysis layout and attaches it to that item. A false value asks the activity to
 * remove the view.
 */
package app.main.collect

import kotlinx.coroutines.flow.combine
import android.view.LayoutInflater
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class CollectCoachCurrentDateDataExist(private val activity: MainActivity) {
    suspend fun collectCoachCurrentDateDataExist() {
        activity.coachDailyStatViewModel
            .isBusyFlow
            .combine(activity.coachMonthlyStatViewModel.reportAvailable) { dailyExists, monthlyExists ->
                dailyExists || monthlyExists
            }.collect {
                if (it) {
                    val menuView = activity.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
                    // fifth bottom navigation item
                    val target = menuView.getChildAt(4) as BottomNavigationItemView
                    val child = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_nav_swing_analysis, menuView, false)
                    // The layout is inflated on every true emission, but it is attached and stored
                    // only when the activity holds none, so repeated true values add no duplicate
                    // views.
                    if (activity.bottomNavSwingAnalysisView == null) {
                        activity.bottomNavSwingAnalysisView = child
                        target.addView(child)
                    }
                } else {
                    activity.removeSwingAnalysisView()
                }
            }
    }
}
