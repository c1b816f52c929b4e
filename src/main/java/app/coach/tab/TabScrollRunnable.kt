package app.coach.tab

import android.view.View
import android.widget.HorizontalScrollView
import com.google.android.material.sidesheet.SideSheetBehavior

class TabScrollRunnable(
    val offset: Int,
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        // Kind 0 scrolls target as a HorizontalScrollView; any other kind casts it to
        // SideSheetBehavior, and a wrong target type throws.
        when (kind) {
            0 -> (target as HorizontalScrollView).smoothScrollTo(offset, 0)
            else -> (target as SideSheetBehavior<View>).z(target.L.get() ?: return, false, offset)
        }
    }
}
