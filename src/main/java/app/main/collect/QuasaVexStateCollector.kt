/*
 * Shows a coach mark on the swing list tab while the QuasaVex view model reports an unopened
 * report, and removes it when the value turns false. The view is kept in
 * activity.bottomNavCoachView, so it is added once and can be removed later.
 */
package app.main.collect

import android.view.LayoutInflater
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import kotlinx.coroutines.flow.FlowCollector
import app.databinding.MainActivityBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity

internal class QuasaVexStateCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.quasaVexViewModel.hasUnopenedReport.collect(ButtonVisibilityEmitter(activity))
    }

    private class ButtonVisibilityEmitter(private val activity: MainActivity) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val binding = activity.binding as MainActivityBinding
            // The cast expects the first child to be the menu view and throws otherwise.
            val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
            // index of the swing list tab in the bottom navigation
            val swingPage = menuView.getChildAt(2) as BottomNavigationItemView
            if (value) {
                // A view is inflated on every true value but attached only when none is stored.
                // Repeated true values therefore leave one coach mark, and the extra inflations
                // are dropped.
                val view = LayoutInflater.from(activity).inflate(R.layout.global_ui_results_ready_coachmarks, menuView, false)
                if (activity.bottomNavCoachView == null) {
                    activity.bottomNavCoachView = view
                    swingPage.addView(view)
                }
                return
            }
            // The reference is cleared after removal, so the next true value attaches a fresh
            // view.
            swingPage.removeView(activity.bottomNavCoachView)
            activity.bottomNavCoachView = null
        }
    }
}
