package action

import android.view.View
import kr.co.jaltabex.zenlevik.view.main.MainActivity

/** Kind 8: the coach tab's refresh button reloads the daily and monthly stats. */
class DebouncedClickAction(
    private val activity: MainActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            8 -> {
                activity.coachDailyStatViewModel.refreshData()
                activity.coachMonthlyStatViewModel.loadStats()
            }
        }
    }
}
