/*
 * Scrolls the settings screen once, on the first global layout where the scroll view has a nonzero
 * size: to rootLayout's bottom when opened with isFromReport, otherwise to headerLayout's bottom
 * when show_delete_file_menu is set. The listener removes itself after that layout, so zero-size
 * layouts keep it waiting.
 */
package app.usersetting

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

class ScrollToBottomListener(val scrollView: NestedScrollView, val activity: UserSettingMainActivity) :
        ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val scroll = scrollView
        if (!(scroll.height == 0 || scroll.width == 0)) {
            val host = activity;
            val intent = host.intent
            if (intent.getBooleanExtra("isFromReport", false)) {
                scroll.scrollTo(0, host.binding.rootLayout.bottom);
            } else if (intent.getBooleanExtra("show_delete_file_menu", false)) {
                scroll.scrollTo(0, host.binding.headerLayout.bottom);
            }
            scroll.viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
