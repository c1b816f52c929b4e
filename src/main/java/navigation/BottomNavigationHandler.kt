package navigation

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.PageType

/**
 * The main screen's bottom navigation listener: a tap on another tab asks MainViewModel for that
 * page (CurrentPageCollector then swaps the fragment); a tap on the shown home tab scrolls the
 * home web view to the top.
 */
class BottomNavigationHandler(private val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val page = PageType.fromMenuId(item.itemId)
        val viewModel = activity.mainViewModel
        if (page != viewModel.currentPage.value) {
            viewModel.debouncer(page)
        } else if (page == PageType.PAGE_HOME) {
            activity.homeFragment.homeWebViewFragment?.binding?.webView?.evaluateJavascript(
                "window.dispatchEvent(window.scrollToTopEvent)", null
            )
        }
        return true
    }
}
