package ui.runnables

import app.databinding.MainBindingBase
import app.databinding.ReportHeaderBinding
import app.support2.UiHelper
import app.ui.base.BaseFragment
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

// Runs one of several posted callbacks, selected by tag
class DispatchRunnable(val tag: Int, val instance: Any, val data: Any) : Runnable {

    /**
     * The tag picks the branch, and each branch casts instance and data to its own types, so a
     * wrong pair throws ClassCastException.
     */
    override fun run() {when (tag) {
        5 -> { val view = (instance as View).apply {
                             // The width is held exact and the height is left unspecified, so
                             // measuredHeight is the content height at the current width.
                             measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                     View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                    ) }
               val viewPager = data as ViewPager2
               // Layout params are reassigned only when the height differs, which avoids an extra
               // layout pass each time this runs.
               if (viewPager.layoutParams.height != view.measuredHeight) { viewPager.layoutParams = viewPager.layoutParams.apply { height = view.measuredHeight } } }
        else -> {val baseRoot = instance as MainBindingBase
                 val activity = data as ReportActivity
                 // Without a header fragment the scroll goes to 0; otherwise it targets the tab
                 // top plus the header navigation bar bottom plus 20dp; the header is the fragment in
                 // the report's header frame.
                 val headerFragment = activity.supportFragmentManager.findFragmentById(baseRoot.reportHeaderFrameLayout.id) as? BaseFragment<*>
                 val y = (headerFragment?.let { fr -> baseRoot.tabLayout.getTop() + (fr.binding as ReportHeaderBinding).navigationBar.bottom + UiHelper.intDpToPx(20, activity) } ?: 0)
                 baseRoot.scrollView.scrollY = y }
    }
  }
}