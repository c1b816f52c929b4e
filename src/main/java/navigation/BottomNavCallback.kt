package navigation

import android.content.ContextWrapper
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.firebase.UserInfoState
import analytics.MixpanelSetup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.PageType
import org.json.JSONObject

/**
 * Drives the bottom navigation's menu callback: it resets swing analysis and reports analytics
 * when the tab changes, and scrolls the home web view to the top when the home tab is reselected.
 * The main screen's item-selected listener (BottomNavigationHandler) runs it.
 */
class BottomNavCallback(val bottomNav: BottomNavigationView) : MenuBuilder.Callback {

    override fun onMenuModeChange(menu: MenuBuilder) {}

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // The view's context may be a theme wrapper around the main screen. Nothing happens outside
        // the main screen, and false is still returned.
        var context = bottomNav.context
        while (context !is MainActivity && context is ContextWrapper) context = context.baseContext
        (context as? MainActivity)?.let { mainActivity ->
            // 분석 탭 스윙 초기화
            if (PageType.fromMenuId(item.itemId) != mainActivity.mainViewModel.currentPage.value) {
                mainActivity.removeSwingAnalysisView()
                mainActivity.mainViewModel.let { vm ->
                    vm.debouncer(PageType.fromMenuId(item.itemId))
                }
                when(item.itemId) {
                    R.id.tabAnalysis -> {
                        FirebaseAnalyticsAccessor.reportEventSwingTabEnter()
                    }

                    R.id.tabCoach -> {
                        val mixPanelInstance: MixpanelAPI = MixpanelSetup.mixPanelInstance
                        // Identify is called only when logged in and the distinct id differs, so
                        // repeated coach tab entries do not re-identify the same user.
                        if (UserInfoState.isLoggedIn() && mixPanelInstance.distinctId != UserInfoState.userId) {
                            mixPanelInstance.identify(UserInfoState.userId)
                        }
                        // Mixpanel logging is on only when both the debug and logging flags are
                        // set.
                        mixPanelInstance.setEnableLogging(BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled)
                        mixPanelInstance.track("AI Coach Tab Enter", JSONObject())
                        FirebaseAnalyticsAccessor.reportEventCoachTabEnter()
                    }

                    R.id.tabPractice -> {
                        FirebaseAnalyticsAccessor.reportEventPracticeTabEnter()
                    }
                }
            } else {
                // 같은 탭을 선택한 경우에만 위로 스크롤
                if (item.itemId == R.id.tabHome) {
                    // Any null link in the chain skips the scroll without an error.
                    mainActivity.homeFragment?.homeWebViewFragment?.binding?.webView?.evaluateJavascript(
                        "window.dispatchEvent(window.scrollToTopEvent)", null
                    )
                }
            }
        }
        // Returning false leaves the menu item selection to the default handling.
        return false
    }
}
