package navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.navigation.NavigationBarView
import kr.co.jaltabex.zenlevik.view.main.MainActivity

/**
 * The main screen's bottom navigation listener: a tap on another tab asks MainViewModel for that
 * page (CurrentPageCollector then swaps the fragment); a tap on the shown home tab scrolls the
 * home web view to the top.
 */
class BottomNavigationHandler(private val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The tab change itself (page, analysis badge reset, tab analytics, home scroll) is the
        // menu callback's.
        val bottomNav = activity.binding.bottomNavigation
        BottomNavCallback(bottomNav).onMenuItemSelected(bottomNav.menu as MenuBuilder, item)
        return true
    }
}
