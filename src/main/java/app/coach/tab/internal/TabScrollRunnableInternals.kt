package app.coach.tab.internal

import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior

// A library internal (the side sheet behaviour's settle-to-offset, which reads its private view
// reference) that the decompiler merged into app.coach.tab.TabScrollRunnable as its non-zero kind;
// nothing in the app creates it, and what it calls is not public, so this file stays out of the build.
class TabScrollRunnableInternals(
    val offset: Int,
    val target: Any
) : Runnable {
    override fun run() {
        (target as SideSheetBehavior<View>).z(target.L.get() ?: return, false, offset)
    }
}
