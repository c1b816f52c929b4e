/*
 * Switches the main activity's visible page each time the main view model's current page flow
 * emits a PageType. The enum ordinal serves as the index into both the fragment manager's fragment
 * list and the bottom navigation menu, so both have to stay in PageType order. The previous
 * fragment comes from lastPageOrdinal, which this code reads but never updates; after the swap the
 * matching menu item is checked and the loading layout background is chosen per page.
 */
package app.main.collect

import androidx.fragment.app.Fragment
import app.firebase.UserInfoState
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.PageType

class CurrentPageCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.mainViewModel.currentPage.collect(CurrentPageEmitter(activity))
    }

    private class CurrentPageEmitter(private val activity: MainActivity): FlowCollector<PageType> {
        override suspend fun emit(value: PageType) {
            val index = value.ordinal

            // An ordinal beyond the end of the fragment list falls back to homeFragment, and the
            // previous page lookup below does the same.
            val newFragment: Fragment = activity.supportFragmentManager.fragments
                .getOrNull(index) ?: activity.homeFragment

            val lastFragment: Fragment = activity.supportFragmentManager.fragments
                .getOrNull(activity.mainViewModel.lastPageOrdinal) ?: activity.homeFragment

            // The previous page is hidden before the new one is shown (removing it would shift the
            // ordinals above), and state loss is allowed so a switch after state saving does not throw.
            with(activity.beginFragmentTransaction()) {
                hide(lastFragment)
                show(newFragment)
                commitAllowingStateLoss()
            }

            val menuItemId = activity.binding.bottomNavigation.menu.getItem(index).itemId
            activity.binding.bottomNavigation.menu.findItem(menuItemId).isChecked = true

            val drawableId = when (value) {
                PageType.PAGE_HOME -> R.drawable.loding_img_3
                PageType.PAGE_GENERATE_SWING -> R.drawable.background
                PageType.PAGE_LIST -> if (UserInfoState.isGuest()) R.drawable.background else R.drawable.loding_img_3
                PageType.PAGE_PRACTICE -> R.drawable.background
                PageType.PAGE_COACH_NOTE -> R.drawable.loding_img_3
            }

            activity.binding.loadingLayout.setBackgroundResource(drawableId)
        }
    }
}
