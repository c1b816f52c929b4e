package app.tab

import android.view.View
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout

/** A tap on one segment of [tabLayout] selects that segment. */
class SegmentTapListener(val tabLayout: GFSegmentedButtonTabLayout) : View.OnClickListener {
    override fun onClick(view: View) {
        tabLayout.selectTab(tabLayout.indexOfChild(view))
    }
}
