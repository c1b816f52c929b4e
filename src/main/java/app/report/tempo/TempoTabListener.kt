/*
 * Switches a fragment between its rhythm and tempo graph child fragments when a TabLayout tab is
 * selected. Each switch hides one graph and shows the other in a single child-fragment
 * transaction. The commit allows state loss, so it does not throw when run after the state is
 * saved.
 */
package app.report.tempo

import androidx.fragment.app.commit
import com.google.android.material.tabs.TabLayout

class TempoTabListener(
    private val fragment: DailyReportIxraToFragment
): TabLayout.OnTabSelectedListener {
    /**
     * Position 0 shows the rhythm graph. A null tab or any other value shows the tempo
     * graph.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if(tab?.position == 0) {
            fragment.childFragmentManager.commit(allowStateLoss = true) {
                hide(fragment.tempoGraphFragment)
                show(fragment.rhythmGraphFragment)
            }
        } else {
            fragment.childFragmentManager.commit(allowStateLoss = true) {
                hide(fragment.rhythmGraphFragment)
                show(fragment.tempoGraphFragment)
            }
        }
    }

    /**
     * Unselect and reselect need no work, because each selection already sets the visibility of
     * both graphs.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
